/*
 * Pairs an optional recall entry with a list of dealer maintenance services and gives the pair
 * value equality, hashing and a readable form.
 */
package cart.garage;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.GarageDealerMaintenance;

import java.util.ArrayList;

public final class GarageDealerMaintenanceServices {
    public final GarageDealerMaintenance recall;
    public final ArrayList services;

    public GarageDealerMaintenanceServices(GarageDealerMaintenance garageDealerMaintenance, ArrayList services) {
        this.recall = garageDealerMaintenance;
        this.services = services;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GarageDealerMaintenanceServices)) {
            return false;
        }
        GarageDealerMaintenanceServices maintenanceServices = (GarageDealerMaintenanceServices) other;
        // recall may be null: equals compares it null-safely and hashCode counts null as 0.
        // services is dereferenced in both and must be set.
        if (!Intrinsics.areEqual(this.recall, maintenanceServices.recall)) {
            return false;
        }
        if (!this.services.equals(maintenanceServices.services)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GarageDealerMaintenance garageDealerMaintenance = this.recall;
        // Example: a null recall and an empty services list give 1 + 0 * 31 = 1, since an empty
        // ArrayList hashes to 1.
        return this.services.hashCode() + ((garageDealerMaintenance == null ? 0 : garageDealerMaintenance.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "GarageDealerMaintenanceServices(recall=" + this.recall + ", services=" + this.services + ")";
    }
}
