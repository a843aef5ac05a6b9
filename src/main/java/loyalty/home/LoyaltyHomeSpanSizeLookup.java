/*
 * Decides the span width of each position in the loyalty home grid by reading the fragment
 * adapter's current items on every call.
 */
package loyalty.home;


import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;

import adapters.CampaignsAdapter;

import app.loyalty.home.LoyaltyHomeBenefitItem;
import kotlin.collections.CollectionsKt;

public final class LoyaltyHomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final LoyaltyHomeFragment fragment;

    public LoyaltyHomeSpanSizeLookup(LoyaltyHomeFragment loyaltyHomeFragment) {
        this.fragment = loyaltyHomeFragment;
    }

    // Benefit items take one span, every other item takes two.
    @Override
    public final int getSpanSize(int i) {
        // getOrNull turns an out-of-range position into null, which is not a benefit item, so that
        // position gets 2 instead of throwing.
        return CollectionsKt.getOrNull(this.fragment.getAdapter().items, i) instanceof LoyaltyHomeBenefitItem ? 1 : 2;
    }
}
