package com.zaldetra.cart.toll.quaderen.landingpage

import app.analytics3.AnalyticsContract
import com.zaldetra.cart.toll.quaderen.data.QuadeRenRepository
import logging.AppLogger

/** The landing page's content: the repository's one load. */
internal fun QuadeRenRepository.load() = loadLandingPage()

/** A failure the landing page met, written to the app's log. */
internal fun AnalyticsContract.log(error: Throwable) = AppLogger.log(error)
