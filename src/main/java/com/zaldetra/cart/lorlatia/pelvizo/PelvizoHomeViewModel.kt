/*
 * Holds the selected car and a UI state for a screen that shows what the interactor fetches for
 * that car. loadData posts Loading, reads the selected car from the user repository, and publishes
 * it. It then collects the interactor's flow for that car, turning each emission into Success and
 * a failure into NoConnectivity or Error. Both values go out through postValue, so the coroutine
 * in viewModelScope need not run on the main thread.
 */
package com.zaldetra.cart.lorlatia.pelvizo

import app.analytics3.AnalyticsContract as LogService
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.domain.PelvizoInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import store.PelvizoStoreData
import user3.UserRepository2 as UserRepository
class PelvizoHomeViewModel(
    private val userRepository: UserRepository,
    private val pelvizoInteractor: PelvizoInteractor,
    private val logService: LogService
) : ViewModel() {
    /**
     * Only written when the repository returns a selected car.
     */
    private val carLiveData = MutableLiveData<Car>()
    val car: LiveData<Car> = carLiveData

    private val stateLiveData = MutableLiveData<UiState>()
    val state: LiveData<UiState> = stateLiveData

    fun loadData() {
        viewModelScope.launch {
            stateLiveData.postValue(UiState.Loading)

            // When there is no selected car the block is skipped, so state stays Loading and car
            // is never posted.
            userRepository.getSelectedCar()?.let { selectedCar ->
                carLiveData.postValue(selectedCar)

                pelvizoInteractor.fetchProducts(selectedCar)
                    .catch {
                        logService.logError(it)
                        // NoConnectivityException gets its own state, and any other throwable
                        // becomes Error.
                        val uiState =
                            if (it is NoConnectivityException) {
                                UiState.NoConnectivity
                            } else {
                                UiState.Error
                            }
                        stateLiveData.postValue(uiState)
                    }
                    .map { pelvizoStoreData -> UiState.Success(pelvizoStoreData) }
                    .collect { stateLiveData.postValue(it) }
            }
        }
    }

    /**
     * Every value posted to state is one of these four cases.
     */
    sealed interface UiState {
        object Loading : UiState
        data class Success(val pelvizoStoreData: PelvizoStoreData) : UiState
        object Error : UiState
        object NoConnectivity : UiState
    }
}
