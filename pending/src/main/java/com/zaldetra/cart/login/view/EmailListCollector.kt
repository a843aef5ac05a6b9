/*
 * Sorts each emitted email list with SortComparator, stores it in the view model's emailList and
 * publishes it as an EmailListFetched recovery state.
 */
package com.zaldetra.cart.login.view

import com.zaldetra.cart.login.view.recovery.RecoveryState
import kotlinx.coroutines.flow.FlowCollector
import app.sorting.SortComparator

class EmailListCollector(private val viewModel: LoginViewModel) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        val sorted = value.sortedWith(SortComparator(0))
        viewModel.run {
            emailList = sorted
            mutableRecoveryState.value = RecoveryState.EmailListFetched(sorted)
        }
    }
}
