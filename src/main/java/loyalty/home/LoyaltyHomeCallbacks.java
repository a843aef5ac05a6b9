/*
 * Callback pair for the loyalty home: show a benefit's details, or show a loyalty state.
 */
package loyalty.home;

import app.cart.entries.EntryData;

import app.loyalty.home.LoyaltyHomeBenefitEntryData;

public interface LoyaltyHomeCallbacks {
    void showBenefitDetails(EntryData.LoyaltyItemFilterData loyaltyItemFilterData);

    void showLoyaltyState(LoyaltyHomeBenefitEntryData loyaltyHomeBenefitEntryData);
}
