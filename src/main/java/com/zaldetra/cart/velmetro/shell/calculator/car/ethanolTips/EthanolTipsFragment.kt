/*
 * Shows a screen of ethanol fuelling tips and lets the user either start the calculator or go back
 * to the menu. Its three text blocks are each assembled from several string resources, with some
 * segments tinted in the theme's highlight colour. The close icon and the start button each fire
 * one generated navigation action, so this fragment holds no state of its own.
 */
package com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips

import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FragmentEthanolTipsBinding
import com.zaldetra.cart.utils.viewBinding
import theme.resolveThemeColor

internal class EthanolTipsFragment : Fragment(R.layout.fragment_ethanol_tips) {
    private val binding by viewBinding(FragmentEthanolTipsBinding::bind)

    private val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved once from the current theme and reused for every highlighted span below, so all
        // three blocks share the same accent.
        val colorHighlight = requireContext().resolveThemeColor(R.attr.fcaColorHighlight)

        binding.textSummary.apply {
            text = buildSpannedString {
                append(getString(R.string.summary_ethanol_tips_body_part_one))
                // Only the text appended inside this block gets the colour span; part one stays in
                // the default text colour.
                color(colorHighlight) {
                    append(getString(R.string.summary_ethanol_tips_body_part_two))
                }
            }
        }

        binding.textSteps.apply {
            text = buildSpannedString {
                // In the steps text the first item is fully highlighted, while item two highlights
                // only its second part.
                color(colorHighlight) {
                    append(getString(R.string.ethanol_tips_steps_item1))
                }
                append(getString(R.string.ethanol_tips_steps_item2_part_one))
                color(colorHighlight) {
                    append(getString(R.string.ethanol_tips_steps_item2_part_two))
                }
            }
        }

        // The highlighted segment sits between two plain parts, so the three resources must be
        // appended in this order.
        binding.textDisclaimer.apply {
            text = buildSpannedString {
                append(getString(R.string.ethanol_tips_disclaimer_part_one))
                color(colorHighlight) {
                    append(getString(R.string.ethanol_tips_disclaimer_part_two))
                }
                append(getString(R.string.ethanol_tips_disclaimer_part_three))
            }
        }

        // Goes forward to the calculator input screen through the navigation graph action.
        binding.buttonStart.setOnClickListener {
            navController.navigate(EthanolTipsFragmentDirections.actionEthanolTipsToEthanolCalculatorInput())
        }

        // Closing uses a navigate action to the menu rather than popping the back stack.
        binding.imageClose.setOnClickListener {
            navController.navigate(EthanolTipsFragmentDirections.actionEthanolTipsToMenu())
        }
    }

    companion object
}
