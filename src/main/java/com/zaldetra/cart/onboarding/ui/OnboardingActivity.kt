/*
 * Shows one onboarding slide and reports back whether the user went on or backed out. createIntent
 * packs the caller's extras and the config. onCreate injects dependencies, sets the inflated
 * binding as content, asks the view model to load data for the config and renders each state it
 * publishes. Loaded content fills the slide, and its button's action, like an alert's outcome,
 * goes through renderState. The activity then ends with RESULT_OK carrying the launch extras, or
 * with RESULT_CANCELED.
 */
package com.zaldetra.cart.onboarding.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import com.zaldetra.cart.onboarding.OnboardingConfig
import com.zaldetra.cart.onboarding.OnboardingFeature
import cart.onboarding.OnboardingData
import images.loadImage
import state.UiState
import android.view.View
import com.zaldetra.cart.onboarding.R
import com.google.android.material.card.MaterialCardView
import app.ui.coreFeatureInjector
import app.ui.openUrl
import app.ui.showAlert
import databinding.OnboardingBinding
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import cart.onboarding.OnboardingAction
import onboarding.OnboardingViewModel

internal class OnboardingActivity :
    BaseActivity() {

    companion object {
        /**
         * Set on back press, on alert cancel and after opening an external link.
         */
        const val CANCELED_RESULT_CODE = Activity.RESULT_CANCELED

        /** The companion under the name the merged Java lambdas reach it by (OnboardingActivity.IntentFactory). */
        @JvmField val IntentFactory = this

        /**
         * The caller's bundle goes in first, so an "onboarding_config" key inside it is
         * overwritten by config. A null bundle adds nothing. finishWithResult hands all these
         * extras back to the caller.
         */
        fun createIntent(
            context: Context,
            config: OnboardingConfig,
            bundle: Bundle?
        ): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                bundle?.let { putExtras(it) }
                putExtra("onboarding_config", config)
            }
        }
    }

    /**
     * Set by coreFeatureInjector in onCreate. viewModel's factory lambda reads this field, so
     * viewModel must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Inflated without a parent on first access, which is setContentView in onCreate. There is no
     * synchronization, so only the main thread may read it.
     */
    private val binding: OnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(2131559002, null, false)
        // Each required child is looked up in turn; the first one missing is reported below.
        var id = 2131362108
        // Some children, like this one, are only checked for presence and are not passed to the
        // binding.
        if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
            id = 2131362194
            val button = ViewBindings.findChildViewById<Button>(view, id)
            if (button != null) {
                id = 2131362198
                val button1 = ViewBindings.findChildViewById<Button>(view, id)
                if (button1 != null) {
                    id = 2131362580
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = 2131363337
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (imageView != null) {
                            id = 2131363417
                            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (imageView2 != null) {
                                id = 2131363586
                                if (ViewBindings.findChildViewById<MaterialCardView>(view, id) != null) {
                                    id = 2131364014
                                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                                    if (frameLayout != null) {
                                        id = 2131364724
                                        val textView = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (textView != null) {
                                            id = 2131364768
                                            val textView2 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (textView2 != null) {
                                                // The root is cast to ConstraintLayout. The
                                                // arguments follow the lookup order, skipping the
                                                // views that are only checked.
                                                return@lazy OnboardingBinding(
                                                    view as ConstraintLayout, button, button1, imageView,
                                                    imageView2, frameLayout, textView, textView2
                                                )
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
        // Reached only when a lookup returned null, and id still holds that lookup's value.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Falls back to a config for the first OnboardingFeature entry when the extra is absent or of
     * another type, as with an intent not built by createIntent.
     */
    private val config: OnboardingConfig by lazy {
        val serializableConfig = intent.getSerializableExtra("onboarding_config")
        serializableConfig as? OnboardingConfig
            ?: OnboardingConfig(OnboardingFeature.entries.first())
    }

    private val viewModel by viewModels<OnboardingViewModel> { viewModelFactory }

    /**
     * The close button calls this too. It sets the canceled result with no extras.
     */
    override fun onBackPressed() {
        setResult(CANCELED_RESULT_CODE)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before viewModel is first read below.
        this.coreFeatureInjector.inject(this  )
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The load is requested on every onCreate, including after the activity is recreated.
        viewModel.getOnboardingData(config)

        viewModel.state.observe(this@OnboardingActivity) { render(it) }
        binding.closeButton.setOnClickListener { onBackPressed() }
    }

    /** The view model's state: the slide once loaded, or an action its buttons lead to. */
    private fun render(state: Any?) {
        // States of any other type, and null, are ignored.
        when (state) {
            is UiState.SuccessState -> showSlide(state.data)
            // Without its intro the feature still opens.
            is UiState.ErrorState -> finishWithResult()
            is OnboardingAction -> renderState(state)
        }
    }

    /** Title, text, image and the button of [data]; the button runs the action the content gives it. */
    private fun showSlide(data: OnboardingData) {
        binding.id0ba0.text = data.title
        binding.id0b74.text = data.description
        // A blank image value, such as " ", is passed as null rather than as the blank string.
        binding.id0609.loadImage(data.image.ifBlank { null }, R.drawable.ic_close)
        binding.onboardingPrimaryButton.text = data.button.title
        // The listener captures this slide's action, so a later slide replaces it.
        binding.onboardingPrimaryButton.setOnClickListener { renderState(data.button.action) }
        // Only the primary button is ever shown.
        binding.onboardingSecondaryButton.visibility = View.GONE
    }

    /** The action of a button or an alert (the click dispatchers of the slide call this one). */
    fun handleEffect(effect: OnboardingAction) = renderState(effect)

    /**
     * Alerts can nest: pressing ok runs the alert's own action through here again, so an alert
     * whose action is Continue ends with RESULT_OK.
     */
    fun renderState(effect: OnboardingAction) {
        when (effect) {
            is OnboardingAction.Alert -> {
                showAlert(
                    title = effect.title,
                    message = effect.message,
                    color = effect.style.barColor,
                    iconResId = effect.style.iconResId,
                    okText = getString(R.string.commerce_try_link_dialog_ok),
                    cancelText = getString(R.string.commerce_try_link_dialog_cancel),
                    okAction = { renderState(effect.action) },
                    cancelAction = { setResult(CANCELED_RESULT_CODE) }
                )
            }

            is OnboardingAction.ExternalLink -> {
                // If openUrl throws, runCatching discards the exception and the two steps after it
                // do not run.
                runCatching {
                    openUrl(this, effect.link)
                    setResult(CANCELED_RESULT_CODE)
                    finish()
                }
            }

            is OnboardingAction.DeepLink -> {
                // The link is not opened here. It ends exactly like Continue.
                finishWithResult()
            }

            is OnboardingAction.Continue -> {
                finishWithResult()
            }
        }
    }


    fun finishWithResult() {
        // Returns a copy of the launch extras, namely the caller's bundle plus onboarding_config.
        setResult(Activity.RESULT_OK, Intent().putExtras(intent))
        finish()
    }
}
