/*
 * Shows a non-cancelable alert whose content is set through public fields and setters before it is
 * shown, then bound into the layout in onViewCreated. Title and message replace the layout text
 * only when non-null, the error code and each button appear only when their text is usable, and
 * type picks the icon and accent stroke. Both buttons hand the fragment itself to their action,
 * and by default each action just dismisses. The configuration lives only in fields, not in
 * arguments, so it belongs to this instance alone.
 */
package com.zaldetra.cart.components.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.zaldetra.cart.auth.R
import app.ui.binding4.FragmentCarAlertBinding
import com.zaldetra.cart.utils.viewBinding

class CarAlertFragment : DialogFragment() {

    /**
     * Bound to the inflated root, valid only while the view exists.
     */
    private val binding by viewBinding(FragmentCarAlertBinding::bind)

    @Suppress("FunctionMaxLength")
    @JvmField var secondaryAction: (alert: CarAlertFragment) -> Unit = { it.dismiss() }
    @Suppress("FunctionMaxLength")
    var primaryAction: (alert: CarAlertFragment) -> Unit = { it.dismiss() }

    /**
     * Null keeps whatever text the layout defines.
     */
    @JvmField var title: String? = null
    @JvmField var message: CharSequence? = null
    var primaryButtonText: String? = null
    /**
     * Left uninitialized, the secondary button is hidden; onViewCreated checks isInitialized
     * before reading it.
     */
    lateinit var secondaryButtonText: String
    /**
     * Uninitialized or blank hides the error line.
     */
    lateinit var errorCodeText: String
    @JvmField var type: Type = Type.INFO

    /**
     * The style must be set before the dialog is built; not being cancelable means back or outside
     * taps do nothing, so only the button actions close it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.Theme_Product_Dialog)
        setCancelable(false)
    }

    /**
     * Text must be set before onViewCreated to be shown; the action may change later, since the
     * click listener reads the field at click time.
     */
    fun setPrimaryButton(text: String, action: (alert: CarAlertFragment) -> Unit) {
        primaryButtonText = text
        primaryAction = action
    }

    fun setSecondaryButton(text: String, action: (alert: CarAlertFragment) -> Unit) {
        secondaryButtonText = text
        secondaryAction = action
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_car_alert, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title?.let { title ->
            binding.title.text = title
        }
        message?.let { message ->
            binding.message.text = message
        }
        // With errorCodeText "" the line is hidden (its text is still formatted); with a non-blank
        // code it is visible and passed into the formatted string resource.
        if (this::errorCodeText.isInitialized) {
            binding.errorCode.isVisible = errorCodeText.isNotBlank()
            binding.errorCode.text = getString(R.string.car_alert_error_code_header, errorCodeText)
        } else {
            binding.errorCode.isVisible = false
        }
        // Only null hides the primary button; an empty string still shows a button with no label.
        if (primaryButtonText != null) {
            binding.primaryButton.text = primaryButtonText
        } else {
            binding.primaryButton.isVisible = false
        }
        // The secondary button differs: it is hidden when unset or empty, though a text of only
        // spaces has length above zero and is still shown.
        if (this::secondaryButtonText.isInitialized && secondaryButtonText.length > 0) {
            binding.secondaryButton.text = secondaryButtonText
        } else {
            binding.secondaryButton.isVisible = false
        }
        // INFO, INFO_ICON and SUCCESS share the accent stroke; WARNING and ERROR each have their
        // own.
        when (type) {
            Type.INFO -> {
                binding.icon.setImageResource(R.drawable.background_car_alert_icon_info)
                binding.accentView.setBackgroundResource(R.drawable.car_alert_accent_stroke)
            }
            Type.INFO_ICON -> {
                binding.icon.setImageResource(R.drawable.background_car_alert_info_icon)
                binding.accentView.setBackgroundResource(R.drawable.car_alert_accent_stroke)
            }
            Type.WARNING -> {
                binding.icon.setImageResource(R.drawable.background_car_alert_icon_warning)
                binding.accentView.setBackgroundResource(R.drawable.car_alert_warning_stroke)
            }
            Type.ERROR -> {
                binding.icon.setImageResource(R.drawable.background_car_alert_icon_error)
                binding.accentView.setBackgroundResource(R.drawable.car_alert_error_stroke)
            }
            Type.SUCCESS -> {
                binding.icon.setImageResource(R.drawable.background_car_alert_icon_success)
                binding.accentView.setBackgroundResource(R.drawable.car_alert_accent_stroke)
            }
        }
        // Each listener invokes the current action field, passing this fragment so the action can
        // dismiss it.
        binding.primaryButton.setOnClickListener {
            primaryAction(this)
        }
        binding.secondaryButton.setOnClickListener {
            secondaryAction(this)
        }
    }

    enum class Type {
        INFO_ICON, INFO, WARNING, ERROR, SUCCESS
    }
}
