/*
 * Loads one recall campaign's page for the current brand from the content API and turns it into a
 * RecallCampaignDetails to emit. The title is required, while the adopted measure, rich text and
 * table fall back to empty defaults. The table is flattened into header and body pairs by matching
 * JSON keys, pairing each header item with the cell at the same index in the first row. The brand
 * is looked up twice, once for the request and once for the result.
 */
package com.zaldetra.cart.garage.data.repository

import app.aem.AemRecallCampaignResponse
import ui.support.CartBrandFinder
import com.zaldetra.cart.aem.model.AemRecallCampaignDetails
import com.zaldetra.cart.aem.model.AemRecallCampaignRowItem
import com.zaldetra.cart.garage.CarRecallCampaign
import com.zaldetra.cart.garage.RecallCampaignDetails
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<RecallCampaignDetails>.findCarRecallCampaignDetailsFlow(
    repository: GarageCarRepositoryImpl,
    campaign: CarRecallCampaign
) {
    val campaignId = campaign.id
    val cartBrand = CartBrandFinder.findCartBrand()

    val response: AemRecallCampaignResponse = repository.aemApi.fetchRecallCampaign(
        brandName = cartBrand.flavorName,
        campaignId = campaignId
    )

    val item = response.recallPage?.container?.par

    val content = item?.richTextBase
    // A missing title throws here, so the flow fails and nothing is emitted.
    val title = response.title ?: throw IllegalArgumentException("Recall campaign title on response is null!")
    val adoptedMeasure = response.adoptedMeasure ?: ""
    val richText = content?.text.orEmpty().trim()
    // The flag is read through its string form, so only text equal to "true" in any case gives
    // true; a missing flag counts as true.
    val textIsRich = content?.textIsRich?.let { it.toString().toBoolean() } ?: true
    // Header cells come from the header items, body cells from the cells of the first row
    val aemRecallCampaignRowItems = item?.hubWrapTable
        ?.let { table ->
            val elements = table.headerItems
            // Only entries whose key contains "item" count as headers, and their iteration order
            // decides each column index.
            val headerItems = elements.entrySet()
                .filter { (key) -> key.contains("item") }
            // first throws NoSuchElementException if no row key contains "item0", and the next
            // line does the same if that row has no "cells" key.
            val rowItemsF = table.rowItems.entrySet().first { (key, _) -> key.contains("item0") }
            val cellsF = rowItemsF.value.asJsonObject.entrySet().first { (key) -> key.contains("cells") }
            val rowItems = cellsF.value.asJsonObject.entrySet()
                .filter { (key) -> key.contains("item") }
                .map { it.value }
            // Example: headers item0 and item1 with one row cell "Open" give (header0, "Open") and
            // (header1, "-"); a null header cell uses its index.
            headerItems.mapIndexed { index, (_, value) ->
                AemRecallCampaignRowItem(
                    headerCell = value.asJsonObject.get("headerCell")?.takeUnless { it.isJsonNull }?.asString ?: index.toString(),
                    bodyCell = rowItems.getOrNull(index)
                        ?.asJsonObject
                        ?.get("text")?.takeUnless { it.isJsonNull }?.asString
                        ?.takeIf { it.isNotBlank() }
                        ?: "-"
                )
            }
        } ?: listOf()
    val recallCampaign = AemRecallCampaignDetails(
        title = title,
        adoptedMeasure = adoptedMeasure,
        richText = richText,
        textIsRich = textIsRich,
        items = aemRecallCampaignRowItems
    )
    emit(
        RecallCampaignDetails(
            campaignId,
            CartBrandFinder.findCartBrand(),
            recallCampaign
        )
    )
}
