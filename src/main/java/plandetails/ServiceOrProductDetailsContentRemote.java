/*
 * Holds the content block shared by every component type, with all the keys any type might use;
 * each converter reads only the keys its type needs and ignores the rest. Each converter replaces
 * a missing string with an empty string, and toDetailsList also converts the nested item list row
 * by row, so no converter returns a model holding null text. Equality, hashing and toString cover
 * all six fields.
 */
package plandetails;


import domain.DetailsItem;
import domain.DetailsList;
import domain.InstallmentPriceInfo;
import domain.SimpleBanner;
import domain.SimpleText;
import domain.SimpleTitle;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import kotlin.collections.CollectionsKt;


public final class ServiceOrProductDetailsContentRemote {

    /**
     * Read only by toDetailsList.
     */
    @SerializedName("itemsList")
    private List<DetailsItemRemote> itemsList;

    /**
     * Read, together with firstLine, only by toInstallmentPriceInfo.
     */
    @SerializedName("secondLine")
    private String secondLine;

    /**
     * Shared by toDetailsList and toSimpleTitle, so a DETAILS_LIST and a SIMPLE_TITLE read the
     * same key.
     */
    @SerializedName("title")
    private String title;

    /**
     * Read only by toSimpleBanner.
     */
    @SerializedName("bannerUrl")
    private String bannerUrl;

    /**
     * Read only by toSimpleText.
     */
    @SerializedName("text")
    private String text;

    @SerializedName("firstLine")
    private String firstLine;

    public final DetailsList toDetailsList() {
        String title = this.title;
        if (title == null) {
            title = "";
        }
        List<DetailsItemRemote> list = this.itemsList;
        if (list == null) {
            // A missing list becomes an empty one, giving a DetailsList with the title and zero
            // items.
            list = (List) EmptyList.INSTANCE;
        }
        // Presized to the list's size; each row keeps its payload order.
        ArrayList<DetailsItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<DetailsItemRemote> it = list.iterator();
        while (it.hasNext()) {
            // Each row converts itself, so an item's missing title or details also become empty
            // strings.
            arrayList.add(it.next().toDomain());
        }
        return new DetailsList(title, arrayList);
    }

    public final InstallmentPriceInfo toInstallmentPriceInfo() {
        String firstLine = this.firstLine;
        if (firstLine == null) {
            firstLine = "";
        }
        String secondLine = this.secondLine;
        // For example, firstLine "A" with no secondLine gives an InstallmentPriceInfo of "A" and
        // "".
        return new InstallmentPriceInfo(firstLine, secondLine != null ? secondLine : "");
    }

    public final SimpleBanner toSimpleBanner() {
        String bannerUrl = this.bannerUrl;
        if (bannerUrl == null) {
            bannerUrl = "";
        }
        return new SimpleBanner(bannerUrl);
    }

    public final SimpleText toSimpleText() {
        String text = this.text;
        if (text == null) {
            text = "";
        }
        return new SimpleText(text);
    }

    public final SimpleTitle toSimpleTitle() {
        String title = this.title;
        if (title == null) {
            title = "";
        }
        return new SimpleTitle(title);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceOrProductDetailsContentRemote)) {
            return false;
        }
        ServiceOrProductDetailsContentRemote serviceOrProductDetailsContentRemote = (ServiceOrProductDetailsContentRemote) other;
        // All six fields must match, including the whole items list, which is compared element by
        // element through DetailsItemRemote's equals.
        return Intrinsics.areEqual(this.bannerUrl, serviceOrProductDetailsContentRemote.bannerUrl) && Intrinsics.areEqual(this.title, serviceOrProductDetailsContentRemote.title) && Intrinsics.areEqual(this.text, serviceOrProductDetailsContentRemote.text) && Intrinsics.areEqual(this.firstLine, serviceOrProductDetailsContentRemote.firstLine) && Intrinsics.areEqual(this.secondLine, serviceOrProductDetailsContentRemote.secondLine) && Intrinsics.areEqual(this.itemsList, serviceOrProductDetailsContentRemote.itemsList);
    }

    @Override
    public final int hashCode() {
        String bannerUrl = this.bannerUrl;
        // Hash order is bannerUrl, title, text, firstLine, secondLine, itemsList, with each step
        // multiplied by 31 and null counting as 0; this differs from the field declaration order
        // but covers the same fields as equals.
        int bannerUrlHash = (bannerUrl == null ? 0 : bannerUrl.hashCode()) * 31;
        String title = this.title;
        int titleHash = (bannerUrlHash + (title == null ? 0 : title.hashCode())) * 31;
        String text = this.text;
        int textHash = (titleHash + (text == null ? 0 : text.hashCode())) * 31;
        String firstLine = this.firstLine;
        int firstLineHash = (textHash + (firstLine == null ? 0 : firstLine.hashCode())) * 31;
        String secondLine = this.secondLine;
        int secondLineHash = (firstLineHash + (secondLine == null ? 0 : secondLine.hashCode())) * 31;
        List<DetailsItemRemote> list = this.itemsList;
        return secondLineHash + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String bannerUrl = this.bannerUrl;
        String title = this.title;
        String text = this.text;
        String firstLine = this.firstLine;
        String secondLine = this.secondLine;
        List<DetailsItemRemote> list = this.itemsList;
        // The text lists the fields in the same order as hashCode, bannerUrl first and itemsList
        // last.
        StringBuilder builder = NavArgsHelper.startBuilder("ServiceOrProductDetailsContentRemote(bannerUrl=", bannerUrl, ", title=", title, ", text=");
        NavArgsHelper.appendFields(builder, text, ", firstLine=", firstLine, ", secondLine=");
        builder.append(secondLine);
        builder.append(", itemsList=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}
