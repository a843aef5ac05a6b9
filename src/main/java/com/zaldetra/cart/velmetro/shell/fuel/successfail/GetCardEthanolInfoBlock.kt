/*
 * Maps a fuel type and pump code to a SuccessFailState posted on the view model: ethanol loads
 * hose data and posts a CO2 emission figure, gasoline posts Retry and any other type posts
 * Loading.
 */
package com.zaldetra.cart.velmetro.shell.fuel.successfail

import androidx.lifecycle.viewModelScope
import formatting.formatNumber
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel.SuccessFailState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class GetCardEthanolInfoBlock(private val hasCardInfo: Boolean, val viewModel: SuccessFailViewModel, private val fuelType: String?, private val pumpCode: String) {
    operator fun invoke() {
        // Without card info nothing is looked up and the state becomes Dismissed.
        if (!hasCardInfo) {
            viewModel.mutableState.postValue(SuccessFailState.Dismissed.instance)
            return
        }

        // A null type becomes empty and falls to the Loading branch; matching is a
        // case-insensitive substring test.
        val type = (fuelType ?: "").lowercase()
        when {
            // Ethanol is tested first, so a type containing both words takes this path.
            type.trim().contains("etanol") -> {
                viewModel.viewModelScope.launch {
                    viewModel.velmetroPumpRepository.loadHoses(pumpCode)
                        .catch {
                            // On failure the message, when present, is tracked, the error is
                            // logged and Loading is posted.
                            it.localizedMessage?.let(viewModel.logService::trackScreen)
                            viewModel.logService.logError(it)
                            viewModel.mutableState.postValue(
                                SuccessFailState.Loading.instance
                            )
                        }
                        .map {
                            // Drops the decimal part before formatting the amount as a whole number
                            SuccessFailState.Co2Emission(
                                it.co2Amount.toString().replace("\\..*".toRegex(), "").toLong().formatNumber(0, false)
                            )
                        }
                        .collect {
                            // Each emitted value replaces the state; for example co2Amount 12.7
                            // becomes "12", then 12, before formatting.
                            viewModel.mutableState.postValue(
                                it
                            )
                        }
                }
            }
            type.trim().contains("gasolina") -> viewModel.mutableState.postValue(SuccessFailState.Retry.instance)
            else -> {
                viewModel.mutableState.postValue(SuccessFailState.Loading.instance)
            }
        }
    }
}
