/*
 * Shows the onboarding text for the alcohol comparison, building three styled paragraphs in which
 * chosen string resources are colored with one theme color, then offers closing or moving on. The
 * color is resolved once from the alcoholProgressbarLight theme attribute and reused for every
 * highlighted segment. Closing pops the back stack, and the action button opens the comparison
 * destination by id.
 */
package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zaldetra.cart.velmetro.shell.R
import app.ui.binding2.FragmentAlcoholOnboardingBinding
import com.zaldetra.cart.utils.viewBinding
import theme.resolveThemeColor

class AlcoholOnboardingFragment : Fragment(R.layout.fragment_alcohol_onboarding) {

    private val viewBinding by viewBinding(FragmentAlcoholOnboardingBinding::bind)
    private val binding: FragmentAlcoholOnboardingBinding
        get() = viewBinding

    /**
     * Resolved lazily, so the lookup happens on the first button tap, after the view is attached.
     */
    private val navController by lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            val theme = requireContext().resolveThemeColor(R.attr.alcoholProgressbarLight)
            headlineText.apply {
                val spannableString = buildSpannedString {
                    append(getString(R.string.alcohol_headline))
                    // Only text appended inside this block takes the color; the headline before it
                    // keeps the default.
                    color(theme) {
                        append(getString(R.string.alcohol_headline_tag))
                    }
                }
                text = spannableString
            }

            descriptionText.apply {
                val spannableString = buildSpannedString {
                    // Color alternates here: the first and third parts are highlighted, and the
                    // middle part stays plain.
                    color(theme) {
                        append(getString(R.string.alcohol_description_one))
                    }
                    append(getString(R.string.alcohol_description_two))
                    color(theme) {
                        append(getString(R.string.alcohol_description_three))
                    }
                }
                text = spannableString
            }

            noteText.apply {
                val spannableString = buildSpannedString {
                    append(getString(R.string.alcohol_note_first))
                    color(theme) {
                        append(getString(R.string.alcohol_note_mandatory))
                    }
                    // Appended outside the color block, so the closing part of the note stays
                    // plain.
                    append(getString(R.string.alcohol_note_second))
                }
                text = spannableString
            }

            closeButton.setOnClickListener { navController.popBackStack() }
            actionButton.setOnClickListener { navController.navigate(R.id.alcoholComparisonFragment) }
        }

    }
}
