/*
 * Shows a modal, non-cancelable dialog explaining how to pay for a car supply. onCreateView
 * inflates the layout. onViewCreated then reads it through the view binding to fill the step1 and
 * step3 views with a title and text in the theme's fc_primary color, and makes the close icon
 * dismiss the dialog. FragmentUtils.component runs in onAttach, so it happens before onCreate and
 * any view work.
 */
package com.zaldetra.cart.velmetro.shell.fuel.supply.car

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.utils.viewBinding
import app.ui.binding2.SupplyCarHowToPayFragmentBinding
import app.dialog3.FragmentUtils
import theme.resolveAttributeResourceId
import app.ui.TextDateUtilsKt

class SupplyHowToPayCarDialog : DialogFragment() {

    /**
     * Binds to the view returned by onCreateView, so it can only be read once that view exists, as
     * in onViewCreated.
     */
    private val viewBinding: SupplyCarHowToPayFragmentBinding by viewBinding(SupplyCarHowToPayFragmentBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentUtils.component(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // applies the dialog style
        setStyle(STYLE_NORMAL, R.style.ModalDialog)
        // Back presses and outside touches cannot close the dialog, so in this code only the close
        // icon dismisses it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.supply_car_how_to_pay_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each step's color comes from the fc_primary theme attribute, resolved at call time, so
        // it follows the active theme.
        TextDateUtilsKt.setColoredTemplate(
            viewBinding.step1,
            getString(R.string.car_supply_how_to_pay_step_1_title),
            SpannableString(getString(R.string.car_supply_how_to_pay_step_1_text)),
            null,
            requireContext().resolveAttributeResourceId(R.attr.fc_primary),
        )

        TextDateUtilsKt.setColoredTemplate(
            viewBinding.step3,
            getString(R.string.car_supply_how_to_pay_step_3_title),
            SpannableString(getString(R.string.car_supply_how_to_pay_step_3_text)),
            null,
            requireContext().resolveAttributeResourceId(R.attr.fc_primary),
        )

        viewBinding.closeButtonImageview.setOnClickListener {
            dismiss()
        }
    }
}
