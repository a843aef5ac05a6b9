/*
 * Shows the cart benefits onboarding screen from the benefits_onboarding layout. onAttach fills
 * viewModelFactory through the injector before anything reads viewModel, because the lazy
 * viewModel delegate needs the factory on first access. Once the view exists, binding checks the
 * four expected child views in turn, and onViewCreated uses it to attach listeners to both
 * buttons.
 */
package com.zaldetra.cart.benefits.onboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import bindings.BenefitsOnboardingBinding
import com.zaldetra.cart.R
import com.zaldetra.cart.benefits.host.BenefitsViewModel
import com.google.android.material.button.MaterialButton
import app.di4.ViewModelFactory
import jobs.DependencyInjector
import javax.inject.Inject

/**
 * Cart onboarding fragment
 */
class BenefitsOnboardingFragment : Fragment(R.layout.benefits_onboarding) {

    /**
     * Resolved lazily on first read. Reading it before onAttach has run throws, because the
     * factory lambda reads the lateinit field.
     */
    val viewModel: BenefitsViewModel by viewModels { viewModelFactory }
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Binds the layout's views anew on every access; throws if a required view is missing.
    val binding: BenefitsOnboardingBinding
        get() {
            // requireView throws IllegalStateException when there is no view, so the getter works
            // only between onCreateView and onDestroyView.
            val view = requireView()
            // id always holds the view being checked, so the message names the first missing one.
            // If the image is absent, the chain stops with id set to benefits_onboarding_image.
            var id = R.id.benefits_onboarding_button
            val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.benefits_onboarding_button)
            if (button != null) {
                id = R.id.benefits_onboarding_image
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.benefits_onboarding_image) != null) {
                    id = R.id.benefits_onboarding_title
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.benefits_onboarding_title) != null) {
                        id = R.id.benefits_onboarding_secondary_button
                        val secondaryButton = ViewBindings.findChildViewById<MaterialButton>(view, R.id.benefits_onboarding_secondary_button)
                        if (secondaryButton != null) {
                            // Image and title are only checked for presence. The binding keeps the
                            // root, cast to NestedScrollView, and the two buttons.
                            return BenefitsOnboardingBinding(view as NestedScrollView, button, secondaryButton)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DependencyInjector.get(this).inject(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each binding access repeats the full lookup.
        binding.benefitsOnboardingButton.setOnClickListener {
        }

        binding.benefitsOnboardingSecondaryButton.setOnClickListener {
        }
    }

}
