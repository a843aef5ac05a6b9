/*
 * Declares the loyalty operations the app uses, each returning a Flow; a Flow of Unit stands for
 * an action with no result value. DelegatingLoyaltyRepository implements all of them by delegating
 * to its data sources.
 */
package loyalty.repository;

import app.loyalty3.SendLeadRequest;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.CarData;
import com.zaldetra.cart.loyalty.domain.model.LoyaltyRegisterStatus;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.user.domain.TermsAndConditions;

import app.cart.entries.EntryData;

import loyalty.model.LoyaltyContentInfo;
import loyalty.model.LoyaltyDealer;
import loyalty.model.LoyaltyDealerState;
import loyalty.model.LoyaltyHome;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import user3.User;

import java.util.List;

public interface LoyaltyRepository {
    Flow<Unit> acceptTerms(TermsAndConditions termsAndConditions);

    Flow<BenefitDetails> getBenefitDetails(String id, boolean flag);

    Flow<CarData> getCarData(String chassis);

    /**
     * Typed as Object, so callers must cast whatever value this emits.
     */
    Flow<Object> getLoyaltyByName(String loyaltyName);

    Flow<List<LoyaltyDealer>> getDealersByCityId(String id);

    Flow<LoyaltyDealerState> getLoyaltyInfo();

    Flow<LoyaltyContentInfo> getLoyaltyMember(String loyaltyMember);

    Flow<List<LoyaltyDealer>> getDealers(DeviceLocation deviceLocation);

    /**
     * The shown implementation redeems here instead of only reading the coupon.
     */
    Flow<RedeemedCouponData> getRedeemedCoupon(String id);

    Flow<LoyaltyRegisterStatus> getRegisterStatus();

    Flow<LoyaltyHome> getLoyaltyHome(EntryData.LoyaltyItemFilterData loyaltyItemFilterData);

    Flow<Boolean> isChassisValid(String chassis);

    Flow<Unit> setLoyaltyDealerId(String value);

    Flow<Unit> sendLead(SendLeadRequest sendLeadRequest);

    /**
     * Also typed as Object and needs a cast by the caller.
     */
    Flow<Object> loadUserData();

    Flow<RedeemedCouponData> redeemCouponForDealer(String benefitId, String dealerCode);

    /**
     * Takes the user, the address and a dealer code together in one call.
     */
    Flow<Unit> registerLoyalty(User user, Address address, String dealerCode);
}
