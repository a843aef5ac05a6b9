package model

import app.cards.CardResponse
import app.models.ResultData

/** A button of a plan's details screen: its label and where it leads. */
open class ActionButton(val label: String, val target: ActionLabel)

/** What a button does: its type and the url it opens. */
open class ActionLabel(val type: String, val url: String)

/** One answer of the plan details source. */
class PlanDetailsResult(data: ResultData) : CardResponse(data)
