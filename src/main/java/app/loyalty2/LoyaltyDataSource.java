/*
 * Loyalty data access in which every call returns a Flow; the two lead senders emit Unit, which
 * signals completion with no payload.
 */
package app.loyalty2;

import app.loyalty3.SendLeadRequest;

import app.cart.entries.EntryData.LoyaltyItemFilterData;

import loyalty.model.LoyaltyDealer;
import loyalty.model.LoyaltyContentInfo;
import loyalty.model.LoyaltyDealerState;
import loyalty.model.LoyaltyHome;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.loyalty.domain.model.CarData;
import com.zaldetra.cart.loyalty.domain.model.LoyaltyRegisterStatus;
import com.zaldetra.cart.user.Address;

import user3.User;

import java.util.List;
import kotlin.Unit;

/**
 * Loyalty data access. Some calls return Flow with a typed payload and others return p_2, so
 * callers deal with two result shapes.
 */
public interface LoyaltyDataSource {
    Flow<LoyaltyDealerState> getAssociatedDealer();

    Flow<LoyaltyContentInfo> getLoyaltyOnboardingText(String memberId);

    /**
     * Looks dealers up by a city code string, while getDealers below searches by device location;
     * both emit a list of dealers.
     */
    Flow<List<LoyaltyDealer>> getDealersByCityId(String code);

    Flow<List<LoyaltyDealer>> getDealers(DeviceLocation deviceLocation);

    Flow<Boolean> getIsValidChassis(String memberId);

    Flow<LoyaltyRegisterStatus> getLoyaltyRegisterStatus();

    Flow<LoyaltyHome> getLoyaltyHomeData(LoyaltyItemFilterData loyaltyItemFilterData);

    /**
     * Gives car data for a vehicle id, separate from the Boolean chassis check above.
     */
    Flow<CarData> getChassisVehicle(String vehicleId);

    /**
     * Sends a prepared request object, whereas sendGiftOrEventLead builds its lead from a user, an
     * address and a reference string.
     */
    Flow<Unit> sendLead(SendLeadRequest sendLeadRequest);

    Flow<Unit> sendGiftOrEventLead(User user, Address address, String reference);
}
