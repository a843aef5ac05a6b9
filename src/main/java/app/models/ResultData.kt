package app.models

import items.PlanDetailsContent
import model.ActionButton

/** The content a details screen loaded. */
open class ResultData(title: String, items: List<Any>, action: ActionButton?) : PlanDetailsContent(title, items, action)
