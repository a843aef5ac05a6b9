/*
 * Shows a menu item's attachment options on a car screen and passes the user's actions to
 * CarVenueAttachmentViewModel. When the view is created, it sets up the paged list and wires the
 * adapter's three callbacks to the view model. It then loads the view model with the item's
 * attachments and a VenueBag, and emits AttachmentSelected for the first attachment. The done
 * button posts Confirm to the same actions LiveData the fragment observes, and each observed
 * action hides the progress bar.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail

import app.attachments.ui.AttachmentOptionAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.attachments.AttachmentListState
import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment
import app.cart.attachment.VenueBag
import com.google.android.apps.auto.sdk.ui.PagedListView
import com.zaldetra.cart.food.foodcore.R
import com.zaldetra.cart.food.foodcore.databinding.CarVenueAttachmentListFragmentBinding
import com.zaldetra.cart.food.foodcore.menu.list.product.model.CarMenuItemDetails
import com.zaldetra.cart.food.model.AttachmentOption
import com.zaldetra.cart.utils.viewBinding
import app.decoration.SpacingItemDecoration
import app.di4.ViewModelFactory
import javax.inject.Inject
import menudetail.action.MenuDetailAction
import injection.foodComponent
import app.toggle2.BooleanToggle
import app.toggle2.ToggleListener

class CarVenueAttachmentFragment : Fragment(R.layout.car_venue_attachment_list_fragment), ToggleListener {

    /**
     * Set during injection in onAttach, which must run before viewModel is first read in
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val binding by viewBinding(CarVenueAttachmentListFragmentBinding::bind)
    val viewModel by viewModels<CarVenueAttachmentViewModel> { viewModelFactory }
    val venueName by lazy {
        // Read from the host activity's intent rather than the fragment arguments, and empty when
        // absent; it is passed to selectOption and onCanAddNextOptionClicked.
        activity?.intent?.extras?.getString(EXTRAS_VENUE_NAME) ?: ""
    }
    val restaurantId by lazy {
        // Empty when absent; copied into the VenueBag built in onViewCreated.
        arguments?.getString(CAR_MENU_ITEM_RESTAURANT_ID) ?: ""
    }
    private val menuItemDetails by lazy {
        // Null when no details were passed, in which case onViewCreated leaves the view model
        // unprepared.
        arguments?.getParcelable<CarMenuItemDetails>(CART_MENU_ITEM_DETAILS_KEY)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        foodComponent(this).visitCarVenueAttachment(this)
        // observer is set only by onChanged, so on a first attach this does nothing; on a later
        // attach it checks the stored toggle again.
        observer?.setChecked(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.rvAttachments) {
            // Removes the paged list's item cap so every option row can be shown.
            setMaxItems(PagedListView.ItemCap.UNLIMITED)
            // Starts empty; the function references route selection, amount changes and next
            // clicks to the view model.
            adapter = AttachmentOptionAdapter(
                arrayListOf<Any>(),
                ::onOptionSelected,
                ::onOptionAmountChanged,
                ::onNextOptionClicked,
            )
            addItemDecoration(SpacingItemDecoration())
            setDayNightStyle(2)
        }

        binding.doneButton.setOnClickListener {
            // Writes directly to the view model's mutable actions, so the observer registered
            // below also receives Confirm.
            viewModel._actions.value = MenuDetailAction.Confirm.INSTANCE
        }

        // Bound to the view lifecycle, so delivery stops when the view is destroyed even if the
        // fragment survives.
        viewModel.actions.observe(viewLifecycleOwner, ::processNavigationCommand)

        // Prepares the view model with the item's attachments and selects the first one.
        menuItemDetails?.also {
            val viewModel = viewModel
            viewModel.attachmentsIterator = AttachmentListState().apply {
                items = (it.attachments as ArrayList<Attachment>).listIterator()
            }
            viewModel.selectedProduct = VenueBag(
                it.price,
                it.id,
                it.externalId,
                restaurantId,
                it.name,
                it.description,
                it.imageUrl,
                it.isCombo,
            )
            // A null result skips both adding options and emitting AttachmentSelected.
            viewModel.nextAttachment()?.also { nextSelectedAttachment ->
                viewModel.addSelectedOptions(nextSelectedAttachment)
                viewModel._actions.value = MenuDetailAction.AttachmentSelected(nextSelectedAttachment)
            }
        }
    }

    /**
     * Keeps the last toggle passed to onChanged so onAttach can check it again.
     */
    private var observer: BooleanToggle? = null

    override fun onChanged(observer: BooleanToggle) {
        this.observer = observer
        observer.setChecked(true)
    }

    private fun processNavigationCommand(command: MenuDetailAction) {
        // Every action hides the progress bar, whatever its type, and the command itself is not
        // inspected.
        binding.progressBar.visibility = View.GONE
    }

    private fun onOptionSelected(attachmentOption: AttachmentOption) {
        viewModel.selectOption(attachmentOption, venueName)
    }

    private fun onOptionAmountChanged(attachmentOption: AttachmentOption) {
        viewModel.updateSelectedOption(attachmentOption)
    }

    private fun onNextOptionClicked() {
        viewModel.onCanAddNextOptionClicked(venueName)
    }

    // The keys the car food host (CartHostFragment.openProductDetails) passes.
    private companion object {
        /**
         * These must match the keys the host writes; a mismatch yields empty strings or null
         * details.
         */
        const val EXTRAS_VENUE_NAME = "restaurant"
        const val CAR_MENU_ITEM_RESTAURANT_ID = "restaurantId"
        const val CART_MENU_ITEM_DETAILS_KEY = "carMenuItemDetails"
    }
}
