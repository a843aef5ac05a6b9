package app.dealer.remote;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.text.StringsKt;

import store.PelvizoStoreProductData;


public final class PelvizoItemRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("externalUrl")
    private String externalUrl;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("itemDescription")
    private PelvizoItemDescriptionRemote itemDescription;

    /**
     * An absent key leaves details null, which hashes as 0, while an empty list hashes as 1, so
     * the two are different values for equals and hashCode.
     */
    @SerializedName("details")
    private List<String> details;

    @SerializedName("image")
    private String image;

    @SerializedName("cashValue")
    private String cashValue;

    @SerializedName("installmentsNumber")
    private String installmentsNumber;

    @SerializedName("installmentValue")
    private String installmentValue;

    public final PelvizoStoreProductData toDomainItem() {
        // A blank cash value falls back to the installment value.
        String str = this.cashValue;
        // null is first turned into "" so that isBlank can run, and then any blank text becomes
        // null; this makes null, "" and "  " all take the fallback below.
        if (str == null) {
            str = "";
        }
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        // Example: cashValue "  " with installmentValue "12.90" gives "12.90"; cashValue "99"
        // gives "99"; both null gives "".
        if (str == null) {
            str = this.installmentValue;
            if (str == null) {
                str = "";
            }
        }
        // appCode takes the item's own id, or "" when that is absent.
        String appCode = this.id;
        if (appCode == null) {
            appCode = "";
        }
        PelvizoItemDescriptionRemote pelvizoItemDescriptionRemote = this.itemDescription;
        // The main title is the nested description's id, not its title; a missing description or
        // id gives "".
        String mainTitle = pelvizoItemDescriptionRemote != null ? pelvizoItemDescriptionRemote.getId() : null;
        if (mainTitle == null) {
            mainTitle = "";
        }
        String name2 = this.name;
        if (name2 == null) {
            name2 = "";
        }
        String logo = this.image;
        if (logo == null) {
            logo = "";
        }
        // The installment count is passed on as text, or as "" when missing.
        String qtyInstallments = this.installmentsNumber;
        if (qtyInstallments == null) {
            qtyInstallments = "";
        }
        String installmentValue2 = this.installmentValue;
        if (installmentValue2 == null) {
            installmentValue2 = "";
        }
        // All seven arguments are Strings, so a swapped order still compiles; keep it matched to
        // the PelvizoStoreProductData constructor. installmentValue2 and the price can carry the
        // same value when cashValue is blank.
        return new PelvizoStoreProductData(appCode, mainTitle, name2, logo, qtyInstallments, installmentValue2, str);
    }

    /**
     * Compares all eleven fields in declaration order, including the nested description and the
     * details list, so two items that map to the same product can still be unequal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PelvizoItemRemote)) {
            return false;
        }
        PelvizoItemRemote pelvizoItemRemote = (PelvizoItemRemote) object;
        if (!Intrinsics.areEqual(this.id, pelvizoItemRemote.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, pelvizoItemRemote.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, pelvizoItemRemote.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalUrl, pelvizoItemRemote.externalUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telephone, pelvizoItemRemote.telephone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemDescription, pelvizoItemRemote.itemDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.details, pelvizoItemRemote.details)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, pelvizoItemRemote.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashValue, pelvizoItemRemote.cashValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentsNumber, pelvizoItemRemote.installmentsNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.installmentValue, pelvizoItemRemote.installmentValue)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the eleven fields in declaration order as the running hash times 31 plus the next
     * field's hash, reading null as 0; for example, with only installmentValue set to "1" the
     * result is 49, because the last field is added without a multiplier.
     */
    public int hashCode() {
        String str = this.id;
        int i5 = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.externalUrl;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.telephone;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        PelvizoItemDescriptionRemote pelvizoItemDescriptionRemote = this.itemDescription;
        int hashCode6 = (hashCode5 + (pelvizoItemDescriptionRemote == null ? 0 : pelvizoItemDescriptionRemote.hashCode())) * 31;
        List<String> list = this.details;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        String str6 = this.image;
        int hashCode8 = (hashCode7 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.cashValue;
        int hashCode9 = (hashCode8 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.installmentsNumber;
        int hashCode10 = (hashCode9 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.installmentValue;
        if (str9 != null) {
            i5 = str9.hashCode();
        }
        return hashCode10 + i5;
    }

    public String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.description;
        String str4 = this.externalUrl;
        String str5 = this.telephone;
        PelvizoItemDescriptionRemote pelvizoItemDescriptionRemote = this.itemDescription;
        List<String> list = this.details;
        String str6 = this.image;
        String str7 = this.cashValue;
        String str8 = this.installmentsNumber;
        String str9 = this.installmentValue;
        // Prints all eleven fields in declaration order.
        StringBuilder g = NavArgsHelper.startBuilder("PelvizoItemRemote(id=", str, ", name=", str2, ", description=");
        NavArgsHelper.appendFields(g, str3, ", externalUrl=", str4, ", telephone=");
        g.append(str5);
        g.append(", itemDescription=");
        g.append(pelvizoItemDescriptionRemote);
        g.append(", details=");
        g.append(list);
        g.append(", image=");
        g.append(str6);
        g.append(", cashValue=");
        NavArgsHelper.appendFields(g, str7, ", installmentsNumber=", str8, ", installmentValue=");
        return NavArgsHelper.appendAndBuild(g, str9, ")");
    }
}
