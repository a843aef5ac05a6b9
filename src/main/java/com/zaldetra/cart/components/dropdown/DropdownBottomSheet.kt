/*
 * Shows a bottom sheet listing DropdownItem choices, with the title, items and preselected id
 * passed as fragment arguments by the companion's show. The view hands the items, the selected id
 * and the sheet itself to DropdownAdapter, then sets selectedItem to the item matching the
 * preselected id. On dismissal, onNothingSelected runs only while selectedItem is still null. The
 * callbacks are plain fields assigned in show and are not stored in the arguments.
 */
package com.zaldetra.cart.components.dropdown

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.zaldetra.cart.auth.R
import com.zaldetra.cart.auth.databinding.DropdownBottomSheetFragmentBinding
import com.zaldetra.cart.utils.dialogViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dropdown.DropdownAdapter

class DropdownBottomSheet : BottomSheetDialogFragment() {

    private val binding by dialogViewBinding(DropdownBottomSheetFragmentBinding::bind)
    private val title: String? by lazy { requireArguments().getString("title") }
    @Suppress("UNCHECKED_CAST")
    private val items: List<DropdownItem> by lazy { requireArguments().getSerializable("items") as List<DropdownItem> }
    /**
     * bundleOf keeps a null selectedId as a null entry, and get returns null for it, so this stays
     * null when nothing is preselected.
     */
    private val selectedId: Long? by lazy { requireArguments().get("selected_id") as Long? }

    /**
     * onDismiss reads this: a non-null value counts as a choice and suppresses onNothingSelected.
     */
    var selectedItem: DropdownItem? = null
    var onItemSelected: ((DropdownItem) -> Unit) = {}
    private var onNothingSelected: (() -> Unit) = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dropdown_bottom_sheet_fragment, container, false)
    }

    /**
     * A preselected item counts as a selection, so dismissing a sheet opened with a matching
     * selectedId never calls onNothingSelected.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (selectedItem == null) {
            onNothingSelected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.text.text = title
        binding.list.adapter = DropdownAdapter(items, selectedId, this)

        // With items 1, 2 and 3 and selectedId 3, selectedItem becomes item 3; a null or unmatched
        // id leaves it unchanged.
        val item = items.find { it.id == selectedId }
        if (item != null) {
            selectedItem = item
        }
    }

    companion object DropdownSheetLauncher {
        /**
         * Arguments and callbacks are assigned before show, so they are in place when
         * onViewCreated and onDismiss run.
         */
        fun show(fm: FragmentManager, title: String?, items: List<DropdownItem>, selectedId: Long?, onItemSelected: (DropdownItem) -> Unit, onNothingSelected: () -> Unit) {
            val sheet = DropdownBottomSheet()
            sheet.arguments = bundleOf(
                "title" to title,
                "items" to items,
                "selected_id" to selectedId
            )
            sheet.onItemSelected = onItemSelected
            sheet.onNothingSelected = onNothingSelected
            sheet.show(fm, "DropdownBottomSheet")
        }
    }
}
