package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image address (URL, file or resource URI) into this view with Glide. */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
