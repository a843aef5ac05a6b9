package com.zaldetra.cart.legal.aldavo.garage.auto

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import legal.LegalFragment
import ui.binding2.ContainerSwitchBinding
import com.zaldetra.cart.legal.legalcore.components.LegalContentLoadingProgressBar
import com.zaldetra.cart.legal.legalcore.components.LegalToolbar
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel
import com.google.android.apps.auto.sdk.ui.PagedListView
import dividers.addRefreshDivider
import navigation.findController
import scopes.fragmentScope
import app.ui.dpToPx

class CarAldavoGarageFragment : LegalFragment(R.layout.preference_divider) {
    private val viewModel: AldavoGarageViewModel by viewModels { viewModelFactory }
    lateinit var binding: ContainerSwitchBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the layout; every view below is required
        var id = 2131362291
        // id is reassigned before each lookup, so on failure it still holds the ID of the first
        // missing view, which the exception message names.
        val pagedListView = ViewBindings.findChildViewById<PagedListView>(view, id)
        if (pagedListView != null) {
            id = 2131364014
            if (ViewBindings.findChildViewById<LegalContentLoadingProgressBar>(view, id) != null) {
                id = 2131364654
                if (ViewBindings.findChildViewById<LegalToolbar>(view, id) != null) {
                    binding = ContainerSwitchBinding(2, pagedListView, view as ConstraintLayout)
                    // Configure pagedListView with dividers
                    pagedListView.run {
                        addRefreshDivider(1.dpToPx())
                        setDayNightStyle(2)
                    }

                    // Retrieve the cars
                    viewModel.cars.observe(viewLifecycleOwner) { status ->
                        when (status) {
                            is CategoryController -> {
                                binding.textPasswordToggle.run {
                                    // Tapping an item opens the debit entrance screen with that
                                    // item passed under "AUTOMOTIVE_KEY".
                                    adapter = CarAldavoGarageAdapter(status.list) { item, _ ->
                                        navigate(R.id.debitEntranceFragment, bundle {
                                            putParcelable("AUTOMOTIVE_KEY", item)
                                        })
                                    }
                                }
                            }
                        }
                    }

                    // The refresh starts only after the observer is attached, in a scope tied to
                    // this fragment.
                    fragmentScope().launch {
                        // Refresh the data on launch
                        viewModel.refresh()
                    }
                    // Returning here is the only way to skip the throw below.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Back always navigates up and reports the press as handled.
     */
    override fun handleBackPressed(): Boolean {
        findController().navigateUp()
        return true
    }

}
