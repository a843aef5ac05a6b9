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
import app.di.modules.FragmentHelpers
import helpers.CommonUtils2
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

    override val titleRes = R.string.screen_map
    override val actionLabelRes = R.string.btn_see_list
    override val showValueInMarker = false

    val navArgs by navArgs<LorlaTiaMapFragmentArgs>()

    override val filterEnabled: Boolean by lazy {
        CartConfiguration.getDealerAppInterface().isLorlaTiaFilterFragmentAvailable
    }

    override fun navigateBack() {
        when (navArgs.dealerFlowType) {
            DealerFlowType.SERVICE_SCHEDULING -> findNavController().navigateUp()
            // In MY_DEALER flow the parent controller goes up. If there is no parent controller,
            // nothing happens.
            DealerFlowType.MY_DEALER -> findParentNavController()?.navigateUp()
            DealerFlowType.PELVIZO -> findNavController().navigateUp()
        }
    }

    override fun onItemActionClicked(selectedItem: BaseItem) {
        when (navArgs.dealerFlowType) {
            DealerFlowType.SERVICE_SCHEDULING -> {
                openScheduling(selectedItem)
            }
            DealerFlowType.MY_DEALER -> {
                requireContext().openUri(selectedItem.navigationUri())
            }
            DealerFlowType.PELVIZO -> {
                // PELVIZO has no item action.
                return
            }
        }
    }

    override fun onItemDetailsClicked(selectedItem: BaseItem) {
        val action = ActionLorlaTiaMapToDetails(selectedItem)
        CommonUtils2.navigateIfDestinationExists(findNavController(), action)
    }

    override fun onInfoCardClicked(selectedItem: BaseItem) {
        when (navArgs.dealerFlowType) {
            DealerFlowType.SERVICE_SCHEDULING -> {
                // Start scheduling flow
                openScheduling(selectedItem)
            }
            DealerFlowType.MY_DEALER -> {
                // Info card clicked: open the dealer details
                val action = ActionLorlaTiaMapToDetails(selectedItem)
                CommonUtils2.navigateIfDestinationExists(findNavController(), action)
            }
            DealerFlowType.PELVIZO -> {
                // Nothing to do
            }
        }
    }

    override fun onFilterClicked() {
        val action = ActionLorlaTiaMapFragmentToLorlaTiaFilterFragment(
            typeFilters = lorlaTiaInteractor.typeFilters.toTypedArray()
        )
        CommonUtils2.navigateIfDestinationExists(findNavController(), action)
    }

    /**
     * The given list is not passed on. The list screen receives only the flow type and scheduling
     * info.
     */
    override fun onItemListClicked(itemList: List<BaseItem>) {
        showList()
    }

    override fun showList() {
        val action = ActionLorlaTiaMapToList(
            dealerFlowType = navArgs.dealerFlowType,
            scheduleCarInfo = navArgs.scheduleCarInfo
        )
        CommonUtils2.navigateIfDestinationExists(findNavController(), action)
    }

    override fun menuTitleRes() = R.string.menu_lorlatia_map

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before onCreate, which reads the lateinit lorlaTiaInteractor and
        // would throw if it were unset.
        requireDealerInjector().inject(fragment = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentHelpers.setFragmentResultListener(this, "my_dealer_filter_result", LorlaTiaMapResultHandler(this))

        // The interactor is configured from the nav args before the base fragment receives it as
        // mapInteractor.
        lorlaTiaInteractor.dealerFlowType = navArgs.dealerFlowType
        // Without scheduling info or a selected service, the service code is an empty string.
        lorlaTiaInteractor.serviceCode = navArgs.scheduleCarInfo?.selectedService?.code ?: ""

        mapInteractor = lorlaTiaInteractor
    }

    fun openScheduling(item: BaseItem) {
        val schedulingData = navArgs.scheduleCarInfo

        if (schedulingData != null) {
            // Without scheduling info or a car, the scheduling screen is not opened.
            val car = schedulingData.car ?: return

            val dealerUiModel = DealerUiModel(
                0,
                Calendar.getInstance(),
                "",
                type = item.type,
                id = item.id,
                car = car,
                km = schedulingData.km.toLong().toString(),
                city = item.address.city,
                zipCode = schedulingData.mvs ?: "",
                address = "${item.name} - ${item.address.fullAddress}",
                phone = item.phone,
                serviceDetailList = listOf(
                    ServiceDetail(
                        id = "${schedulingData.selectedService?.id}",
                        code = schedulingData.selectedService?.code ?: "",
                        toSchedule = true,
                    )
                ),
                marqueName = schedulingData.selectedService?.name ?: "",
                isModelTS = false
            )

            val action =
                ActionLorlaTiaMapToSchedulingService(dealerUiModel = dealerUiModel)

            // This uses navigate directly rather than navigateIfDestinationExists, so an action
            // unknown to the current destination throws.
            findNavController().navigate(action)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
