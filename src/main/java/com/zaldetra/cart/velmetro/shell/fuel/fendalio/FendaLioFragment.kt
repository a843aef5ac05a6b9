/*
 * Shows pump instructions as a full screen and, when the continue area is tapped, navigates on
 * with the charging station from its navigation arguments. The title and description are each four
 * string pieces joined by spaces: the first and third bold in colorOnPrimary, the last in the body
 * text appearance. The pump image follows the station's first partner, matched by name to
 * PartnerType.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fendalio

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.FuelFendaLioFragmentBinding
import com.zaldetra.cart.map.domain.models.PartnerType
import com.zaldetra.cart.utils.viewBinding
import app.dialog3.FragmentUtils
import app.fendalio.args.FendaLioFragmentArgs
import theme.resolveAttributeResourceId
import theme.resolveThemeColor

/**
 * A Fragment to show pump information
 */
class FendaLioFragment : Fragment(R.layout.fuel_pump_info_fragment) {

    private val viewBinding by viewBinding(FuelFendaLioFragmentBinding::bind)

    /**
     * Parsed from the fragment's arguments on first access; selectedChargingStation is read both
     * for navigation and for the image.
     */
    private val navArgs by navArgs<FendaLioFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentUtils.component(this).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The station received here is passed on to navigateUserPumpAnimation.
        viewBinding.userContinueClickArea.setOnClickListener {
            findNavController().navigate(FendaLioFragmentDirections.navigateUserPumpAnimation(navArgs.selectedChargingStation))
        }

        viewBinding.textViewTitle.apply {
            val spanContext = requireContext()
            // Two separate StyleSpan objects are needed because both pieces end up in one text,
            // where attaching the same span object twice would move it to the later piece instead
            // of bolding both.
            val firstBoldSpan = StyleSpan(Typeface.BOLD)
            val thirdBoldSpan = StyleSpan(Typeface.BOLD)

            // Color and bold both cover the whole piece, 0 to its length; SPAN_EXCLUSIVE_EXCLUSIVE
            // keeps them from spreading onto the space appended next.
            text = SpannableString(getString(R.string.pump_info_1)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorOnPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(firstBoldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            append(" ${getString(R.string.pump_info_2)} ")

            append(SpannableString(getString(R.string.pump_info_3)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorOnPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(thirdBoldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })

            append(" ")

            // The last piece takes the theme's textAppearanceBody1 instead of color and bold; the
            // plain space appended before it keeps it apart from the bold third piece.
            append(SpannableString(getString(R.string.pump_info_4)).apply {
                setSpan(
                    TextAppearanceSpan(spanContext, spanContext.resolveAttributeResourceId(R.attr.textAppearanceBody1)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
        }

        // Mirrors the title with pump_info_7, 5 and 6, using its own span objects.
        viewBinding.textViewDescription.apply {
            val spanContext = requireContext()
            val firstBoldSpan = StyleSpan(Typeface.BOLD)
            val thirdBoldSpan = StyleSpan(Typeface.BOLD)

            text = SpannableString(getString(R.string.pump_info_7)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorOnPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(firstBoldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            append(" ${getString(R.string.pump_info_2)} ")

            append(SpannableString(getString(R.string.pump_info_5)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorOnPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(thirdBoldSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })

            append(" ")

            append(SpannableString(getString(R.string.pump_info_6)).apply {
                setSpan(
                    TextAppearanceSpan(spanContext, spanContext.resolveAttributeResourceId(R.attr.textAppearanceBody1)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
        }

        // The pump image follows the station's first partner
        navArgs.selectedChargingStation.partners.firstOrNull()
            ?.let { PartnerType.valueOf(it.name) }
            ?.let {
                // A partner name that matches no PartnerType constant makes valueOf throw
                // IllegalArgumentException, while an empty partners list skips this and leaves the
                // image view untouched. Example: a partner named GASH gives slide_pump_spring.
                viewBinding.imageViewPump.setImageResource(
                    when (it) {
                        // This when has no else branch, so it compiles only while PartnerType has
                        // exactly these two constants; a new constant needs its own image here.
                        PartnerType.GASH -> R.drawable.slide_pump_spring
                        PartnerType.SHELL -> R.drawable.slide_pump
                    }
                )
            }
    }
}
