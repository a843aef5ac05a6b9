package com.zaldetra.cart.toll.bravolio.main.home.tagSelector

import app.home.repository.HomeFlowSource
import dashboard.model.Tag
import loading.LoadingController

/** Where the toll service routes the user (checkAlreadyUserRoute). */
internal fun LoadingController.observeRoute() = checkAlreadyUserRoute()

/** The user's tags (getTags). */
internal fun HomeFlowSource.tags() = getTags()

/* A tag as the car's tag list shows it: plate, status, last transaction date, serial number. */
internal val Tag.id: String get() = plate
internal val Tag.name: String get() = status
internal val Tag.date get() = transactionDate
internal val Tag.info: String get() = serialNumber
