package com.albevel.siminfopk.common_utils.animation_utils.models

import com.albevel.siminfopk.common_utils.animation_utils.enums.AnimationInterpolator
import com.albevel.siminfopk.common_utils.animation_utils.enums.AnimationTypes

/**
 * Defaults to no animation (NONE). Once a type is set, alpha goes 0 to 1 and scale 1 to 0.9 over
 * 1000 ms, reversing and not looping.
 */
data class AnimationModel(
    /**Alpha Animation Properties */
    val from:Float = 0f,
    val to:Float = 1.0f,

    /**Animation Interpolator*/
    val interpolator: AnimationInterpolator = AnimationInterpolator.LINEAR,

    /**Type Of Animation*/
    val animation:AnimationTypes = AnimationTypes.NONE,

    /**Scale Animation Properties */
    val fromX:Float = 1f,
    val toX:Float = 0.9f,
    val fromY:Float = 1f,
    val toY:Float = 0.9f,
    val pivotX: Float = 160f,
    val pivotY: Float = 100f,

    /**Duration Of Animation*/
    val duration: Long = 1000L,

    /**Make It Loop*/
    val infinite:Boolean = false,

    /**Make It Reverse*/
    val reverse:Boolean = true,

    /**Fill After Animation Finished*/
    val fillAfter:Boolean = true
)
