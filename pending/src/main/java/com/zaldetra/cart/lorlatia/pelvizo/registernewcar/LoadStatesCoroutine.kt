/*
 * Builds the selectable state list from StatesEnum without UNKNOWN, sorts it and turns each entry
 * into a StateView. Each entry keeps the selected flag of the matching entry already in
 * viewModel.states. The merged list replaces viewModel.states and is published as
 * FetchStatesSuccess. An error publishes Empty instead, and both paths clear loading.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar

import app.pelvizo.sorting.NameComparator
import app.pelvizo.sorting.ViewChangeComparator
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.state.StateView
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import store.UserProfileState

class LoadStatesCoroutine(private val viewModel: RegisterCarInfoViewModel) {

    suspend fun run() {
        // flowOf emits this whole list as one value, so collect runs exactly once.
        flowOf(StatesEnum.values().filter { it != StatesEnum.UNKNOWN }
            .map { UserProfileState(it.name, it.getStateName()) })
            .catch {
                viewModel.mutableLoading.value = false
                viewModel.mutableCreateCarResult.value = RegisterCarInfoViewModel.CreateCarResult.Empty
            }
            .collect { result ->
                result.sortedWith(ViewChangeComparator(0, NameComparator(0)))
                    .map { StateView(it.initials, it.name, selected = false) }
                    // Keep the selection of states that were already loaded
                    .map { st ->
                        return@map StateView(
                            initials = st.initials, name = st.name,
                            selected = viewModel.states.firstOrNull { it.initials == st.initials }?.selected
                                ?: st.selected
                        )
                    }.also {
                        // The merge above reads the previous viewModel.states before it is
                        // replaced here. For example, if "SP" was selected before, the new "SP"
                        // entry stays selected, while states absent from the old list stay
                        // unselected.
                        viewModel.states = it
                        viewModel.mutableLoading.value = false
                        // The payload is the list just assigned, so the published result and
                        // viewModel.states match.
                        viewModel.mutableCreateCarResult.value =
                            RegisterCarInfoViewModel.CreateCarResult.FetchStatesSuccess(viewModel.states)
                    }
            }
    }
}
