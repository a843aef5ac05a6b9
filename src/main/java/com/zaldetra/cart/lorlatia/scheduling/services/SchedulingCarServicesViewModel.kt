/*
 * Drives a screen where the user picks a dealer maintenance service for a car before going to the
 * dealers map. loadData fetches the service list and the recall status together, builds a recall
 * row, a header and one row per service, and publishes them through state. selectService rebuilds
 * that list with the chosen service marked, and navigateToDealersMap emits a navigation state
 * built from it. loadData and selectService must both run before navigateToDealersMap, because
 * schedulingCarInfo and selectedService are lateinit.
 */
package com.zaldetra.cart.lorlatia.scheduling.services

import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.GarageDealerMaintenance
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor
import com.zaldetra.cart.lorlatia.model.SchedulingCarInfo
import com.zaldetra.cart.lorlatia.model.copy
import cart.garage.RecallState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import garage.schedule.ServiceListItem

class SchedulingCarServicesViewModel(
    private val interactor: SchedulingOnlineInteractor,
    private val logService: AnalyticsContract,
) : ViewModel() {

    /**
     * Observers see Loading first, then ServicesLoaded or one of the two error states, then
     * ServicesLoaded again on each selection, or NavigateToDealersMap.
     */
    private val mutableState : MutableLiveData<UiState> = MutableLiveData()
    val state: LiveData<UiState> = mutableState

    // Emits whether any service in the loaded list is selected.
    val liveServices: LiveData<Boolean> = state.asFlow()
        .filterIsInstance<UiState.ServicesLoaded>()
        .map { it.entries.filterIsInstance<ServiceListItem.ServiceItem>() }
        .map { list -> list.any { it.selected } }
        .asLiveData()

    /**
     * Set only when the recall lookup reports pending recalls; otherwise it keeps its earlier
     * value, which starts as null.
     */
    private var recallService: GarageDealerMaintenance? = null
    /**
     * Kept across loadData calls so a reload marks the earlier choice again; null means nothing is
     * selected.
     */
    private var selectedServiceId: Long? = null
    /**
     * The last list loadData built; selectService maps over it instead of fetching again.
     */
    private var services: MutableList<ServiceListItem> = mutableListOf()
    private lateinit var schedulingCarInfo: SchedulingCarInfo
    private lateinit var selectedService: GarageDealerMaintenance


    fun loadData(carInfo: SchedulingCarInfo) {
        schedulingCarInfo = carInfo
        viewModelScope.launch {
            mutableState.value = UiState.Loading

            val recallFlow = interactor.fetchCarRecallInfo(carInfo.plate)
            val servicesFlow = interactor.fetchDealerMaintenanceServices()

            // zip pairs one emission of each flow and stops when either completes, so the list is
            // built only once both requests have answered.
            // zip hands the services first and the recall info second.
            servicesFlow.zip(recallFlow) { services, recallInfo ->
                if (recallInfo is RecallState.PendingRecalls) {
                    this@SchedulingCarServicesViewModel.recallService = services.recall
                }
                val hasRecalls = recallInfo is RecallState.PendingRecalls
                val items: MutableList<ServiceListItem> = mutableListOf<ServiceListItem>().also {
                    it.add(ServiceListItem.RecallItem(hasRecalls))
                    it.add(ServiceListItem.HeaderItem(0))
                    services.services.forEach { service ->
                        service as GarageDealerMaintenance
                        // Example: if service 7 was picked before a reload, its row returns with
                        // selected = true and the others false.
                        val selected = selectedServiceId == service.id
                        it.add(ServiceListItem.ServiceItem(service, selected))
                    }
                }
                this@SchedulingCarServicesViewModel.services = items
                items
            }.catch {
                // A failure in either request, or in the cast above, ends the flow here;
                // NoConnectivityException gets its own state and any other error is wrapped in
                // Error.
                logService.logError(it)
                mutableState.value = if (it is NoConnectivityException) {
                    UiState.NetworkConnectionError
                } else {
                    UiState.Error(it)
                }
            }.map {
                UiState.ServicesLoaded(it)
            }.collect {
                mutableState.postValue(it)
            }
        }
    }

    fun navigateToDealersMap() {
        schedulingCarInfo = schedulingCarInfo.copy(
            recallService = this.recallService,
            selectedService = this.selectedService,
        )
        mutableState.value = UiState.NavigateToDealersMap(
            scheduleCarInfo = schedulingCarInfo,
            recallService = this.recallService,
            selectedService = this.selectedService
        )
    }

    fun selectService(data: ServiceListItem.ServiceItem) {
        this@SchedulingCarServicesViewModel.selectedService = data.service
        val selectId = data.service.id
        selectedServiceId = selectId

        // Only rows whose id matches the pick are marked; recall and header rows pass through
        // unchanged. Example: rows Recall, Header, Service 3, Service 5 with 5 picked give Service
        // 3 false and Service 5 true.
        val updateList = services.map {
            when (it) {
                is ServiceListItem.ServiceItem -> ServiceListItem.ServiceItem(
                    it.service, selectId == it.service.id
                )
                else -> it
            }
        }
        // This new ServicesLoaded also makes liveServices emit true.
        mutableState.value = UiState.ServicesLoaded(entries = updateList)
    }


    sealed interface UiState {
        data object Loading : UiState
        data object NetworkConnectionError : UiState
        data class ServicesLoaded(val entries: List<ServiceListItem>) : UiState
        data class Error(val error: Throwable) : UiState
        /**
         * recallService is null unless pending recalls were found; both services are also copied
         * into scheduleCarInfo.
         */
        data class NavigateToDealersMap(
            val scheduleCarInfo: SchedulingCarInfo,
            val recallService: GarageDealerMaintenance?,
            val selectedService: GarageDealerMaintenance
        ) : UiState
    }


}
