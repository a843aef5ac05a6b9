/*
 * Shows a bottom sheet with three fixed text blocks taken from string resources, and in each block
 * one phrase, also a string resource, is drawn bold and in a theme color. All styling happens once
 * in onViewCreated, where each block goes through the same steps: find the phrase, add a color
 * span and a text appearance span, then set the text on its view. The sheet does not close itself:
 * its button only calls onDismiss, which the host sets.
 */
package com.zaldetra.cart.velmetro.shell.fuel.payment.mobile

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.Fragment
import theme.resolveAttributeResourceId
import theme.resolveThemeColor
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.BottomSheetTipsPixBinding
import com.zaldetra.cart.utils.viewBinding

class TipsPixBottomSheet : Fragment(R.layout.bottom_sheet_tips_pix) {

    private val viewBinding by viewBinding(BottomSheetTipsPixBinding::bind)

    /**
     * The default does nothing, so a tap does nothing unless the host assigns this callback before
     * the user taps.
     */
    @JvmField var onDismiss: () -> Unit = {}

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val poweredByPixText: String = getString(R.string.velmetro_payment_unique_tips_bottom_sheet_three_steps_description)
        val spannablePixText = SpannableString(poweredByPixText)
        val highlightedText = getString(R.string.velmetro_payment_unique_tips_bottom_sheet_three_steps_description_highlighted)
        // indexOf finds only the first match; for example, "Pay in three steps" with phrase "three
        // steps" gives 7 and a span of 7 to 18. If a translation lacks the phrase the result is -1
        // and the text stays plain.
        val pos1 = poweredByPixText.indexOf(highlightedText)
        if (pos1 >= 0) {
            // The color comes from the theme attribute at runtime, so it follows the active theme.
            spannablePixText.setSpan(
                ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorAccentActionDefault)),
                pos1,
                pos1 + highlightedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // A second span over the same range adds the semibold caption style, which a color
            // span cannot set.
            spannablePixText.setSpan(
                TextAppearanceSpan(requireContext(), requireContext().resolveAttributeResourceId(R.attr.textAppearanceCaptionSemibold)),
                pos1,
                pos1 + highlightedText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The SpannableString is set directly so the view keeps the spans.
        viewBinding.titleView.text = spannablePixText

        // Same steps for the detail text, but the phrase uses the primary text color instead of
        // the accent.
        val pixDescriptionText: String = getString(R.string.velmetro_payment_unique_tips_bottom_sheet_description)
        val spannableDescriptionText = SpannableString(pixDescriptionText)
        val highlightedText2 = getString(R.string.velmetro_payment_unique_tips_bottom_sheet_description_highlighted)
        val pos2 = pixDescriptionText.indexOf(highlightedText2)
        if (pos2 >= 0) {
            spannableDescriptionText.setSpan(
                ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorTextPrimary)),
                pos2,
                pos2 + highlightedText2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableDescriptionText.setSpan(
                TextAppearanceSpan(requireContext(), requireContext().resolveAttributeResourceId(R.attr.textAppearanceCaptionSemibold)),
                pos2,
                pos2 + highlightedText2.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.detailView.text = spannableDescriptionText

        // Third block, styled like the detail text.
        val pixSolutionText: String = getString(R.string.velmetro_payment_unique_tips_bottom_sheet_pix_solution)
        val spannablePixSolution = SpannableString(pixSolutionText)
        val highlightedText3 = getString(R.string.velmetro_payment_unique_tips_bottom_sheet_pix_solution_highlighted)
        val pos3 = pixSolutionText.indexOf(highlightedText3)
        if (pos3 >= 0) {
            spannablePixSolution.setSpan(
                ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorTextPrimary)),
                pos3,
                pos3 + highlightedText3.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannablePixSolution.setSpan(
                TextAppearanceSpan(requireContext(), requireContext().resolveAttributeResourceId(R.attr.textAppearanceCaptionSemibold)),
                pos3,
                pos3 + highlightedText3.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        viewBinding.subtitleView.text = spannablePixSolution

        // The click only calls the callback and leaves closing the sheet to the host.
        viewBinding.button.setOnClickListener {
            onDismiss()
        }
    }

    companion object
}
