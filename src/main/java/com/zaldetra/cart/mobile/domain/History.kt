package com.zaldetra.cart.mobile.domain

/**
 * One wallet history entry as the paging source hands it out: the domain item that
 * HistoryRemote.toDomain() builds (id, store, dateTime, partner, value, payment, imageUrl,
 * additionalInformation).
 */
typealias History = app.cart.history.HistoryItem
