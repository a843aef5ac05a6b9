package ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** A null view is left alone. */
@JvmName("showView")
fun show(view: View?) {
    view?.show()
}

@JvmName("hideView")
fun hide(view: View?) {
    view?.hide()
}

/** The context's layout inflater (`LayoutInflater.from`), for adapters that inflate from a parent's context. */
val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)
