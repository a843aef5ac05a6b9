/*
 * Loads the connectivity landing page by collecting the interactor's secondary flow and flattening
 * each emitted item into one ConnectivityInfoDetails, published as LiveData of LoadState. A fetch
 * first posts Loading, then a Success for every emitted item; if the upstream flow throws, the
 * failure is logged and Error is posted. Text fields are picked from the item's components by type
 * name, with an empty string or empty list when a type is absent.
 */
package com.zaldetra.cart.connectivity.lp

import app.analytics3.AnalyticsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.connectivity.model.ButtonType
import com.zaldetra.cart.connectivity.model.ContentFeatures
import com.zaldetra.cart.connectivity.model.PrimaryButton
import connectivity.ConnectivityInfoDetails
import com.zaldetra.cart.connectivity.domain.ConnectivityInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.load.state.LoadState

class ConnectivityInfoViewModel @Inject constructor(
    private val logService: AnalyticsContract,
    private val connectivityInfoInteractor: ConnectivityInteractor
) : ViewModel() {

    /**
     * Replaced on every successful emission and published only inside a SuccessState.
     */
    private var info: ConnectivityInfoDetails = ConnectivityInfoDetails(
        "", "", "", "",
        ButtonType(PrimaryButton("")),
        listOf(ContentFeatures("", 0))
    )
    private val mutableState: MutableLiveData<LoadState> =
        MutableLiveData()
    /**
     * Hands out the very same MutableLiveData object as mutableState.
     */
    val state: MutableLiveData<LoadState> = mutableState

    fun fetchLandingPageInfo() {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly here is
            // allowed.
            mutableState.value = LoadState.LoadingState()
            connectivityInfoInteractor.secondary
                .catch {
                    logService.logFailure(it)
                    mutableState.value = LoadState.ErrorState(it)
                }
                .collect { connectivityInfo ->
                    val connectivityInfoDetails = connectivityInfo.connectInfo
                    // Components are matched by comparing the enum constant's name as a string.
                    val mediaTitle: String = connectivityInfoDetails.components
                        .firstOrNull { it.titleEnum.name == "TITLE" }
                        ?.content
                        ?.title ?: ""
                    val mediaDescription: String = connectivityInfoDetails.components
                        .firstOrNull { it.titleEnum.name == "RICH_TEXT" }
                        ?.content
                        ?.text ?: ""
                    // First and last RICH_TEXT may be the same component: with only one RICH_TEXT
                    // holding "a", both descriptions become "a", and with three, the middle one is
                    // ignored.
                    val mediaDescriptionTwo: String = connectivityInfoDetails.components
                        .lastOrNull { it.titleEnum.name == "RICH_TEXT" }
                        ?.content
                        ?.text ?: ""
                    val mediaFeatures: List<ContentFeatures> = connectivityInfoDetails.components
                        .firstOrNull { it.titleEnum.name == "FEATURE_GRID" }
                        ?.content
                        ?.features.orEmpty()
                    info = ConnectivityInfoDetails(
                        connectivityInfoDetails.headerImage,
                        mediaTitle,
                        mediaDescription,
                        mediaDescriptionTwo,
                        connectivityInfoDetails.actions,
                        mediaFeatures
                    )
                    mutableState.value = LoadState.SuccessState(
                        info
                    )
                }
        }
    }
}
