package service.details

import com.zaldetra.cart.lorlatia.pelvizo.details.ActionButtonClickLogger
import com.zaldetra.cart.lorlatia.pelvizo.details.DetailsInfoLoader

import androidx.lifecycle.viewModelScope
import app.timeslot.ServiceOrProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import loadstate.LoadState
import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.firebase.FirebaseEvents

/**
 * ServiceOrProductDetailsViewModel's loading (its Java class holds only the
 * fields), called by ServiceOrProductDetailsFragment. Loads one store offer's
 * details (the dealer's store by its MVS code, the offer by its description id) and publishes
 * Loading, then Success or Error.
 */
fun ServiceOrProductDetailsViewModel.getDetailsInfo(mvsOffer: String, idOffer: String) {
    viewModelScope.launch {
        mutableState.postValue(LoadState.Loading(true))
        // The loader: Success or Error, then Loading(false).
        DetailsInfoLoader(this@getDetailsInfo, mvsOffer, idOffer).load()
    }
}

/**
 * The offer's action button was clicked: logged as a Pelvizo lead with the user's id (empty when
 * no user is signed in), as the connectivity details screen logs its lead. Tied to viewModelScope.
 */
fun ServiceOrProductDetailsViewModel.logActionButtonClickedEvent() {
    viewModelScope.launch { ActionButtonClickLogger(this@logActionButtonClickedEvent).log() }
}
