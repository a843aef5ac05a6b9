package plandetails;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import domain.PlanDetail;
import domain.ServiceOrProductButton;
import kotlin.collections.CollectionsKt;

public final class PlanDetailRemote {

    @SerializedName("components")
    private List<ServiceOrProductDetailsComponentRemote> components;

    @SerializedName("primaryActionButton")
    private ServiceOrProductButtonRemote primaryActionButton;

    @SerializedName("secondaryActionButton")
    private ServiceOrProductButtonRemote secondaryActionButton;

    @SerializedName("screenHeaderTitle")
    private String screenHeaderTitle;

    public final PlanDetail toDomain() {
        String title = this.screenHeaderTitle;
        if (title == null) {
            title = "";
        }
        List<ServiceOrProductDetailsComponentRemote> list = this.components;
        // A null list is swapped for Kotlin's shared empty list, so the loop below runs zero times
        // and the plan gets an empty component list.
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        // Presized to the source list's size when it is a collection, falling back to 10
        // otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ServiceOrProductDetailsComponentRemote> it = list.iterator();
        while (it.hasNext()) {
            // Component conversion returns Object, so the result may mix SimpleBanner, SimpleText,
            // DetailsList, SimpleTitle, InstallmentPriceInfo and plain placeholder objects for
            // unrecognised types, kept in payload order.
            arrayList.add(it.next().toDomain());
        }
        ServiceOrProductButtonRemote serviceOrProductButtonRemote = this.primaryActionButton;
        // Unlike the title, an absent button is passed on as null rather than replaced by an empty
        // button.
        ServiceOrProductButton primaryButton = serviceOrProductButtonRemote != null ? serviceOrProductButtonRemote.toDomain() : null;
        ServiceOrProductButtonRemote secondaryButtonRemote = this.secondaryActionButton;
        return new PlanDetail(title, arrayList, primaryButton, secondaryButtonRemote != null ? secondaryButtonRemote.toDomain() : null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanDetailRemote)) {
            return false;
        }
        PlanDetailRemote planDetailRemote = (PlanDetailRemote) other;
        return Intrinsics.areEqual(this.screenHeaderTitle, planDetailRemote.screenHeaderTitle) && Intrinsics.areEqual(this.components, planDetailRemote.components) && Intrinsics.areEqual(this.primaryActionButton, planDetailRemote.primaryActionButton) && Intrinsics.areEqual(this.secondaryActionButton, planDetailRemote.secondaryActionButton);
    }

    @Override
    public final int hashCode() {
        String title = this.screenHeaderTitle;
        // Same 31-based combination as the other remote models, over title, components, primary
        // button and secondary button in that order, with null counting as 0.
        int titleHash = (title == null ? 0 : title.hashCode()) * 31;
        List<ServiceOrProductDetailsComponentRemote> list = this.components;
        int componentsHash = (titleHash + (list == null ? 0 : list.hashCode())) * 31;
        ServiceOrProductButtonRemote serviceOrProductButtonRemote = this.primaryActionButton;
        int primaryHash = (componentsHash + (serviceOrProductButtonRemote == null ? 0 : serviceOrProductButtonRemote.hashCode())) * 31;
        ServiceOrProductButtonRemote secondaryButtonRemote = this.secondaryActionButton;
        return primaryHash + (secondaryButtonRemote != null ? secondaryButtonRemote.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String title = this.screenHeaderTitle;
        List<ServiceOrProductDetailsComponentRemote> list = this.components;
        ServiceOrProductButtonRemote serviceOrProductButtonRemote = this.primaryActionButton;
        ServiceOrProductButtonRemote secondaryButtonRemote = this.secondaryActionButton;
        return "PlanDetailRemote(screenHeaderTitle=" + title + ", components=" + list + ", primaryActionButton=" + serviceOrProductButtonRemote
                + ", secondaryActionButton=" + secondaryButtonRemote + ")";
    }
}
