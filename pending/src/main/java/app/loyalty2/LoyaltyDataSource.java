package app.loyalty2;

import app.loyalty3.SendLeadRequest;

import app.filters.FilterModels.LoyaltyItemFilterData;

import loyalty.model.LoyaltyDealer;
import loyalty.model.LoyaltyDealerState;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.loyalty.domain.model.LoyaltyRegisterStatus;
import com.zaldetra.cart.user.Address;

import user3.User;

import java.util.List;
import kotlin.Unit;

/**
 * Loyalty data access. Some calls return Sq.c_2 with a typed payload and others return p_2, so
 * callers deal with two result shapes.
 */
public interface LoyaltyDataSource {
    Flow<LoyaltyDealerState> getLoyaltyTiers();

    Flow getMemberStatus(String memberId);

    Flow<List<LoyaltyDealer>> getLocationsByCode(String code);

    Flow<List<LoyaltyDealer>> getNearbyLocations(DeviceLocation deviceLocation);

    Flow getPoints(String memberId);

    Flow<LoyaltyRegisterStatus> getRegisterStatus();

    Flow getRewardOffers(LoyaltyItemFilterData loyaltyItemFilterData);

    Flow getVehicleDetails(String vehicleId);

    Flow getVehicleStatus(SendLeadRequest sendLeadRequest);

    /**
     * Registration sends the user, the address and a reference string together in one call.
     */
    Flow<Unit> submitRegistration(User user, Address address, String reference);
}
