package app.flags.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Reads every remote-config flag through the flags service and publishes the list to flags. */
fun FlagsViewModel.loadFlags() {
    viewModelScope.launch {
        flagsLiveData.value = flagsService.loadFlags()
    }
}
