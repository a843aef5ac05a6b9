/*
 * First onboarding page. Its back, next and skip controls call the parent through ActionListener,
 * and a click does nothing when the parent is not one.
 */
package com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile

import com.zaldetra.cart.toll.R
import ui.binding2.BravolioOnboardingFirstFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import onboardingsteps.OnboardingStepFragment
import ui.listeners.ActionListener

class OnboardingFirstFragment : OnboardingStepFragment(R.layout.bravolio_onboarding_first_fragment) {

    private val binding by viewBinding(BravolioOnboardingFirstFragmentBinding::bind)

    override fun setupViews() {
        binding.apply {
            backIcon.setOnClickListener {
                (parentFragment as? ActionListener)?.dismiss()
            }
            // setEnabled(false) logs a "Pular" click and moves the pager to page 1.
            nextButton.setOnClickListener {
                (parentFragment as? ActionListener)?.setEnabled(false)
            }
            // setVisible(true) logs "Pular" and navigates to fragmentFindBank.
            skipText.setOnClickListener {
                (parentFragment as? ActionListener)?.setVisible(true)
            }
        }
    }
}
