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

import filter.LoyaltyFilters;

import loyalty.model.LoyaltyContentInfo;
import loyalty.model.LoyaltyDealer;
import loyalty.model.LoyaltyDealerState;
import loyalty.model.LoyaltyHome;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import user3.User;
import user3.UserRepository2;

import java.util.List;

/**
 * Passes every call unchanged to one of three sources and adds no caching or mapping of its own.
 */
public final class LoyaltyRepositoryImpl2 implements LoyaltyRepository {
    /**
     * Despite its name, benefitRepository is a CouponBenefitService, and loyaltyRepository below
     * is a LoyaltyDataSource.
     */
    public final CouponBenefitService benefitRepository;
    public final LoyaltyDataSource loyaltyRepository;
    public final UserRepository2 userRepository;

    /**
     * Parameter order differs from field order: the data source comes first, then the coupon
     * service, then the user repository.
     */
    public LoyaltyRepositoryImpl2(LoyaltyDataSource loyaltyRepository, CouponBenefitService benefitRepository, UserRepository2 userRepository) {
        this.loyaltyRepository = loyaltyRepository;
        this.benefitRepository = benefitRepository;
        this.userRepository = userRepository;
    }

    /**
     * Terms acceptance, loyalty lookup by name, card linking and user data all go to
     * userRepository.
     */
    @Override
    public final Flow<Unit> acceptTerms(TermsAndConditions termsAndConditions) {
        return this.userRepository.acceptTerms(termsAndConditions);
    }

    /**
     * Benefit details, redeemed coupon lookup and dealer redemption go to benefitRepository.
     */
    @Override
    public final Flow<BenefitDetails> getBenefitDetails(String id, boolean flag) {
        return this.benefitRepository.getBenefitDetails(id, flag);
    }

    /**
     * Car data and every remaining call through registration go to loyaltyRepository.
     */
    @Override
    public final Flow<CarData> getCarData(String chassis) {
        return this.loyaltyRepository.getCarData(chassis);
    }

    @Override
    public final Flow<Object> getLoyaltyByName(String loyaltyName) {
        return this.userRepository.getLoyaltyByName(loyaltyName);
    }

    @Override
    public final Flow<List<LoyaltyDealer>> getLoyaltyHistory(String id) {
        return this.loyaltyRepository.getLoyaltyHistory(id);
    }

    @Override
    public final Flow<LoyaltyHome> getLoyaltyInfo() {
        return this.loyaltyRepository.getLoyaltyInfo();
    }

    @Override
    public final Flow<LoyaltyContentInfo> getLoyaltyMember(String loyaltyMember) {
        return this.loyaltyRepository.getLoyaltyMember(loyaltyMember);
    }

    @Override
    public final Flow<List<LoyaltyDealer>> getNearbyDealers(DeviceLocation deviceLocation) {
        return this.loyaltyRepository.getNearbyDealers(deviceLocation);
    }

    @Override
    public final Flow<RedeemedCouponData> getRedeemedCoupon(String id) {
        return this.benefitRepository.getRedeemedCoupon(id);
    }

    @Override
    public final Flow<LoyaltyRegisterStatus> getRegisterStatus() {
        return this.loyaltyRepository.getRegisterStatus();
    }

    @Override
    public final Flow<LoyaltyDealerState> getVehicleStatus(LoyaltyFilters.LoyaltyItemFilterData loyaltyItemFilterData) {
        return this.loyaltyRepository.getVehicleStatus(loyaltyItemFilterData);
    }

    @Override
    public final Flow<Boolean> isChassisValid(String chassis) {
        return this.loyaltyRepository.isChassisValid(chassis);
    }

    @Override
    public final Flow<Unit> linkLoyaltyCard(String value) {
        return this.userRepository.linkLoyaltyCard(value);
    }

    @Override
    public final Flow<Unit> loadLoyaltyAccount(SendLeadRequest sendLeadRequest) {
        return this.loyaltyRepository.loadLoyaltyAccount(sendLeadRequest);
    }

    @Override
    public final Flow<Object> loadUserData() {
        return this.userRepository.loadUserData();
    }

    @Override
    public final Flow<RedeemedCouponData> redeemCouponForDealer(String benefitId, String dealerCode) {
        return this.benefitRepository.redeemCouponForDealer(benefitId, dealerCode);
    }

    @Override
    public final Flow<Unit> registerLoyalty(User user, Address address, String dealerCode) {
        // Registration goes to the loyalty data source, not to userRepository, even though it
        // takes a User.
        return this.loyaltyRepository.registerLoyalty(user, address, dealerCode);
    }
}
