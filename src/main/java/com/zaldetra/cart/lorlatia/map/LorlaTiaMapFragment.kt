/*
 * Runs the dealer map screen for three flow types read from its navigation arguments, routing each
 * hook of the base map screen to a flow-specific action. The interactor is injected in onAttach,
 * then set up in onCreate with the flow type and the selected service's code and handed to the
 * base class as its station repository. Filter results come back through a fragment result
 * listener registered in onCreate. Starting a scheduling builds a dealer model from the tapped
 * item and the car data in the arguments, then opens the scheduling screen.
 */
package com.zaldetra.cart.lorlatia.map

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment
import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor
import com.zaldetra.cart.lorlatia.host.DealerFlowType
import com.zaldetra.cart.lorlatia.model.DealerUiModel
import com.zaldetra.cart.lorlatia.model.ServiceDetail
import injection.requireDealerInjector
import navigation.navigateIfDestinationExists
import androidx.fragment.app.setFragmentResultListener
import java.util.Calendar
import app.lorlatia.nav.ActionLorlaTiaMapFragmentToLorlaTiaFilterFragment
import app.lorlatia.nav.ActionLorlaTiaMapToDetails
import app.lorlatia.nav.ActionLorlaTiaMapToList
import app.lorlatia.nav.ActionLorlaTiaMapToSchedulingService
import app.lorlatia.nav.LorlaTiaMapFragmentArgs
import app.lorlatia.nav.LorlaTiaMapResultHandler
import app.ui.openUri
import app.ui.findParentNavController

/**
 * Fragment showing the map to find the nearest dealers.
 * This map allows the user to choose a dealer.
 */
class LorlaTiaMapFragment : MobileBaseMapFragment() {

    /**
     * Injected dependency
     */
    lateinit var lorlaTiaInteractor: LorlaTiaMapInteractor

    val titleRes = R.string.screen_map
    val actionLabelRes = R.string.btn_see_list
    val showValueInMarker = false

    /**
     * Read from the fragment's arguments on first access, so every flow-dependent method below
     * relies on the launching action having supplied them.
     */
    val navArgs by navArgs<LorlaTiaMapFragmentArgs>()

    /**
     * Read from the app configuration once per fragment instance, on the first call to
     * shouldShowFilter.
     */
    val filterEnabled: Boolean by lazy {
        CartConfiguration.getDealerAppInterface().isLorlaTiaFilterFragmentAvailable
    }

    /**
     * MY_DEALER leaves through the parent host's controller rather than this fragment's own; if no
     * parent controller is found, the safe call does nothing.
     */
    fun navigateBack() {
        when (navArgs.dealerFlowType) {
            DealerFlowType.SERVICE_SCHEDULING -> findNavController().navigateUp()
            DealerFlowType.MY_DEALER -> findParentNavController()?.navigateUp()
            DealerFlowType.PELVIZO -> findNavController().navigateUp()
        }
    }

    /**
     * Reached from the navigate button, so in MY_DEALER that button opens the dealer's geo URI in
     * an outside app.
     */
    fun onItemActionClicked(selectedItem: BaseItem) {
        when (navArgs.dealerFlowType) {
            DealerFlowType.SERVICE_SCHEDULING -> {
                openScheduling(selectedItem)
            }
            DealerFlowType.MY_DEALER -> {
                requireContext().openUri(selectedItem.toGeoUri())
            }
            DealerFlowType.PELVIZO -> {
                // PELVIZO has no item action.
                return
            }
        }
    }

    /**
     * Wired to the call button hook, so in every flow the call button opens the dealer details
     * instead of dialing.
     */
    fun onItemDetailsClicked(selectedItem: BaseItem) {
        val action = ActionLorlaTiaMapToDetails(selectedItem)
        navigateIfDestinationExists(findNavController(), action)
    }

    fun onInfoCardClicked(selectedItem: BaseItem) {
        when (navArgs.dealerFlowType) {
            DealerFlowType.SERVICE_SCHEDULING -> {
                // Start scheduling flow
                openScheduling(selectedItem)
            }
            DealerFlowType.MY_DEALER -> {
                // Info card clicked: open the dealer details
                val action = ActionLorlaTiaMapToDetails(selectedItem)
                navigateIfDestinationExists(findNavController(), action)
            }
            DealerFlowType.PELVIZO -> {
                // Nothing to do
            }
        }
    }

    /**
     * Passes the interactor's current type filters as an array so the filter screen starts from
     * them; its result returns under the key registered in onCreate.
     */
    override fun onFilterClicked() {
        val action = ActionLorlaTiaMapFragmentToLorlaTiaFilterFragment(
            lorlaTiaInteractor.typeFilters.toTypedArray()
        )
        navigateIfDestinationExists(findNavController(), action)
    }

    /**
     * The given list is ignored; the list screen gets only the flow type and scheduling info.
     */
    fun onItemListClicked(itemList: List<BaseItem>) {
        showList()
    }

    fun showList() {
        val action = ActionLorlaTiaMapToList(
            dealerFlowType = navArgs.dealerFlowType,
            scheduleCarInfo = navArgs.scheduleCarInfo
        )
        navigateIfDestinationExists(findNavController(), action)
    }

    fun menuTitleRes() = R.string.menu_lorlatia_map

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onCreate, which reads the lateinit lorlaTiaInteractor and
        // would throw if it were unset.
        requireDealerInjector().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("my_dealer_filter_result", LorlaTiaMapResultHandler(this)::invoke)

        // With no scheduling info, or no selected service, the service code is set to an empty
        // string.
        lorlaTiaInteractor.dealerFlowType = navArgs.dealerFlowType
        lorlaTiaInteractor.serviceCode = navArgs.scheduleCarInfo?.selectedService?.code ?: ""

        // Assigned after the flow type and service code are set, so the base class gets an
        // interactor that is already set up.
        stationRepository = lorlaTiaInteractor
    }

    /**
     * Does nothing unless the arguments carry scheduling info with a car; the mileage is passed
     * through toLong, so it always becomes a whole-number string.
     */
    fun openScheduling(item: BaseItem) {
        val schedulingData = navArgs.scheduleCarInfo

        if (schedulingData != null) {
            val car = schedulingData.car ?: return

            // DealerUiModel(timeSlot, date, hour, dealerType, dealerCode, vehicle, km, city, mvsCode,
            // dealerDetails, dealerPhone, drs, serviceName, recall)
            val dealerUiModel = DealerUiModel(
                0,
                Calendar.getInstance(),
                "",
                item.dealerType,
                item.id,
                car,
                schedulingData.km.toLong().toString(),
                item.address.city,
                schedulingData.mvs ?: "",
                "${item.name} - ${item.address.fullAddress}",
                item.phone,
                listOf(
                    ServiceDetail(
                        "${schedulingData.selectedService?.id}",
                        schedulingData.selectedService?.code ?: "",
                        true,
                    )
                ),
                schedulingData.selectedService?.name ?: "",
                false
            )

            // The model carries one service detail built from the selected service, and a zero
            // time slot, the current time and an empty hour.
            val action =
                ActionLorlaTiaMapToSchedulingService(dealerUiModel)

            findNavController().navigate(action)
        }
    }

    // The base map screen's hooks: its title and action button, the filter icon, the selected
    // item's card and buttons, and the close icon.
    override fun getMessageResId(): Int = titleRes

    override fun getButtonTextResId(): Int = actionLabelRes

    override fun shouldShowFilter(): Boolean = filterEnabled

    /**
     * A card tap starts scheduling in SERVICE_SCHEDULING, opens details in MY_DEALER and does
     * nothing in PELVIZO.
     */
    override fun onItemClicked(item: BaseItem) = onInfoCardClicked(item)

    override fun onItemNavigateClicked(item: BaseItem) = onItemActionClicked(item)

    override fun onItemCallClicked(item: BaseItem) = onItemDetailsClicked(item)

    override fun onSearchClicked() = showList()

    override fun onSearchReset() = Unit

    /**
     * Hiding this fragment navigates back using the same flow rules as navigateBack.
     */
    override fun onFragmentHidden() = navigateBack()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
