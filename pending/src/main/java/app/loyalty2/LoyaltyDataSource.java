package app.loyalty2;

import app.loyalty3.SendLeadRequest;

import app.filters.FilterModels.LoyaltyItemFilterData;

import loyalty.model.LoyaltyDealer;
import loyalty.model.LoyaltyDealerState;

import Sq.p_2;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.loyalty.domain.model.LoyaltyRegisterStatus;
import com.zaldetra.cart.user.Address;

import user3.User;

import java.util.List;

/**
 * Loyalty data access. Some calls return Sq.c_2 with a typed payload and others return p_2, so
 * callers deal with two result shapes.
 */
public interface LoyaltyDataSource {
    Sq.c_2<LoyaltyDealerState> getLoyaltyTiers();

    p_2 getMemberStatus(String memberId);

    Sq.c_2<List<LoyaltyDealer>> getLocationsByCode(String code);

    Sq.c_2<List<LoyaltyDealer>> getNearbyLocations(DeviceLocation deviceLocation);

    p_2 getPoints(String memberId);

    Sq.c_2<LoyaltyRegisterStatus> getRegisterStatus();

    p_2 getRewardOffers(LoyaltyItemFilterData loyaltyItemFilterData);

    p_2 getVehicleDetails(String vehicleId);

    p_2 getVehicleStatus(SendLeadRequest sendLeadRequest);

    /**
     * Registration sends the user, the address and a reference string together in one call.
     */
    Sq.c_2<sq.e_2> submitRegistration(User user, Address address, String reference);
}
