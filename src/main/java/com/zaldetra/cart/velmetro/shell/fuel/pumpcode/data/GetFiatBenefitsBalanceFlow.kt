/*
 * Reads the wallet from the repository's benefits API, which is separate from the pump API, and
 * emits its domain form once.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.FiatBenefits
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FiatBenefits>.getFiatBenefitsBalanceFlow(
    repo: VelmetroPumpRepositoryImpl
) {
    val remote = repo.fiatBenefitsApi.getWallet()
    emit(remote.toDomain())
}
