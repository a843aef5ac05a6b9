package app.cards

import app.models.ResultData

/** What a card source answers for one card id. */
open class CardResponse(val data: ResultData)
