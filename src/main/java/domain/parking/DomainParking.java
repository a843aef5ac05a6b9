/*
 * Value object for a parking place: distance in kilometres, a document string, a name and an
 * optional address. Equality and hashing cover all four fields.
 */
package domain.parking;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import com.zaldetra.cart.map.domain.models.MapItemAddress;

public final class DomainParking {

    public final MapItemAddress address;
    public final double distanceInKm;
    public final String document;
    public final String name;

    /**
     * document and name must be non-null and are checked; address may be null. d is stored as
     * distanceInKm.
     */
    public DomainParking(double d, String document, String name, MapItemAddress address) {
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(name, "name");
        this.distanceInKm = d;
        this.document = document;
        this.name = name;
        this.address = address;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomainParking)) {
            return false;
        }
        DomainParking domainParking = (DomainParking) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Double.hashCode below.
        if (Double.compare(this.distanceInKm, domainParking.distanceInKm) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.document, domainParking.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, domainParking.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, domainParking.address)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Double.hashCode(distance)*31, folds in document and then name through
        // HashCombiner.combine with multiplier 31, then adds the address hash, using 0 when
        // address is null.
        return (this.address == null ? 0 : this.address.hashCode()) + HashCombiner.combine(HashCombiner.combine(Double.hashCode(this.distanceInKm) * 31, 31, this.document), 31, this.name);
    }

    @Override
    public final String toString() {
        return "DomainParking(distanceInKm=" + this.distanceInKm + ", document=" + this.document + ", name=" + this.name + ", address=" + this.address + ")";
    }
}
