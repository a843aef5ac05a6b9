package items

import model.ActionButton

/** A partner plan's details screen: its title, its sections in order and its action. */
open class PlanDetailsContent(val title: String, val items: List<Any>, val action: ActionButton?)

/** The plan's picture. */
open class ImageItem(val url: String)

open class TitleItem(val text: String)

open class SubtitleItem(val text: String)

/** The price and the line under it. */
open class PriceItem(val amount: String, val note: String)

/** The list of the plan's benefits under its title. */
open class BenefitsItem(val title: String, val items: List<BenefitItem>)

/** One benefit: its title, its text and its icon (a drawable), if any. */
open class BenefitItem(val title: String, val details: String, val icon: Int?)
