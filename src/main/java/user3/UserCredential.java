/*
 * Immutable credential entry pairing an id with a type and a brand, all three required; User
 * searches lists of these by type and brand.
 */
package user3;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.user.CredentialBrand;
import com.zaldetra.cart.user.CredentialType;

public final class UserCredential {
    public final CredentialBrand brand;

    public final String id;

    public final CredentialType type;

    /**
     * Each parameter is rejected when null, which lets equals and hashCode use the fields without
     * null guards.
     */
    public UserCredential(String id, CredentialType type, CredentialBrand brand) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(brand, "brand");

        this.id = id;
        this.type = type;
        this.brand = brand;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserCredential)) {
            return false;
        }

        UserCredential userCredential = (UserCredential) other;

        // id is compared by value first, then type and brand by reference with !=.
        if (!Intrinsics.areEqual(this.id, userCredential.id)) {
            return false;
        }
        if (this.type != userCredential.type) {
            return false;
        }
        if (this.brand != userCredential.brand) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;

        // Computes (id.hashCode() * 31 + type.hashCode()) * 31 + brand.hashCode(), using the same
        // three fields equals compares.
        int i = str.hashCode() * 31;
        CredentialType credentialType = this.type;

        int i2 = (credentialType.hashCode() + i) * 31;
        CredentialBrand credentialBrand = this.brand;

        int i3 = credentialBrand.hashCode() + i2;
        return i3;
    }

    /**
     * Renders as UserCredential(id=..., type=..., brand=...) using each value's own toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserCredential(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", brand=");
        sb.append(this.brand);
        sb.append(")");
        return sb.toString();
    }
}
