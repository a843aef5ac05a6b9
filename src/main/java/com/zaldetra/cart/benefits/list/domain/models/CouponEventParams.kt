package com.zaldetra.cart.benefits.list.domain.models

import app.analytics7.FirebaseEventParam

/**
 * The analytics parameters of a coupon, its brand being the first organization that offers it.
 */
object CouponEventParams {

    @JvmStatic
    fun couponToEventParams(coupons: Coupons): List<FirebaseEventParam> {
        val brand = coupons.organizations.first()
        return listOf(
            FirebaseEventParam(coupons.id.toString(), "coupon_id"),
            FirebaseEventParam(coupons.title, "coupon_name"),
            FirebaseEventParam(coupons.categoryId.toString(), "category_id"),
            FirebaseEventParam(coupons.categoryName, "category_name"),
            FirebaseEventParam(brand.name, "brand_name"),
            FirebaseEventParam(brand.id.toString(), "brand_id")
        )
    }
}
