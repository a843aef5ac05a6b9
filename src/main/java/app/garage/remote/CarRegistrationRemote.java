/*
 * Carries a car's registration data (nickname, plate, renavam, state and chassis) as
 * Gson-annotated fields that are fixed at construction and never null. The main constructor
 * rejects null arguments through Intrinsics.checkNotNullParameter. The second constructor swaps
 * chosen arguments for empty strings by a bit mask, always leaves chassis empty, and then
 * delegates to the main one. Equality, hash and text form cover all five fields.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

public final class CarRegistrationRemote {
    @SerializedName("nickname")
    private final String nickname;

    @SerializedName("plate")
    private final String plate;

    @SerializedName("renavam")
    private final String renavam;

    @SerializedName("state")
    private final String state;

    @SerializedName("chassis")
    private final String chassis;

    /**
     * Each check throws, naming the parameter, before any field is assigned, so a half-built
     * instance cannot escape.
     */
    public CarRegistrationRemote(String nickname, String plate, String renavam, String state, String chassis) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(renavam, "renavam");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(chassis, "chassis");
        this.nickname = nickname;
        this.plate = plate;
        this.renavam = renavam;
        this.state = state;
        this.chassis = chassis;
    }

    // Bits of mask select which of nickname, renavam and state default to an empty string.
    public CarRegistrationRemote(String nickname, int mask, String plate, String renavam, String state) {
        // Example: mask 5 sets bits 1 and 4, so nickname and renavam become empty while state is
        // kept; mask 0 keeps all three given values. A null argument whose bit is set passes,
        // because it is replaced first; plate is never replaced, so a null plate still fails in
        // the main constructor.
        this((mask & 1) != 0 ? "" : nickname,
                plate,
                (mask & 4) != 0 ? "" : renavam,
                (mask & 8) != 0 ? "" : state,
                "");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarRegistrationRemote)) {
            return false;
        }
        CarRegistrationRemote carRegistrationRemote = (CarRegistrationRemote) obj;
        return Intrinsics.areEqual(this.nickname, carRegistrationRemote.nickname) && Intrinsics.areEqual(this.plate, carRegistrationRemote.plate) && Intrinsics.areEqual(this.renavam, carRegistrationRemote.renavam) && Intrinsics.areEqual(this.state, carRegistrationRemote.state) && Intrinsics.areEqual(this.chassis, carRegistrationRemote.chassis);
    }

    public final int hashCode() {
        // Every field is non-null, so no null checks are needed: nickname's hash times 31, then
        // plate, renavam and state folded in through HashCombiner.combine, and chassis added last.
        return this.chassis.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.nickname.hashCode() * 31, 31, this.plate), 31, this.renavam), 31, this.state);
    }

    public final String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("CarRegistrationRemote(nickname=", this.nickname, ", plate=", this.plate, ", renavam=");
        NavArgsHelper.appendFields(builder, this.renavam, ", state=", this.state, ", chassis=");
        return NavArgsHelper.appendAndBuild(builder, this.chassis, ")");
    }
}
