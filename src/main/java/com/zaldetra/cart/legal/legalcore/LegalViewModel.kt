/*
 * Turns the repository's navigation flow into navigation events on the view model's state.
 * findDestination collects in viewModelScope, so collection ends when the view model is cleared.
 * NavigationCollector maps each emission to NavigateTo or Back.
 */
package com.zaldetra.cart.legal.legalcore

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.alert.LegalNavigationViewModel
import app.legal.navigation.LegalNavigationView
import app.legal.navigation.NavigationEvent
import app.navigation6.LegalNavigation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

fun LegalNavigationViewModel.findDestination() {
    viewModelScope.launch {
        // catch only covers failures of navigationFlow itself, and it ends collection with Back.
        legalNavigationRepository.navigationFlow()
            .catch { mutableState.value = NavigationEvent.Back.INSTANCE }
            .collect(NavigationCollector(this@findDestination))
    }
}

private class NavigationCollector(
    private val viewModel: LegalNavigationViewModel
) : FlowCollector<LegalNavigation> {
    override suspend fun emit(destination: LegalNavigation) {
        with(viewModel) {
            // Errors here are handled locally, because the upstream catch does not see them. For
            // example, a null destCarClazz throws, becomes Back, and later emissions are still
            // collected.
            try {
                val destClazz = destination.destClazz
                val destCarClazz = destination.destCarClazz
                if (destClazz != null && destCarClazz != null) {
                    mutableState.value = NavigationEvent.NavigateTo(LegalNavigationView(destClazz as KClass<out Fragment>, destCarClazz as KClass<out Fragment>))
                } else {
                    throw IllegalStateException("Illegal state of \"${LegalNavigation::class.simpleName}\"")
                }
            } catch (e: Exception) {
                mutableState.value = NavigationEvent.Back.INSTANCE
            }
        }
    }
}
