package images

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads [url] into the view, showing [placeHolder] meanwhile and [errorRes] (or the placeholder) if it fails. */
fun ImageView.loadImage(url: String?, placeHolder: Int, errorRes: Int? = null) {
    Glide.with(this).load(url).placeholder(placeHolder).error(errorRes ?: placeHolder).into(this)
}
