/*
 * Shows a dialog with pump instructions that the user can close only through its button.
 * onViewCreated builds a title and a description from four string pieces each, tinting the first
 * and third in the theme's colorPrimary, and chooses the pump image from the isGash argument,
 * which must be in the arguments bundle.
 */
package com.zaldetra.cart.velmetro.shell.fuel.fendalio

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.CarVelmetroSynchronizationFragmentBinding
import com.zaldetra.cart.utils.dialogViewBinding
import app.dialog3.FragmentUtils
import theme.resolveThemeColor

/**
 * A dialog to display pump information
 */
class FendaLioCarDialog : DialogFragment() {

    private val viewBinding by dialogViewBinding(CarVelmetroSynchronizationFragmentBinding::bind)
    /**
     * The close lambda is created on the first click and reused on later ones; each call runs
     * dismiss().
     */
    private val lazyItem: Lazy<() -> Unit> = lazy {
        { dismiss() }
    }

    /**
     * Bundle.getBoolean gives false for a missing key, so this throws only when the dialog has no
     * arguments bundle at all.
     */
    private val isGash by lazy {
        arguments?.getBoolean("isGash")
            ?: throw IllegalStateException("Missing isGash argument for FendaLioCarDialog")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentUtils.component(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Pending_Dialog)
        // Back press and outside taps no longer dismiss, leaving ctaButton's listener as the way
        // this dialog closes itself.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.car_velmetro_synchronization_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.textViewTitle.apply {
            // The span covers 0 to this piece's length with SPAN_EXCLUSIVE_EXCLUSIVE, so later
            // appends stay uncolored: if pump_info_1 has 5 characters, color covers 0–5 and the
            // space appended next starts plain.
            text = SpannableString(getString(R.string.pump_info_1)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            append(" ${getString(R.string.pump_info_2)} ")

            append(SpannableString(getString(R.string.pump_info_3)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })

            append(" ${getString(R.string.pump_info_4)}")
        }

        // Same pattern as the title, with pump_info_7, 5 and 6 in place of 1, 3 and 4.
        viewBinding.textViewDescription.apply {
            text = SpannableString(getString(R.string.pump_info_7)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            append(" ${getString(R.string.pump_info_2)} ")

            append(SpannableString(getString(R.string.pump_info_5)).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().resolveThemeColor(R.attr.colorPrimary)),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })

            append(" ${getString(R.string.pump_info_6)}")
        }

        viewBinding.imageViewPump.setImageResource(if (isGash) R.drawable.slide_pump_spring else R.drawable.slide_pump)

        viewBinding.ctaButton.setOnClickListener { lazyItem.value() }
    }

    companion object
}
