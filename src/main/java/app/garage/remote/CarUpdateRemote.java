/*
 * Carries the plate, renavam and state sent for a car update as immutable Gson-annotated fields.
 * The constructor rejects nulls, and equality, hash and text form cover all three fields.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

public final class CarUpdateRemote {
    @SerializedName("plate")
    private final String plate;
    @SerializedName("renavam")
    private final String renavam;
    @SerializedName("state")
    private final String state;

    /**
     * Each argument is passed to Intrinsics.checkNotNullParameter with its field name before being stored.
     */
    public CarUpdateRemote(String plate, String renavam, String state) {
        // A null argument stops construction here, so no instance ever holds a null field.
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(state, "state");
        this.plate = plate;
        this.renavam = renavam;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarUpdateRemote)) {
            return false;
        }
        CarUpdateRemote carUpdateRemote = (CarUpdateRemote) obj;
        return Intrinsics.areEqual(this.plate, carUpdateRemote.plate) && Intrinsics.areEqual(this.renavam, carUpdateRemote.renavam) && Intrinsics.areEqual(this.state, carUpdateRemote.state);
    }

    public final int hashCode() {
        // Because the fields are never null, hashCode is called directly: plate's hash times 31,
        // renavam folded in through HashCombiner.combine, and state added last.
        return this.state.hashCode() + HashCombiner.combine(this.plate.hashCode() * 31, 31, this.renavam);
    }

    public final String toString() {
        String plate = this.plate;
        String renavam = this.renavam;
        String state = this.state;
        StringBuilder builder = NavArgsHelper.startBuilder("CarUpdateRemote(plate=", plate, ", renavam=", renavam, ", state=");
        return NavArgsHelper.appendAndBuild(builder, state, ")");
    }
}
