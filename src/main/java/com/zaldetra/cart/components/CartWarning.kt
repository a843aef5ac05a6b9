package com.zaldetra.cart.components

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentActivity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.core.text.underline
import androidx.core.view.isVisible
import app.bottomsheet2.BottomSheetDialogConfigurator
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.utils.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import theme.resolveThemeColor
import app.ui.ClickableCallbackSpan
import ui.show

class CartWarning(
    val title: String,
    val message: CharSequence?,
    val htmlMessage: String?,
    val iconRes: Int,
    val barColor: BarColor,
	val cancelable: Boolean,
	val detail: String,
	val linkText: String
) :
    BottomSheetDialogFragment() {
    private val binding by viewBinding(CartWarningBinder)

    @JvmField var primaryAction: (CartWarning) -> Unit = {}
    @JvmField var secondaryAction: (CartWarning) -> Unit = {}
    @JvmField var tertiaryAction: (CartWarning) -> Unit = {}
    @JvmField var linkListener: ((CartWarning) -> Unit)? = null
    @JvmField var onDismissListener: () -> Unit = {}

    private var primaryButtonText: String? = null
    @JvmField var secondaryButtonText: String? = null
    @JvmField var tertiaryButtonText: String? = null

    override fun getTheme(): Int = R.style.ThemeOverlay_FcaDesignSystem_CartWarningBottomSheet

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val configurator = BottomSheetDialogConfigurator(requireContext())
        isCancelable = cancelable
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            configurator.configure(this)
        }
    }

    fun setPrimaryAction(text: String, action: (CartWarning) -> Unit) {
        this.primaryButtonText = text
        this.primaryAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.cart_warning_bottom_sheet_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet the system re-creates (after a rotation) has lost its texts and actions, so it closes.
        if (savedInstanceState != null) return dismiss()
        with(binding) {
            tvTitle.text = title

            // A button gets text, click handling and show() only if its text was set before
            // onViewCreated. Setting it later has no effect on the current view.
            primaryButtonText?.let { text ->
                btnPrimary.text = text
                btnPrimary.setOnClickListener { primaryAction(this@CartWarning) }
                btnPrimary.show()
            }

            secondaryButtonText?.let { text ->
                btnSecondary.text = text
                btnSecondary.setOnClickListener { secondaryAction(this@CartWarning) }
                btnSecondary.show()
            }

            tertiaryButtonText?.let { text ->
                btnTertiary.text = text
                btnTertiary.setOnClickListener { tertiaryAction(this@CartWarning) }
                btnTertiary.show()
            }
            // Needed so links in the HTML message respond to taps.
            tvText.movementMethod = LinkMovementMethod.getInstance()
            // A blank plain message falls back to the HTML message
            tvText.text = message?.takeUnless { it.isBlank() } ?: htmlMessage?.let {
                return@let Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }
            // Blank detail hides the row, but the text is formatted either way.
            tvDetail.isVisible = detail.isNotBlank()
            tvDetail.text = getString(R.string.label_warning_detail, detail)

            ivIcon.setImageResource(iconRes)

            // The link row needs both non-blank text and a listener.
            val hasLink = linkText.isNotBlank() && linkListener != null
	        tvLink.isVisible = hasLink
            if (hasLink) {
	            // The listener runs on each tap of the label, never while the view is built.
				context?.let { context ->
					val linkColor = resolveThemeColor(context, R.attr.colorPrimaryContainer)
					// The result is linkText, a space, the separator, then the underlined
					// clickable label in the theme colour.
					tvLink.text = buildSpannedString {
						append(linkText)
						append(getString(R.string.txt_blank_space))
						append(getString(R.string.txt_separator))
						underline {
							color(linkColor) {
								inSpans(ClickableCallbackSpan { linkListener!!(this@CartWarning) }) {
									append(getString(R.string.label_see_details))
								}
							}
						}
					}
				}
            }

			viewBar.apply {
				when(barColor) {
					BarColor.GREEN -> setBackgroundResource(R.drawable.cart_warning_slice_color_green)
					BarColor.YELLOW -> setBackgroundResource(R.drawable.cart_warning_slice_color_yellow)
					BarColor.RED -> setBackgroundResource(R.drawable.cart_warning_slice_color_red)
					BarColor.PRIMARY -> setBackgroundResource(R.drawable.cart_warning_slice_color_primary)
				}
			}
		}
	}

    /**
     * Runs after the fragment's own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener()
    }

    /**
     * With the defaults, message is blank, so tvText falls back to htmlMessage, which is also
     * empty. The bar is green and the sheet is cancelable.
     */
    class Builder {
		@JvmField var title: String = ""
		@JvmField var message: CharSequence? = ""
		@JvmField var htmlMessage: String? = ""
		@JvmField var iconRes: Int = R.drawable.cart_ic_icon_not_found
		@JvmField var detail: String = ""
		@JvmField var cancelable: Boolean = true
		/**
		 * Changed only through setBarColor.
		 */
		private var barColor: BarColor = BarColor.GREEN
		@JvmField var linkText: String = ""

		fun setBarColor(newBarColor: BarColor) {
			barColor = newBarColor
		}

		fun build(): CartWarning {
            return CartWarning(
                title,
                message,
                htmlMessage,
                iconRes,
                barColor,
	            cancelable,
				detail,
	            linkText
            )
        }
    }

	/** A sheet with the Builder's defaults: no text, the not-found icon, a green bar, cancelable. */
	constructor() : this("", "", "", R.drawable.cart_ic_icon_not_found, BarColor.GREEN, true, "", "")

	enum class BarColor{
		RED,
		YELLOW,
		GREEN,
		PRIMARY
	}


	/** The second button's text and what a tap on it does (set before the sheet is shown). */
	fun setSecondaryAction(text: String, action: (CartWarning) -> Unit) {
		this.secondaryButtonText = text
		this.secondaryAction = action
	}

	/** The context the sheet was made for; show() uses its activity's fragment manager. */
	private var hostContext: Context? = null
	/** A title and body set after the sheet was made; they replace title and message on start. */
	private var titleOverride: String? = null
	private var bodyOverride: CharSequence? = null

	/** A sheet with the defaults, shown later with show() on the activity of [context]. */
	constructor(context: Context) : this() {
		hostContext = context
	}

	fun setTitle(text: String) {
		titleOverride = text
	}

	fun setBody(text: CharSequence) {
		bodyOverride = text
	}

	override fun onStart() {
		super.onStart()
		titleOverride?.let { binding.tvTitle.text = it }
		bodyOverride?.let { binding.tvText.text = it }
	}

	/** Shows the sheet on the host activity unless it is already showing. */
	fun show() {
		val activity = (hostContext ?: context) as? FragmentActivity ?: return
		if (!isAdded) showNow(activity.supportFragmentManager, null)
	}

	/** Closes the sheet at once if it is showing. */
	fun hide() {
		if (isAdded) dismissNow()
	}
}
