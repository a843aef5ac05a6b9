/*
 * Holds one in-app message as Gson maps it from a remote payload, keyed by the @SerializedName
 * labels: ids, two image references, a head-unit flag, a context id and two link targets. Nothing
 * here checks or defaults a value, so every field, including the Boolean and Integer wrappers, may
 * be null and reaches callers unchanged through the getters. equals, hashCode and toString all
 * walk the same eight fields in declaration order.
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;





import com.google.gson.annotations.SerializedName;

/**
 * Modelo de mensagem dentro do aplicativo no domínio remoto.
 * <p>
 * Representa uma mensagem a ser exibida dentro do aplicativo, contendo
 * imagens, links e metadados de campanha.
 */
public final class InAppMessagingRemote {
    /**
     * Identificador único da mensagem in-app.
     */
    @SerializedName("id")
    private String inAppMessageId;

    /**
     * Identificador da campanha à qual a mensagem pertence.
     */
    @SerializedName("campaignIdentifier")
    private String campaignIdentifier;

    /**
     * Imagem para dispositivos móveis.
     */
    @SerializedName("mobileImage")
    private String mobileImage;

    /**
     * Imagem para a central multimídia (head unit).
     */
    @SerializedName("headUnitImage")
    private String headUnitImage;

    /**
     * Indica se a mensagem é para a central multimídia (head unit).
     */
    @SerializedName("isHeadUnit")
    private Boolean isHeadUnit;

    /**
     * Identificador do contexto.
     */
    @SerializedName("contextId")
    private Integer contextId;

    /**
     * Deep link para navegação quando a mensagem é acionada.
     */
    @SerializedName("deepLink")
    private String deepLink;

    /**
     * URL externa.
     */
    @SerializedName("externalUrl")
    private String externalUrl;

    /**
     * Getters return the stored values as they are, so callers must handle null for any field the
     * payload left out.
     */
    public final String getCampaignIdentifier() {
        return this.campaignIdentifier;
    }

    public final String getDeepLink() {
        return this.deepLink;
    }

    public final String getExternalUrl() {
        return this.externalUrl;
    }

    public final String getHeadUnitImage() {
        return this.headUnitImage;
    }

    public final String getInAppMessageId() {
        return this.inAppMessageId;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppMessagingRemote)) {
            return false;
        }
        final InAppMessagingRemote inAppMessagingRemote2 = (InAppMessagingRemote) other;
        // All eight fields are compared with Intrinsics.areEqual, so a null field equals only
        // another null, and contextId counts even though no getter exposes it.
        return Intrinsics.areEqual(this.inAppMessageId, inAppMessagingRemote2.inAppMessageId) && Intrinsics.areEqual(this.campaignIdentifier, inAppMessagingRemote2.campaignIdentifier) && Intrinsics.areEqual(this.mobileImage, inAppMessagingRemote2.mobileImage) && Intrinsics.areEqual(this.headUnitImage, inAppMessagingRemote2.headUnitImage) && Intrinsics.areEqual(this.isHeadUnit, inAppMessagingRemote2.isHeadUnit) && Intrinsics.areEqual(this.contextId, inAppMessagingRemote2.contextId) && Intrinsics.areEqual(this.deepLink, inAppMessagingRemote2.deepLink) && Intrinsics.areEqual(this.externalUrl, inAppMessagingRemote2.externalUrl);
    }

    public final String getMobileImage() {
        return this.mobileImage;
    }

    /**
     * Returns the wrapper, not a primitive, so unboxing a null result to boolean would throw
     * NullPointerException.
     */
    public final Boolean getIsHeadUnit() {
        return this.isHeadUnit;
    }

    /**
     * Each step adds the next field's hash, using 0 for null, and multiplies by 31, with
     * externalUrl added last without a multiply; if only inAppMessageId is set, with hash h, the
     * result is h × 31^7 after int wrap-around.
     */
    public int hashCode() {
        final int iHashCode = (this.inAppMessageId == null ? 0 : this.inAppMessageId.hashCode()) * 31;
        final String str = this.campaignIdentifier;
        final String str2 = this.mobileImage;
        final String str3 = this.headUnitImage;
        final Boolean bool = this.isHeadUnit;
        final Integer num = this.contextId;
        final String str4 = this.deepLink;
        final String str5 = this.externalUrl;
        return (((((((bool == null ? 0 : bool.hashCode()) + (((str3 == null ? 0 : str3.hashCode()) + (((str2 == null ? 0 : str2.hashCode()) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31)) * 31)) * 31)) * 31) + (num == null ? 0 : num.hashCode())) * 31) + (str4 == null ? 0 : str4.hashCode())) * 31) + (str5 != null ? str5.hashCode() : 0);
    }

    public String toString() {
        final String str = this.inAppMessageId;
        final String str2 = this.campaignIdentifier;
        final String str3 = this.mobileImage;
        final String str4 = this.headUnitImage;
        final Boolean bool = this.isHeadUnit;
        final Integer num = this.contextId;
        final String str5 = this.deepLink;
        final String str6 = this.externalUrl;
        final StringBuilder strG = NavArgsHelper.startBuilder("InAppMessagingRemote(id=", str, ", campaignIdentifier=", str2, ", mobileImage=");
        NavArgsHelper.appendFields(strG, str3, ", headUnitImage=", str4, ", isHeadUnit=");
        // isHeadUnit and contextId go through StringBuilder.append(Object), so a null value prints
        // as the text null.
        strG.append(bool);
        strG.append(", contextId=");
        strG.append(num);
        strG.append(", deepLink=");
        return NavArgsHelper.finish(strG, str5, ", externalUrl=", str6, ")");
    }
}
