package menumapping

import app.category.model.CouponCategory
import catalog.model.CatalogItemView

/**
 * A venue's menu as its list of categories (one tab or row each); disabled categories are left out.
 */
fun toCatalogItemViews(venueId: String, venueName: String, categories: List<CouponCategory>): List<CatalogItemView> =
    categories.filter { it.enabled }.map { CatalogItemView(venueId, venueName, it.categoryId, it.categoryName) }
