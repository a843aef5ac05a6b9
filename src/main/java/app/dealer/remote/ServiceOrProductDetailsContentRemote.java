package app.dealer.remote;

import app.timeslot.DetailsListUiModel;
import app.timeslot.InstallmentPriceInfoUiModel;
import app.timeslot.ServiceOrProductItemDetails;
import app.timeslot.SimpleBannerUiModel;
import app.timeslot.SimpleTextUiModel;
import app.timeslot.SimpleTitleUiModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public final class ServiceOrProductDetailsContentRemote {
    /**
     * Read only by toSimpleBanner.
     */
    @SerializedName("bannerUrl")
    private String bannerUrl;
    /**
     * firstLine and secondLine are read only by toInstallmentPriceInfo.
     */
    @SerializedName("firstLine")
    private String firstLine;
    /**
     * Read from the JSON key itemsList and converted entry by entry in toDetailsList.
     */
    @SerializedName("itemsList")
    private List<DetailsItemRemote> items;
    @SerializedName("secondLine")
    private String secondLine;
    /**
     * Read only by toSimpleText.
     */
    @SerializedName("text")
    private String text;
    /**
     * Used as the list heading in toDetailsList and as the whole content in toSimpleTitle.
     */
    @SerializedName("title")
    private String title;

    /**
     * Keeps item order. A null or empty itemsList gives a model with no items, and the title
     * defaults to "".
     */
    public final DetailsListUiModel toDetailsList() {
        String str = this.title;
        if (str == null) {
            str = "";
        }
        List<DetailsItemRemote> list2 = this.items;
        Iterable iterable = (Iterable) (list2 == null ? EmptyList.INSTANCE : list2);
        // collectionSizeOrDefault returns the size of any Collection, so the list is presized
        // exactly; 10 would apply only to a non-collection Iterable.
        ArrayList<ServiceOrProductItemDetails> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((DetailsItemRemote) it.next()).toDomain());
        }
        return new DetailsListUiModel(str, arrayList);
    }

    /**
     * The two lines are defaulted independently. For example, firstLine "12x" with no secondLine
     * gives "12x" and "".
     */
    public final InstallmentPriceInfoUiModel toInstallmentPriceInfo() {
        String str;
        String str3 = this.firstLine;
        String str4 = "";
        if (str3 == null) {
            str = "";
        } else {
            str = str3;
        }
        String str5 = this.secondLine;
        if (str5 != null) {
            str4 = str5;
        }
        return new InstallmentPriceInfoUiModel(str, str4);
    }

    /**
     * A missing URL becomes "", so the banner model always receives a string.
     */
    public final SimpleBannerUiModel toSimpleBanner() {
        String str;
        String str2 = this.bannerUrl;
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        return new SimpleBannerUiModel(str);
    }

    /**
     * Same null-to-empty rule, applied to text.
     */
    public final SimpleTextUiModel toSimpleText() {
        String str;
        String str2 = this.text;
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        return new SimpleTextUiModel(str);
    }

    /**
     * Reads the same title field as toDetailsList, so a single title value feeds both models.
     */
    public final SimpleTitleUiModel toSimpleTitle() {
        String str;
        String str2 = this.title;
        if (str2 == null) {
            str = "";
        } else {
            str = str2;
        }
        return new SimpleTitleUiModel(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceOrProductDetailsContentRemote)) {
            return false;
        }
        ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = (ServiceOrProductDetailsContentRemote) obj;
        return Intrinsics.areEqual(this.bannerUrl, serviceOrProductDetailsContentRemote.bannerUrl) && Intrinsics.areEqual(this.title, serviceOrProductDetailsContentRemote.title) && Intrinsics.areEqual(this.text, serviceOrProductDetailsContentRemote.text) && Intrinsics.areEqual(this.firstLine, serviceOrProductDetailsContentRemote.firstLine) && Intrinsics.areEqual(this.secondLine, serviceOrProductDetailsContentRemote.secondLine) && Intrinsics.areEqual(this.items, serviceOrProductDetailsContentRemote.items);
    }

    /**
     * 31-based accumulation in equals order, with 0 for each null field. For example, an instance
     * with every field null hashes to 0.
     */
    @Override
    public final int hashCode() {
        String str = this.bannerUrl;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.text;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.firstLine;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.secondLine;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        List<DetailsItemRemote> list = this.items;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * items is printed under the label itemsList, matching its JSON key.
     */
    @Override
    public final String toString() {
        String str = this.bannerUrl;
        String str2 = this.title;
        String str3 = this.text;
        String str4 = this.firstLine;
        String str5 = this.secondLine;
        List<DetailsItemRemote> list = this.items;
        StringBuilder g = NavArgsHelper.startBuilder("ServiceOrProductDetailsContentRemote(bannerUrl=", str, ", title=", str2, ", text=");
        NavArgsHelper.appendFields(g, str3, ", firstLine=", str4, ", secondLine=");
        g.append(str5);
        g.append(", itemsList=");
        g.append(list);
        g.append(")");
        return g.toString();
    }
}
