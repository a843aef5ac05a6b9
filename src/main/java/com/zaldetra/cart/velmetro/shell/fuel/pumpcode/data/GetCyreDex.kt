package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import kotlinx.coroutines.CoroutineScope

// ----- History -----

internal suspend fun CoroutineScope.getCyreDex(repo: VelmetroPumpRepositoryImpl, page: Int, pageSize: Int) =
    repo.pumpApi.getHistoryPage(page, pageSize)
