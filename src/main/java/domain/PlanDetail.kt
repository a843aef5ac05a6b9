/*
 * Types for a partner plan's detail screen. PlanDetail passes its title, items and primary button
 * up to ResultData and keeps a secondary button of its own. Each other class has no body and only
 * forwards its constructor arguments to an app item or button type, so each piece of content gets
 * its own name.
 */
package domain

import app.models.ResultData
import items.BenefitItem
import items.BenefitsItem
import items.ImageItem
import items.PriceItem
import items.SubtitleItem
import items.TitleItem
import model.ActionButton
import model.ActionLabel

/** A partner plan's details as the CMS sends them; the primary button is the screen's action. */
class PlanDetail(
    title: String, items: List<Any>, val primaryButton: ServiceOrProductButton?, val secondaryButton: ServiceOrProductButton?
) : ResultData(title, items, primaryButton)

class ServiceOrProductButton(title: String, action: ServiceOrProductButtonAction) : ActionButton(title, action)

class ServiceOrProductButtonAction(type: String, value: String) : ActionLabel(type, value)

class SimpleBanner(url: String) : ImageItem(url)

class SimpleTitle(text: String) : TitleItem(text)

class SimpleText(text: String) : SubtitleItem(text)

class InstallmentPriceInfo(firstLine: String, secondLine: String) : PriceItem(firstLine, secondLine)

class DetailsList(title: String, items: List<DetailsItem>) : BenefitsItem(title, items)

/**
 * icon is nullable, so an item may have no icon.
 */
class DetailsItem(title: String, details: String, icon: Int?) : BenefitItem(title, details, icon)
