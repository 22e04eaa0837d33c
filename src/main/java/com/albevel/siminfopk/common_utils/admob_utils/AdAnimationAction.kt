/*
 * Runs as a zero-argument function that hides a text view, detaches a view from any current
 * parent, runs a callback, then fades or slides that view in using the shared banner animation
 * duration.
 */
package com.albevel.siminfopk.common_utils.admob_utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class AdAnimationAction(
    private val textView: TextView,
    private val view: View,
    private val onFinished: () -> Unit,
    private val mode:Int
): () -> Unit {

    // Mode 0 fades the view in, any other mode slides it in
    override fun invoke(){
        when(mode){
            0->{
                textView.visibility = View.GONE
                // Detaching before onFinished lets the callback add the view to another container,
                // since Android's addView throws for a view that still has a parent.
                view.parent?.let {
                    (view.parent as ViewGroup).removeView(view)
                }
                onFinished()
                // The fade runs from alpha 0 to 1, so the view becomes visible only after the
                // callback has placed it.
                fadeView(view,
                    0f, 1f,
                    duration = bannerAd.animationDuration
                )
            }
            else->{
                textView.visibility = View.GONE
                view.parent?.let {
                    (view.parent as ViewGroup).removeView(view)
                }
                onFinished()
                // When the view already sits at y = 0, onFinished still runs but no slide starts.
                if (view.y != 0f)
                    slideView(
                        view,
                        view.height, 0f,
                        duration = bannerAd.animationDuration
                    )
            }
        }
    }
}
