package app.venue.model

import app.category.model.CouponCategory

/** Extension form of CategoryMapperKt.toCategoryProductsView for Kotlin callers. */
fun CouponCategory.toCategoryProductsView(venueId: String, venueName: String): CategoryProductsView =
    CategoryMapperKt.toCategoryProductsView(this, venueId, venueName)
