@file:JvmName("IconLoader")

package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the icon at [url] as a bitmap; [onLoaded] gets it, [onError] runs when loading fails. */
fun loadIcon(context: Context, url: String, onError: () -> Unit, onLoaded: (Bitmap) -> Unit) {
    Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onLoaded(resource)

        override fun onLoadFailed(errorDrawable: Drawable?) = onError()

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
