/*
 * Second onboarding page. It forwards back, skip and next to the parent ActionListener, and its
 * clicks are ignored when the parent is not one.
 */
package com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile

import com.zaldetra.cart.toll.R
import ui.binding2.BravolioOnboardingSecondFragmentBinding
import com.zaldetra.cart.utils.viewBinding
import onboardingsteps.OnboardingStepFragment
import ui.listeners.ActionListener

class OnboardingSecondFragment : OnboardingStepFragment(R.layout.bravolio_onboarding_second_fragment) {

    private val binding by viewBinding(BravolioOnboardingSecondFragmentBinding::bind)

    override fun setupViews() {
        binding.apply {
            // refresh() logs a back press and returns the pager to page 0.
            backIcon.setOnClickListener {
                (parentFragment as? ActionListener)?.refresh()
            }
            skipText.setOnClickListener {
                (parentFragment as? ActionListener)?.setVisible(true)
            }
            // clearSelection() logs a "Pular" click and moves the pager to page 2.
            nextButton.setOnClickListener {
                (parentFragment as? ActionListener)?.clearSelection()
            }
        }
    }
}
