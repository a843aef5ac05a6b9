package app.loyalty2;

import app.loyalty3.OwnedChassisRequest;

import sq.e_2;

import tr.o_2;

/**
 * Owned items are requested with an OwnedChassisRequest; the method returns Object, so callers
 * must cast the result.
 */
public interface OwnedItemsApi {
    @o_2("owned")
    Object fetchOwnedItems(@tr.a_2 OwnedChassisRequest ownedChassisRequest, wq.a_2<? super e_2> continuation);
}
