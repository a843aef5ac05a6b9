/*
 * Models the parking toll screen as a closed set of states in which only ParkingLotToll carries
 * data. Its equals and hashCode both derive from the list, so states holding equal lists compare
 * equal. The other states rely on their shared instances.
 */
package app.parking;


import kotlin.jvm.internal.Intrinsics;

import parking.ParkingItemView;

import java.util.List;
import app.bootstrap.NavArgsHelper;

/**
 * States of the parking toll screen. Refreshing, Idle, Closed and Dismissed are singletons compared
 * by identity, so always use their instance fields.
 */
public abstract class ParkingTollState {

    public static final class Refreshing extends ParkingTollState {
        public static final ParkingTollState.Refreshing instance = new ParkingTollState.Refreshing();
    }

    public static final class Idle extends ParkingTollState {
        public static final ParkingTollState.Idle instance = new ParkingTollState.Idle();
    }

    public static final class Closed extends ParkingTollState {
        public static final ParkingTollState.Closed instance = new ParkingTollState.Closed();
    }

    public static final class ParkingLotToll extends ParkingTollState {
        /**
         * Holds the reference passed in, so equality and hashing read the list's contents at the
         * moment they are called.
         */
        public final List<ParkingItemView> parkingList;

        /**
         * A null list is rejected. An empty list is still accepted, separate from the Idle state.
         */
        public ParkingLotToll(List<ParkingItemView> parkingList) {
            Intrinsics.checkNotNullParameter(parkingList, "parkingList");
            this.parkingList = parkingList;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof ParkingTollState.ParkingLotToll)) {
                    return false;
                }
                else {
                    ParkingTollState.ParkingLotToll other = (ParkingTollState.ParkingLotToll) obj;
                    // Delegates to List.equals, so lists with the same elements in the same order
                    // match even when they are different List implementations.
                    if (!Intrinsics.areEqual(this.parkingList, other.parkingList)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Order-sensitive like List.equals, which keeps equal states on equal hashes.
            return this.parkingList.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("ParkingLotToll(parkingList="), this.parkingList, ")");
        }
    }

    /**
     * A separate type from PaymentEvent.Dismissed; the two are never equal.
     */
    public static final class Dismissed extends ParkingTollState {
        public static final ParkingTollState.Dismissed instance = new ParkingTollState.Dismissed();
    }
}
