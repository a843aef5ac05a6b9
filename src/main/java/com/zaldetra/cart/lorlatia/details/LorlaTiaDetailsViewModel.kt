/*
 * Loads dealer details by id from the repository and publishes them as view states through
 * LiveData, and separately relays device location fixes. Both fetch overloads run the same
 * pipeline in viewModelScope: they post Loading, then collect the repository flow and map each
 * emission to Success. An upstream failure is logged and becomes NoConnectivity or Error.
 * getItemsList runs on its own and only feeds the location stream.
 */
package com.zaldetra.cart.lorlatia.details

import com.zaldetra.cart.location.collectLocations
import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.location.CartLocationProvider
import com.zaldetra.cart.location.models.DeviceLocation
import com.zaldetra.cart.map.domain.models.BaseItem
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.location.LocationState
import app.timeslot.LorlaTiaDetails
import app.ui.SingleEventLiveData

class LorlaTiaDetailsViewModel(private val deviceLocationService: CartLocationProvider,
                                private val lorlaTiaRepository: LorlaTiaRepository, private val logService: AnalyticsContract) : ViewModel() {

  private val mutableState: MutableLiveData<ViewState> = MutableLiveData()
  /**
   * Same instance as mutableState, so observers of state see every value posted below.
   */
  val state: MutableLiveData<ViewState> = mutableState

  private val mutableLocation: SingleEventLiveData<DeviceLocation?> = SingleEventLiveData()
  val location: SingleEventLiveData<DeviceLocation?> = mutableLocation

  sealed class ViewState {
    object Loading : ViewState()

    data class Success(val lorlaTiaDetails: LorlaTiaDetails) : ViewState()

    data class Error(val error: Throwable) : ViewState()

    object NoConnectivity : ViewState()
  }

  /**
   * Method To fetch My Dealer details
   */
  fun fetchLorlaTiaDetails(dealerItem: String) {
    viewModelScope.launch {
      // postValue may be called from any thread, and LiveData can merge several posts made before
      // the main thread dispatches them.
      mutableState.postValue(ViewState.Loading)
      lorlaTiaRepository.fetchDealerDetails(dealerItem)
          .catch {
            logService.logError(it)
            // Connectivity loss gets its own state, and any other throwable is wrapped in Error.
            mutableState.postValue(if (it is NoConnectivityException) ViewState.NoConnectivity else ViewState.Error(it))
          }
          .map {
            ViewState.Success(it)
          }
          .collect {
            mutableState.postValue(it)
          }
    }
  }

  fun getItemsList() {
    // Location updates are requested every 30 units of the provider's interval
    deviceLocationService.collectLocations(30) { flow ->
      flow.catch {
        // A failed location stream is signalled as a null location; assigning value must happen on
        // the main thread.
        mutableLocation.value = null
      }.collect {
        // Only Located states update the location, and every other LocationState is ignored.
        when (it) {
          is LocationState.Located -> {
            mutableLocation.value = it.location
          }
        }
      }
    }
  }

  /**
   * Uses item.id as the dealer id and runs the same pipeline as the String overload.
   */
  fun fetchLorlaTiaDetails(item: BaseItem) {
    viewModelScope.launch {
      mutableState.postValue(ViewState.Loading)
      lorlaTiaRepository.fetchDealerDetails(item.id)
          .catch {
            logService.logError(it)
            mutableState.postValue(if (it is NoConnectivityException) ViewState.NoConnectivity else ViewState.Error(it))
          }
          .map {
            ViewState.Success(it)
          }
          .collect {
            mutableState.postValue(it)
          }
    }
  }
}
