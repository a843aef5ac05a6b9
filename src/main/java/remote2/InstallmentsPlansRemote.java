package remote2;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import payment.debits.InstallmentsPlans;
import kotlin.collections.CollectionsKt;

public final class InstallmentsPlansRemote {
    @SerializedName("installmentsPlans")
    private List<InstallmentRemote> installmentsPlans;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallmentsPlansRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.installmentsPlans, ((InstallmentsPlansRemote) other).installmentsPlans);
    }

    @Override
    public final int hashCode() {
        return this.installmentsPlans.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallmentsPlansRemote(installments=" + this.installmentsPlans + ")";
    }

    public final InstallmentsPlans toDomain() {
        List<InstallmentRemote> list = this.installmentsPlans;
        // The capacity equals the list size because a List is a Collection; an empty list yields
        // an empty InstallmentsPlans rather than an error.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((InstallmentRemote) it.next()).toDomain());
        }
        return new InstallmentsPlans(arrayList);
    }
}
