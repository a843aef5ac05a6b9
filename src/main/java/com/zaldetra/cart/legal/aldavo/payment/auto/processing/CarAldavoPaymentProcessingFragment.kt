/*
 * Shows the payment screen in two looks: a processing look, which onCreate applies once the
 * fragment is started, and a summary look, which setupViews applies whenever the authorization
 * view model's uiState emits. onViewCreated builds the view binding by hand and then observes both
 * view models. A processing error turns the confirm button into a retry that restarts checkout.
 * The hosting activity must implement PaymentView, or the fragment leaves through its parent,
 * which must be a CarAlertDisplayer. Both view models are built with the factory read from the
 * inherited binding field.
 */
package com.zaldetra.cart.legal.aldavo.payment.auto.processing

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.components.CardActionItemView
import com.zaldetra.cart.legal.aldavo.components.ThreeColsDoubleLineActionView
import com.zaldetra.cart.legal.aldavo.components.TwoColsSingleLineActionView
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel
import com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingViewModel
import com.google.android.material.button.MaterialButton
import app.ui.binding3.LegalScreenBinding
import app.ui.binding3.AldavoScrollBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import legal.LegalFragment
import app.alert.CarAlertDisplayer
import app.di4.ViewModelFactory
import payment.state.PaymentState
import theme.resolveThemeColor
import app.legal.theme.LegalTheme
import ui.hide
import app.ui.isAutomotive
import ui.show

/**
 * Screen that shows a Aldavo payment while it is processed and then reverts to the payment summary
 * when the authorization state changes.
 */
class CarAldavoPaymentProcessingFragment : LegalFragment(R.layout.car_legal_aldavo_payment_screen) {

    /**
     * Assigned in onViewCreated. Every reader runs after that: the observers are registered after
     * the assignment, and the onCreate coroutine waits for STARTED, which follows view creation.
     */
    lateinit var viewBinding: LegalScreenBinding
    val theme = LegalTheme { requireContext() }
    /**
     * Resolved on first access. It is null when the activity does not implement PaymentView, and
     * onCreate then leaves the screen.
     */
    private val paymentView: PaymentView? by lazy { activity as? PaymentView }
    /** LegalFragment's onAttach injects the factory into its binding field. */
    val viewModelFactory: ViewModelFactory
        get() = binding
    /**
     * viewModels returns a Lazy, so the factory is first read at .value, after onAttach has
     * injected it.
     */
    @JvmField
    val authorizationViewModel: Lazy<AldavoPaymentAuthorizationViewModel> = viewModels { viewModelFactory }
    @JvmField
    val processingViewModel: Lazy<AldavoPaymentProcessingViewModel> = viewModels { viewModelFactory }

    /**
     * Applies the summary look and undoes what the processing look set. It restores the header and
     * hides the cancel icon behind a transparent drawable, with the return arrow moved to the
     * start drawable. The confirm button navigates back instead of doing nothing. The emitted
     * uiState value is never inspected.
     */
    fun setupViews() {
        with(viewBinding) {
            toolbar.show()
            toolbar.setText(getString(R.string.legal_cars_aldavo_payment_header))
            toolbar.setNavigationIcon(ColorDrawable(Color.TRANSPARENT))
            // With the icon transparent and no listener, the navigation slot stays in place but
            // ignores taps.
            toolbar.setNavigationOnClickListener(null)
            toolbar.setDrawableStart(ContextCompat.getDrawable(theme.context, R.drawable.ic_return_24dp))

            logoView.show()
            // The cast throws ClassCastException if the parent fragment is not a
            // CarAlertDisplayer, and requireParentFragment throws if the fragment is not nested.
            logoView.setOnClickListener {
                (requireParentFragment() as CarAlertDisplayer).navigateBack()
            }

            // The divider tint is resolved from a theme attribute on each call. The processing
            // look uses theme.defaultTint instead.
            val colorStateList = ColorStateList.valueOf(theme.context.resolveThemeColor(R.attr.colorSurfaceContainerHighest))
            dividerView.backgroundTintList = colorStateList

            titleView.show()
            titleView.text = getString(R.string.legal_cars_aldavo_payment_title)
            iconView.setImageDrawable(ContextCompat.getDrawable(theme.context, R.drawable.ic_info_black_24dp))

            with(scrollBinding) {
                confirmButton.show()
                confirmButton.setOnClickListener {
                    (requireParentFragment() as CarAlertDisplayer).navigateBack()
                }
                confirmButton.text = getString(R.string.legal_cart_ecommerce_payment_confirm_button)
                // The instalment row offers the payment's plans (ClickDispatcher2 kind 16).
                firstActionView.setOnClickListener(app.ui.callbacks.own.ClickDispatcher2(16, this@CarAldavoPaymentProcessingFragment))

                // Clears the warning icon and no-op listener that the processing look put on the
                // third row.
                thirdActionView.endIcon = null
                thirdActionView.setOnClickListener(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied to a local so the smart-cast non-null value can be captured by the coroutine and
        // passed to managePayment.
        val activePaymentView = paymentView
        if (activePaymentView != null) {
            // The block waits until the lifecycle reaches STARTED, so viewBinding is already
            // assigned. The processing look is drawn before managePayment is called. Any later
            // uiState emission replaces it with setupViews' summary look.
            lifecycleScope.launchWhenStarted {
                with(viewBinding) {
                    toolbar.show()
                    toolbar.setText(getString(R.string.legal_cars_aldavo_processing_header))
                    toolbar.setNavigationIcon(ContextCompat.getDrawable(theme.context, R.drawable.ic_cancel_24dp))
                    toolbar.setDrawableStart(null)
                    toolbar.setNavigationOnClickListener {
                        (requireParentFragment() as CarAlertDisplayer).navigateBack()
                    }

                    // INVISIBLE keeps the logo's layout space, so the header does not shift
                    // between the two looks.
                    logoView.visibility = View.INVISIBLE

                    dividerView.backgroundTintList = theme.defaultTint
                    val drawable = ContextCompat.getDrawable(theme.context, R.drawable.ic_loading_black_24dp)

                    titleView.hide()

                    iconView.setImageDrawable(drawable)
                    with(scrollBinding) {
                        confirmButton.show()
                        confirmButton.text = getString(R.string.legal_cart_ecommerce_payment_authorize_requested)
                        // A no-op listener replaces the summary look's navigate-back listener, so
                        // taps do nothing while authorization is requested.
                        confirmButton.setOnClickListener { /* do nothing */ }

                        val warningDrawable = ContextCompat.getDrawable(theme.context, R.drawable.ic_warning_24dp)
                        // The end icon and no-op listener are both removed again by setupViews.
                        thirdActionView.endIcon = warningDrawable
                        thirdActionView.setOnClickListener { /* do nothing */ }
                    }
                }
                authorizationViewModel.value.managePayment(activePaymentView)
            }
        } else {
            (requireParentFragment() as CarAlertDisplayer).navigateBack()
        }
    }

    /**
     * The views are looked up one by one. Each lookup throws a NullPointerException naming the
     * missing resource, so a layout change fails at once rather than at first use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the layout's views, failing like a generated view binding when one is missing
        with(view) {
            val titleView = findViewById<TextView?>(R.id.titleView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.titleView))
            val iconView = findViewById<ImageView?>(R.id.iconView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconView))
            val scrollRoot = findViewById<View?>(R.id.scrollBinding)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.scrollBinding))
            val scrollBinding = AldavoScrollBinding(
                scrollRoot as ScrollView,
                scrollRoot.findViewById<TwoColsSingleLineActionView?>(R.id.firstActionView)
                    ?: throw NullPointerException("Missing required view with ID: " + scrollRoot.resources.getResourceName(R.id.firstActionView)),
                scrollRoot.findViewById<CardActionItemView?>(R.id.cardActionView)
                    ?: throw NullPointerException("Missing required view with ID: " + scrollRoot.resources.getResourceName(R.id.cardActionView)),
                scrollRoot.findViewById<ThreeColsDoubleLineActionView?>(R.id.thirdActionView)
                    ?: throw NullPointerException("Missing required view with ID: " + scrollRoot.resources.getResourceName(R.id.thirdActionView)),
                scrollRoot.findViewById<MaterialButton?>(R.id.confirmButton)
                    ?: throw NullPointerException("Missing required view with ID: " + scrollRoot.resources.getResourceName(R.id.confirmButton))
            )
            val contentLayout = findViewById<ConstraintLayout?>(R.id.contentLayout)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contentLayout))
            val logoView = findViewById<ImageView?>(R.id.logoView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.logoView))
            val dividerView = findViewById<View?>(R.id.dividerView)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dividerView))
            // The guideline and progress bar are only checked for presence. They are not stored in
            // the binding.
            findViewById<Guideline?>(R.id.guideline)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.guideline))
            findViewById<LegalContentLoadingProgressBar?>(R.id.loadingProgressBar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.loadingProgressBar))
            val toolbar = findViewById<LegalToolbar?>(R.id.toolbar)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))

            // The root view must be a ConstraintLayout, or this cast throws.
            viewBinding = LegalScreenBinding(
                view as ConstraintLayout,
                titleView,
                iconView,
                scrollBinding,
                contentLayout,
                logoView,
                dividerView,
                toolbar
            )
        }
        super.onViewCreated(view, savedInstanceState)

        // Every emission re-runs setupViews, whatever state it carries.
        authorizationViewModel.value.uiState.observe(viewLifecycleOwner) {
            setupViews()
        }

        // All other PaymentState values are ignored here.
        processingViewModel.value.state.observe(viewLifecycleOwner) {
            // A failure relabels the confirm button and lets it retry the payment. Every other
            // view keeps whatever look it had before.
            if (it is PaymentState.ErrorProcessingPayment || it is PaymentState.ErrorProcessingPaymentNoConnection) {
                with(viewBinding) {
                    with(scrollBinding) {
                        confirmButton.text = getString(R.string.legal_cart_ecommerce_payment_try_again)
                        confirmButton.setOnClickListener {
                            // checkout is read at tap time, not when the error arrived. If it is
                            // null then, the tap does nothing.
                            with(processingViewModel.value) { checkout?.let(::startCheckout) }
                        }
                    }
                }
            }
        }

        val context = requireContext()
        // This runs once per view creation. setupViews sets the icon's image but never shows it
        // again, so on automotive the icon stays hidden.
        if (context.isAutomotive()) {
            with(viewBinding) {
                contentLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // A bias of 0 pins contentLayout to its start constraint instead of centring
                    // it between both sides.
                    horizontalBias = 0f
                }
                iconView.hide()
            }
        }
    }
}
