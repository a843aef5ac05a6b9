/*
 * Runs a feedback screen. It builds its view model from injected services, inflates the layout by
 * looking up each required view, wires click and text listeners and shows the current brand's
 * partner logo. It then observes four LiveData streams and asks the view model for feedback data.
 * New data sets the texts and may fill the option list through updateItems. Each list item's
 * toggle goes through onArgumentToggle, which stores the choice in the view model and rebuilds the
 * list. A submitted state finishes with RESULT_OK and a skipped state with RESULT_CANCELED; errors
 * and the delete-account question are shown as CartWarning dialogs.
 */
package com.zaldetra.cart.feedback.ui

import android.app.Activity
import app.ui.callbacks.own.ClickDispatcher
import adapters.CampaignsAdapter
import feedback.FeedbackApi
import base.BaseActivity
import ui.support.CartBrandFinder
import app.ui.callbacks2.own.ClickHandler
import app.ui.CartWarningKt
import app.ui.coreFeatureInjector
import app.ui.showAlert
import databinding.RedeemResource
import app.ui.decor.HorizontalDividerDecoration
import feedback.domain.WalletCardItem
import app.ui.dispatch.FragmentActionLambda
import app.ui.dispatch.ObjectSupplier
import cart.feedback.FeedbackOptionClickListener
import cart.feedback.RadioOptionItem
import app.cart.network.ApiServiceFactory
import app.cart.forms.own.TargetTextWatcher
import androidx.lifecycle.Observer
import com.zaldetra.cart.auth.LogoutReceiver
import com.zaldetra.cart.components.CartWarning
import com.zaldetra.cart.feedback.data.FeedbackRepositoryImpl
import com.zaldetra.cart.feedback.model.FeedbackContext
import com.zaldetra.cart.model.Brand
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import kotlin.jvm.internal.FunctionAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.internal.Preconditions
import androidx.viewbinding.ViewBindings

class FeedbackActivity : BaseActivity() {
    /**
     * Assigned in onCreate before super.onCreate, so any read before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FeedbackViewModel

    /**
     * Built on first access with no locking, so it must only be touched from the main thread. Its
     * first access is setContentView in onCreate, so a missing view throws there.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { inflateBinding() }

    // Initializers come from shared lambda classes selected by index
    @Suppress("UNCHECKED_CAST")
    private val adapter by lazy(ObjectSupplier(4) as () -> CampaignsAdapter)

    /**
     * First read at the end of onCreate, where it is passed to getFeedbackData.
     */
    @Suppress("UNCHECKED_CAST")
    val feedbackContext by lazy(FragmentActionLambda(14, this) as () -> FeedbackContext)

    /**
     * Exposed to Java as a plain field, with no getter or setter.
     */
    @JvmField
    var isActive: Boolean = true

    /**
     * Looks up every required child in a fixed order. missingId is set to the next id just before
     * each lookup, so the first null lookup leaves that id behind for the error message. For
     * example, if optionReasonThree is absent, the nesting falls through with missingId equal to
     * optionReasonThree, and the exception reads "Missing required view with ID: " followed by its
     * "package:id/optionReasonThree" resource name.
     */
    private fun inflateBinding(): RedeemResource {
        // Inflated with no parent, so root layout params are not resolved. The root is later cast
        // to ConstraintLayout, which throws ClassCastException if the layout's root is another
        // type.
        val inflate: View = layoutInflater.inflate(R.layout.activity_feedback, null, false)
        // Id reported when a required view is missing
        var missingId = R.id.imageWarningLogo
        val viewById = ViewBindings.findChildViewById(inflate, R.id.imageWarningLogo) as ImageView?
        if (viewById != null) {
            missingId = R.id.labelMessage
            val viewById2 = ViewBindings.findChildViewById(inflate, R.id.labelMessage) as TextView?
            if (viewById2 != null) {
                missingId = R.id.labelOptions
                // labelOptions is only checked for presence; its view is not passed to
                // RedeemResource.
                val viewById3 = ViewBindings.findChildViewById<View>(inflate, R.id.labelOptions)
                if (viewById3 != null) {
                    missingId = R.id.optionReasonOne
                    val viewById4 = ViewBindings.findChildViewById(inflate, R.id.optionReasonOne) as CheckBox?
                    if (viewById4 != null) {
                        missingId = R.id.optionReasonTwo
                        val viewById5 = ViewBindings.findChildViewById(inflate, R.id.optionReasonTwo) as CheckBox?
                        if (viewById5 != null) {
                            missingId = R.id.optionReasonThree
                            val viewById6 = ViewBindings.findChildViewById(inflate, R.id.optionReasonThree) as CheckBox?
                            if (viewById6 != null) {
                                missingId = R.id.optionReasonFour
                                val viewById7 = ViewBindings.findChildViewById(inflate, R.id.optionReasonFour) as CheckBox?
                                if (viewById7 != null) {
                                    missingId = R.id.optionReasonFive
                                    val viewById8 = ViewBindings.findChildViewById(inflate, R.id.optionReasonFive) as CheckBox?
                                    if (viewById8 != null) {
                                        missingId = R.id.partnerLogo
                                        val viewById9 = ViewBindings.findChildViewById(inflate, R.id.partnerLogo) as AppCompatImageView?
                                        if (viewById9 != null) {
                                            missingId = R.id.textOtherReason
                                            val viewById10 = ViewBindings.findChildViewById(inflate, R.id.textOtherReason) as TextInputEditText?
                                            if (viewById10 != null) {
                                                missingId = R.id.textOtherReasonLayout
                                                val viewById11 = ViewBindings.findChildViewById(inflate, R.id.textOtherReasonLayout) as TextInputLayout?
                                                if (viewById11 != null) {
                                                    missingId = R.id.thumbsDown
                                                    val viewById12 = ViewBindings.findChildViewById(inflate, R.id.thumbsDown) as Button?
                                                    if (viewById12 != null) {
                                                        missingId = R.id.thumbsDownBackground
                                                        val viewById13 = ViewBindings.findChildViewById(inflate, R.id.thumbsDownBackground) as FrameLayout?
                                                        if (viewById13 != null) {
                                                            missingId = R.id.titleImageContainer
                                                            val viewById14 = ViewBindings.findChildViewById(inflate, R.id.titleImageContainer) as LinearLayoutCompat?
                                                            if (viewById14 != null) {
                                                                missingId = R.id.titleImageSpace
                                                                val viewById15 = ViewBindings.findChildViewById(inflate, R.id.titleImageSpace) as Space?
                                                                if (viewById15 != null) {
                                                                    missingId = R.id.alertWarningOptionsContainer
                                                                    val viewById16 = ViewBindings.findChildViewById(inflate, R.id.alertWarningOptionsContainer) as RecyclerView?
                                                                    if (viewById16 != null) {
                                                                        missingId = R.id.warningAction
                                                                        val viewById17 = ViewBindings.findChildViewById(inflate, R.id.warningAction) as Button?
                                                                        if (viewById17 != null) {
                                                                            missingId = R.id.warningTitle
                                                                            val viewById18 = ViewBindings.findChildViewById(inflate, R.id.warningTitle) as TextView?
                                                                            if (viewById18 != null) {
                                                                                // Argument order must match the RedeemResource
                                                                                // constructor. viewById3 (labelOptions) is left out.
                                                                                return RedeemResource(inflate as ConstraintLayout, viewById, viewById2, viewById4, viewById5, viewById6, viewById7, viewById8, viewById9, viewById10, viewById11, viewById12, viewById13, viewById14, viewById15, viewById16, viewById17, viewById18)
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The view model is built before super.onCreate, and the binding before any listener is set.
     * Observers are registered before the data request.
     */
    override fun onCreate(bundle: Bundle?) {
        val fromContext = this.coreFeatureInjector
        // The API service is created from the injected HTTP manager and cast to FeedbackApi;
        // checkNotNullFromProvides throws if the factory returned null.
        val obj = ApiServiceFactory.createService(fromContext.httpManager, FeedbackApi::class.java, "https://api.example/", null, false, 28) as FeedbackApi
        Preconditions.checkNotNullFromProvides(obj)
        val repository = FeedbackRepositoryImpl(obj)
        val appComponent = fromContext.logService
        val userSession = fromContext.notificationRepository

        // Constructed directly rather than through a ViewModel provider, so each onCreate,
        // including recreation after a configuration change, gets a fresh instance and fetches
        // again.
        this.viewModel = FeedbackViewModel(repository, appComponent, userSession)
        super.onCreate(bundle)
        setContentView(binding.root)
        val viewBinding = binding
        // First access to the lazy adapter; the same instance receives every later submitList.
        viewBinding.alertWarningOptionsContainer.adapter = this.adapter
        viewBinding.alertWarningOptionsContainer.addItemDecoration(HorizontalDividerDecoration(this))
        viewBinding.imageWarningLogo.setOnClickListener(ClickDispatcher(17, this))
        viewBinding.thumbsDown.setOnClickListener(ClickHandler(18, this))
        viewBinding.warningAction.setOnClickListener(FeedbackActionClickListener(this))
        viewBinding.textOtherReason.addTextChangedListener(TargetTextWatcher(1, this))
        val optionOne = viewBinding.optionReasonOne
        // Each option checkbox gets its own listener with a fixed index, 1 through 5 in view
        // order, plus a reference to the checkbox itself.
        optionOne.setOnClickListener(FeedbackOptionClickListener(this, optionOne, 1))
        val optionTwo = viewBinding.optionReasonTwo
        optionTwo.setOnClickListener(FeedbackOptionClickListener(this, optionTwo, 2))
        val optionThree = viewBinding.optionReasonThree
        optionThree.setOnClickListener(FeedbackOptionClickListener(this, optionThree, 3))
        val optionFour = viewBinding.optionReasonFour
        optionFour.setOnClickListener(FeedbackOptionClickListener(this, optionFour, 4))
        val optionFive = viewBinding.optionReasonFive
        optionFive.setOnClickListener(FeedbackOptionClickListener(this, optionFive, 5))
        val findCartBrand = CartBrandFinder.findCartBrand()
        // Used as an expression over the Brand enum, so the compiler requires every entry to have
        // a branch; adding a brand means adding a logo here.
        val logoRes = when (findCartBrand) {
            Brand.CART -> R.drawable.og_partner_logo_cap
            Brand.FIAT -> R.drawable.og_partner_logo_fiat
            Brand.JEEP -> R.drawable.og_partner_logo_jeep
            Brand.CITROEN -> R.drawable.og_partner_logo_citroen
            Brand.PEUGEOT -> R.drawable.og_partner_logo_peugeot
            Brand.RAM -> R.drawable.og_partner_logo_ram
        }
        viewBinding.partnerLogo.setImageResource(logoRes)
        val viewModel = this.viewModel
        // Each observer casts the emitted value; a null or non-Boolean value makes the cast throw.
        // Observers follow this activity's lifecycle and stop receiving values when it is
        // destroyed.
        viewModel.loading.observe(this, FunctionObserver { p0 -> toggleLoading(p0 as Boolean) })
        viewModel.uiState.observe(this, FunctionObserver { p0 -> handleFeedbackState(p0 as FeedbackViewModel.UiState) })
        viewModel.skipEnabled.observe(this, FunctionObserver { p0 -> handleOtherReasonSelected(p0 as Boolean) })
        viewModel.submitEnabled.observe(this, FunctionObserver { p0 -> handleIsFormValid(p0 as Boolean) })
        // Called after the observers are attached, so loading and state changes from this request
        // reach the UI.
        this.viewModel.getFeedbackData(this.feedbackContext)
    }

    /**
     * Driven by the loading stream; the thumbsDownBackground view serves as the loading overlay.
     */
    private fun toggleLoading(booleanValue: Boolean) {
        // The background shows while loading and is GONE otherwise.
        binding.thumbsDownBackground.visibility = if (booleanValue) View.VISIBLE else View.GONE
    }

    /**
     * Maps each UI state to screen changes. Two states end the activity with a result, two show
     * error dialogs and one asks about account deletion.
     */
    private fun handleFeedbackState(state: FeedbackViewModel.UiState) {
        when (state) {
            is FeedbackViewModel.UiState.OnNewFeedbackData -> {
                val feedbackData = state.feedbackData
                binding.warningTitle.text = feedbackData.title
                binding.labelMessage.text = feedbackData.message
                // The title image container and the spacer are exclusive: exactly one is visible.
                // For example, showTitleImage = false shows only the spacer.
                val showTitleImage = feedbackData.showTitleImage
                binding.titleImageContainer.visibility = if (showTitleImage) View.VISIBLE else View.GONE
                binding.titleImageSpace.visibility = if (!showTitleImage) View.VISIBLE else View.GONE
                if (feedbackData.showDefaultArguments) {
                    // Shows the arguments whose score is 0 as the default list.
                    updateItems(0, true)
                }
            }

            is FeedbackViewModel.UiState.JustFeedbackSubmitted -> {
                // The caller sees success only after a submission.
                setResult(Activity.RESULT_OK)
                finish()
            }

            is FeedbackViewModel.UiState.FeedbackSkipped -> {
                // Returned when feedback is skipped.
                setResult(Activity.RESULT_CANCELED)
                finish()
            }

            is FeedbackViewModel.UiState.Error -> {
                // Closing the error only dismisses it.
                val navigateToDeleteUrl: () -> Unit = {}
                // The error dialog always has the same title, message, icon and red bar; only its
                // buttons depend on onTryAgain.
                val builder: CartWarning.Builder = CartWarning.Builder()
                builder.title = getString(R.string.default_error_title)
                builder.message = getString(R.string.common_error_message)
                builder.iconRes = R.drawable.ic_error_shield
                builder.setBarColor(CartWarning.BarColor.RED)
                val buildTemplate = builder.build()
                val onTryAgain = state.onTryAgain
                // With a retry callback the dialog gets Retry and Close buttons. Without one it
                // gets a single Back button that just dismisses.
                if (onTryAgain != null) {
                    @Suppress("UNCHECKED_CAST")
                    buildTemplate.setPrimaryAction(getString(R.string.retry), FeedbackDialogCallback(onTryAgain) as (CartWarning) -> Unit)
                    buildTemplate.secondaryButtonText = getString(R.string.common_close_label)
                    buildTemplate.secondaryAction = { warning -> warning.dismiss(); navigateToDeleteUrl() }
                } else {
                    buildTemplate.setPrimaryAction(getString(R.string.back)) { warning -> warning.dismiss(); navigateToDeleteUrl() }
                }
                buildTemplate.show(supportFragmentManager, null)
            }

            is FeedbackViewModel.UiState.NetworkError -> {
                // Network failures use the shared default warning, passing through the state's
                // retry callback.
                CartWarningKt.showCartWarningDefault(this, state.onTryAgain, null, 6)
            }

            is FeedbackViewModel.UiState.NavigateToDeleteUrl -> {
                // Here navigateToDeleteUrl resolves to the activity method, because the empty
                // lambda of that name exists only inside the Error branch. Yes starts the delete
                // flow.
                showAlert(
                    getString(R.string.delete_account_title),
                    getString(R.string.delete_account_message),
                    CartWarning.BarColor.YELLOW,
                    R.drawable.ic_question,
                    getString(R.string.yes),
                    getString(R.string.no),
                    { _: CartWarning -> navigateToDeleteUrl() },
                    // No leaves the screen.
                    { _: CartWarning -> finish() }
                )
            }
        }
    }

    private fun navigateToDeleteUrl() {
        // Uses the brand's own delete-account URL when it has one and falls back to the string
        // resource otherwise.
        val deleteAccountURL = CartBrandFinder.findCartBrand().deleteAccountURL ?: getString(R.string.deleteAccountURL)
        val g = LogoutReceiver.defaultFlags
        // Sends a logout broadcast that carries the delete-account URL.
        LogoutReceiver.LogoutBroadcaster.`sendLogoutBroadcast$default`(this, false, deleteAccountURL, 2)
    }

    /**
     * The choice rests on pendingRequestId alone. For example, if it is 3 the list is rebuilt for
     * score 3, so every item picks up the new skipEnabled value. If it is null the list and the
     * other-reason field are hidden.
     */
    private fun handleOtherReasonSelected(booleanValue: Boolean) {
        val hasReason = viewModel.pendingRequestId != null
        // The fallback of 1 has no effect, because hasReason is false whenever it applies.
        val reason = viewModel.pendingRequestId ?: 1
        updateItems(reason, hasReason)
    }

    private fun handleIsFormValid(booleanValue: Boolean) {
        // Driven by submitEnabled, so the thumbsDown button can only be pressed while the form is
        // valid.
        this.binding.thumbsDown.isEnabled = booleanValue
    }

    /**
     * Records the tapped argument as the validated feedback and then rebuilds the list for its
     * score, so the selection marks are recomputed from the view model.
     */
    private fun onArgumentToggle(item: WalletCardItem) {
        viewModel.setValidatedFeedback(item)
        updateItems(item.score, true)
    }

    /**
     * With show = true, stores reasonId as the pending request and lists only the current data's
     * arguments whose score equals reasonId. With show = false, clears the pending request and
     * empties the list. The other-reason field is shown only on the show path.
     */
    fun updateItems(reasonId: Int, show: Boolean) {
        val booleanValue: Boolean
        val items: List<RadioOptionItem>
        if (show) {
            viewModel.pendingRequestId = reasonId
            // If the state is not OnNewFeedbackData, the method returns after storing
            // pendingRequestId and leaves the list and the field as they were.
            val state = viewModel.uiState.value as? FeedbackViewModel.UiState.OnNewFeedbackData ?: return
            items = state.feedbackData.arguments.filter { it.score == reasonId }.map { argument ->
                val model = this.viewModel
                val validated = model.validatedFeedback
                val label = argument.description
                val argumentReasonId = argument.score
                // An item is marked selected only if it matches the validated feedback on both
                // score and description and skipEnabled is exactly false; a null skipEnabled never
                // selects anything.
                val selected = validated != null && argumentReasonId == validated.score && label == validated.description && model.skipEnabled.value == false
                val data = WalletCardItem(label, argumentReasonId, selected)
                // A null skipEnabled value counts as false here.
                val isSkipEnabled = viewModel.skipEnabled.value == true
                RadioOptionItem(data, isSkipEnabled, ::onArgumentToggle)
            }
            booleanValue = true
        } else {
            this.viewModel.pendingRequestId = null
            items = emptyList()
            booleanValue = false
        }
        // Visible only when the show branch completed, including when the filter matched no
        // arguments.
        this.binding.textOtherReasonLayout.visibility = if (booleanValue) View.VISIBLE else View.GONE
        this.adapter.submitList(items)
        // The field is enabled only when no listed item is checked. An empty list leaves it
        // enabled, though on the hide path it is also GONE.
        this.binding.textOtherReasonLayout.isEnabled = items.none { it.checked }
    }

    /**
     * Wraps a lambda as a LiveData Observer. Equality and hash code come from the wrapped
     * function, so two wrappers around the same function count as the same observer.
     */
    private class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> &&
                    other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        /**
         * Forwards the raw value; each caller's lambda does its own cast.
         */
        override fun onChanged(value: Any?) {
            function(value)
        }
    }
}
