/*
 * Builds the dialog's view in code, with the image above a cancel button in a vertical layout. The
 * message is read from the arguments again on every access, and the caller sets the two callbacks.
 */
package inappmessaging

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zaldetra.cart.model.InAppMessagingData

/**
 * The phone's in-app message: the campaign image in a modal dialog. A tap on the image calls
 * onMessageClicked, closing it calls onMessageClosed (both with the message, from the
 * "in_app_messaging_data" argument), then the dialog goes away.
 */
class MobileInAppMessagingModalDialogFragment : DialogFragment() {
    /**
     * Both callbacks stay null until the caller sets them, and a tap with no callback set still
     * closes the dialog.
     */
    var onMessageClicked: ((InAppMessagingData) -> Unit)? = null
    var onMessageClosed: ((InAppMessagingData) -> Unit)? = null

    /**
     * Returns null when there are no arguments or no message under the key. API 33 and up use the
     * class-typed overload, while earlier versions use the untyped one.
     */
    private val message: InAppMessagingData?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("in_app_messaging_data", InAppMessagingData::class.java)
            else @Suppress("DEPRECATION") it.getParcelable("in_app_messaging_data")
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val image = ImageView(context).apply {
            adjustViewBounds = true
            // The callback runs before dismiss() and is skipped when the message is null.
            setOnClickListener { message?.let { onMessageClicked?.invoke(it) }; dismiss() }
        }
        // A missing or blank image URL loads nothing and leaves the image empty, and Glide ties
        // the load to this fragment's lifecycle.
        message?.imageUrl?.takeIf { it.isNotBlank() }?.let { Glide.with(this).load(it).into(image) }
        val close = Button(context).apply {
            text = context.getString(android.R.string.cancel)
            // Uses the same order as the image: callback first when a message exists, then
            // dismiss.
            setOnClickListener { message?.let { onMessageClosed?.invoke(it) }; dismiss() }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(image)
            addView(close)
        }
    }
}
