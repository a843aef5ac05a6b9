package app.ui

import android.widget.ImageView
import images.loadImage as loadWithGlide

/** Loads [url] into the view with [placeHolder] meanwhile (images.loadImage); [onResult] is not called back. */
fun ImageView.loadImage(url: String?, placeHolder: Int, onResult: Any? = null) = loadWithGlide(url, placeHolder, null)
