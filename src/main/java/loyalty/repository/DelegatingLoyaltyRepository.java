/*
 * Implements LoyaltyRepository by forwarding every call unchanged to one of three injected sources
 * and returning that source's Flow as is. It keeps no state beyond those three final references
 * and adds no caching, mapping or error handling. Calls about the user (terms, loyalty validation,
 * dealer context, category) go to the user repository. Benefit and redeem calls go to the coupon
 * benefit service. Dealer, chassis, home, lead and registration calls go to the loyalty data
 * source. Several methods change name on the way through, so check the target method before
 * trusting the interface name.
 */
package loyalty.repository;

import app.loyalty2.CouponBenefitService;
import app.loyalty2.LoyaltyDataSource;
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
import user3.UserRepository2;

import java.util.List;

public final class DelegatingLoyaltyRepository implements LoyaltyRepository {
    /**
     * Despite its name, this field is the CouponBenefitService; it serves benefit details and both
     * redeem operations.
     */
    public final CouponBenefitService benefitRepository;
    /**
     * The LoyaltyDataSource; it serves dealers, chassis lookups, home data, leads and
     * registration.
     */
    public final LoyaltyDataSource loyaltyRepository;
    /**
     * Backs terms acceptance, loyalty validation by name, the dealer context update and the
     * loyalty category.
     */
    public final UserRepository2 userRepository;

    public DelegatingLoyaltyRepository(LoyaltyDataSource loyaltyRepository, CouponBenefitService benefitRepository, UserRepository2 userRepository) {
        this.loyaltyRepository = loyaltyRepository;
        this.benefitRepository = benefitRepository;
        this.userRepository = userRepository;
    }

    @Override
    public final Flow<Unit> acceptTerms(TermsAndConditions termsAndConditions) {
        return this.userRepository.acceptTermsAndConditions(termsAndConditions);
    }

    @Override
    public final Flow<BenefitDetails> getBenefitDetails(String id, boolean flag) {
        return this.benefitRepository.getBenefitDetails(id, flag);
    }

    @Override
    public final Flow<CarData> getCarData(String chassis) {
        return this.loyaltyRepository.getChassisVehicle(chassis);
    }

    @Override
    public final Flow<Object> getLoyaltyByName(String loyaltyName) {
        // The raw cast widens the Flow to Flow<Object>. Element types are not checked here, so a
        // mismatch only appears when a collector casts the emitted values.
        return (Flow) this.userRepository.getLoyaltyValidate(loyaltyName);
    }

    @Override
    public final Flow<List<LoyaltyDealer>> getDealersByCityId(String id) {
        return this.loyaltyRepository.getDealersByCityId(id);
    }

    @Override
    public final Flow<LoyaltyDealerState> getLoyaltyInfo() {
        // Served by the associated-dealer query, so the info returned is the user's linked dealer
        // state.
        return this.loyaltyRepository.getAssociatedDealer();
    }

    @Override
    public final Flow<LoyaltyContentInfo> getLoyaltyMember(String loyaltyMember) {
        // Returns onboarding text content for the given member key, not member data.
        return this.loyaltyRepository.getLoyaltyOnboardingText(loyaltyMember);
    }

    @Override
    public final Flow<List<LoyaltyDealer>> getDealers(DeviceLocation deviceLocation) {
        return this.loyaltyRepository.getDealers(deviceLocation);
    }

    @Override
    public final Flow<RedeemedCouponData> getRedeemedCoupon(String id) {
        // Calls redeemGiftOrEvent, so despite the getter name this performs a redeem on the
        // benefit service.
        return this.benefitRepository.redeemGiftOrEvent(id);
    }

    @Override
    public final Flow<LoyaltyRegisterStatus> getRegisterStatus() {
        return this.loyaltyRepository.getLoyaltyRegisterStatus();
    }

    @Override
    public final Flow<LoyaltyHome> getLoyaltyHome(EntryData.LoyaltyItemFilterData loyaltyItemFilterData) {
        return this.loyaltyRepository.getLoyaltyHomeData(loyaltyItemFilterData);
    }

    @Override
    public final Flow<Boolean> isChassisValid(String chassis) {
        return this.loyaltyRepository.getIsValidChassis(chassis);
    }

    @Override
    public final Flow<Unit> setLoyaltyDealerId(String value) {
        // Stores the value as the user's loyalty context through the user repository.
        return this.userRepository.updateLoyaltyContext(value);
    }

    @Override
    public final Flow<Unit> sendLead(SendLeadRequest sendLeadRequest) {
        return this.loyaltyRepository.sendLead(sendLeadRequest);
    }

    @Override
    public final Flow<Object> loadUserData() {
        // Uses the same raw widening as getLoyaltyByName, here over the user's loyalty category.
        return (Flow) this.userRepository.getLoyaltyCategory();
    }

    @Override
    public final Flow<RedeemedCouponData> redeemCouponForDealer(String benefitId, String dealerCode) {
        return this.benefitRepository.redeemCoupon(benefitId, dealerCode);
    }

    @Override
    public final Flow<Unit> registerLoyalty(User user, Address address, String dealerCode) {
        // Registration is sent as a gift-or-event lead carrying the user, the address and the
        // dealer code.
        return this.loyaltyRepository.sendGiftOrEventLead(user, address, dealerCode);
    }
}
