/*
 * Immutable pair of initials and a name, both checked non-null at construction, with value
 * equality and hashing over the two fields.
 */
package profile.state;

import kotlin.jvm.internal.Intrinsics;

public final class InitialsState {
    public final String initials;
    public final String name;

    public InitialsState(String initials, String name) {
        Intrinsics.checkNotNullParameter(initials, "initials");
        Intrinsics.checkNotNullParameter(name, "name");
        this.initials = initials;
        this.name = name;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitialsState)) return false;
        InitialsState o = (InitialsState) other;
        if (!Intrinsics.areEqual(initials, o.initials)) return false;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor's null checks let hashCode call both fields directly; for example
        // initials "AB" hash to 65 * 31 + 66 = 2081 before the name is folded in.
        int result = initials.hashCode();
        result = result * 31 + name.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // toString labels the object State rather than by its class name.
        return "State(initials=" + initials + ", name=" + name + ")";
    }
}
