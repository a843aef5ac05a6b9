/*
 * Lists the hoses passed in this fragment's arguments and hands a tapped hose to onTypeSelected,
 * which a caller can assign at any time after creating the fragment.
 */
package com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.listtypeoffuels

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zaldetra.cart.velmetro.shell.R
import com.zaldetra.cart.velmetro.shell.databinding.ListTypeOfFuelsFragmentBinding
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import com.zaldetra.cart.utils.viewBinding
import app.fuel.hose.HoseAdapter

class ListTypeOfFuelBottomSheet : Fragment(R.layout.list_type_of_fuels_fragment) {
    private val viewBinding by viewBinding(ListTypeOfFuelsFragmentBinding::bind)

    /**
     * Defaults to a no-op; the adapter lambda reads this property at each tap, so a later
     * assignment still takes effect.
     */
    var onTypeSelected: (Hose) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing list give null here, and orEmpty below turns that into an
        // empty list.
        val hoses = arguments?.getParcelableArrayList<Hose>(FUELS_PARAM)?.toList()

        val adapter = HoseAdapter { fuel ->
            onTypeSelected(fuel)
        }

        adapter.submitList(hoses.orEmpty().toMutableList())

        viewBinding.recyclerView.adapter = adapter
    }

    companion object {
        private const val FUELS_PARAM = "fuelsParam"
    }
}
