package com.zaldetra.cart.audio.ui

import app.analytics3.AnalyticsContract
import app.media.AudioController
import logging.AppLogger

/*
 * The car recorder's calls (AudioRecorderCarDialog) under the names it uses.
 */

/** Readies the player for a new recording: whatever an earlier answer was playing stops. */
fun AudioController.prepare() = stop()

/** A debug line in the app log. */
fun AnalyticsContract.log(message: String) = AppLogger.log(message)
