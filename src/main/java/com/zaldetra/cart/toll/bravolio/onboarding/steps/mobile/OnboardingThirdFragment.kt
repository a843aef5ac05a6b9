/*
 * Last onboarding page. It has a back control and a start control, and both report to the parent
 * ActionListener.
 */
package com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile

import com.zaldetra.cart.toll.R
import com.zaldetra.cart.toll.databinding.BravolioOnboardingThirdFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import onboardingsteps.OnboardingStepFragment
import ui.listeners.ActionListener

class OnboardingThirdFragment : OnboardingStepFragment(R.layout.bravolio_onboarding_third_fragment) {

    private val binding by viewBinding(BravolioOnboardingThirdFragmentBinding::bind)

    override fun setupViews() {
        binding.apply {
            // setEnabled(true) logs a back press and returns the pager to page 1.
            backIcon.setOnClickListener {
                (parentFragment as? ActionListener)?.setEnabled(true)
            }
            // setVisible(false) logs "Começar" and navigates to fragmentFindBank.
            startButton.setOnClickListener {
                (parentFragment as? ActionListener)?.setVisible(false)
            }
        }
    }
}
