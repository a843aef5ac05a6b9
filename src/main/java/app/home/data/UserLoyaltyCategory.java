/*
 * Describes a user's loyalty category: its id and name, the program name, the membership start and
 * an optional associated dealer. Equality, hash and text form all cover these five fields.
 */
package app.home.data;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class UserLoyaltyCategory {

    public final String associatedDealer;

    public final String id;

    public final String memberSince;

    public final String name;

    public final String programName;

    /**
     * id, name, programName and memberSince are checked here and throw when null, so
     * associatedDealer is the only field allowed to be null.
     */
    public UserLoyaltyCategory(String id, String name, String programName, String memberSince, String associatedDealer) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(programName, "programName");
        Intrinsics.checkNotNullParameter(memberSince, "memberSince");
        this.id = id;
        this.name = name;
        this.programName = programName;
        this.memberSince = memberSince;
        this.associatedDealer = associatedDealer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLoyaltyCategory)) {
            return false;
        }
        UserLoyaltyCategory userLoyaltyCategory = (UserLoyaltyCategory) obj;
        if (!Intrinsics.areEqual(this.id, userLoyaltyCategory.id) || !Intrinsics.areEqual(this.name, userLoyaltyCategory.name) || !Intrinsics.areEqual(this.programName, userLoyaltyCategory.programName) || !Intrinsics.areEqual(this.memberSince, userLoyaltyCategory.memberSince)) {
            return false;
        }
        // Compares the dealer after the four required fields, and Intrinsics.areEqual makes two
        // null dealers equal.
        if (Intrinsics.areEqual(this.associatedDealer, userLoyaltyCategory.associatedDealer)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The seed is id.hashCode() * 31, and name, programName and memberSince are then folded in
        // with multiplier 31. All four are non-null by construction, so they need no null branch.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.name), 31, this.programName), 31, this.memberSince);
        String str = this.associatedDealer;
        int hashCode;
        // A null dealer adds 0 to the hash, which agrees with equals treating two null dealers as
        // equal.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return hash + hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserLoyaltyCategory(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", programName=");
        sb.append(this.programName);
        sb.append(", memberSince=");
        sb.append(this.memberSince);
        sb.append(", associatedDealer=");
        return NavArgsHelper.appendAndBuild(sb, this.associatedDealer, ")");
    }
}
