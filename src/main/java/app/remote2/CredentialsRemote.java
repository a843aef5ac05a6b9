package app.remote2;

import com.zaldetra.cart.user.CredentialBrand;
import com.zaldetra.cart.user.CredentialType;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import hashing.HashCombiner;



import java.util.Locale;


import user3.UserCredential;
import kotlin.text.StringsKt;

/**
 * Modelo de dados para credenciais do usuário no domínio remoto.
 * <p>
 * Representa as credenciais de autenticação vinculadas ao usuário, incluindo
 * identificador único, tipo de credencial e marca associada.
 * <p>
 * Possui método de conversão para o modelo de domínio {@link UserCredential}
 * através do {@link #toCredentials()}.
 */
public final class CredentialsRemote {
    /**
     * Identificador único da credencial.
     */
    @SerializedName("id")
    private String credentialId;

    /**
     * Tipo de credencial como string.
     */
    @SerializedName("type")
    private String type;

    /**
     * Marca associada à credencial como string.
     */
    @SerializedName("brand")
    private String brand;

    /**
     * Converte o modelo remoto para o modelo de domínio {@link UserCredential}
     * <p>
     * Realiza o mapeamento dos valores de string para os enums
     * correspondentes ({@link CredentialType} e {@link CredentialBrand}),
     * ignorando maiúsculas/minúsculas e espaços nas pontas.
     *
     * @return Instância de {@link UserCredential} com os tipos convertidos
     */
    public final UserCredential toCredentials() {
        CredentialType type;
        CredentialBrand credentialBrand;
        // credentialId is passed on as received. Unlike type and brand, it gets no normalization.
        final String str = this.credentialId;
        final CredentialType.CredentialTypeCompanion credentialTypeCompanion = CredentialType.Companion;
        final String string = this.type;
        credentialTypeCompanion.getClass();
        Intrinsics.checkNotNullParameter(string, "value");
        // Locale.ROOT keeps uppercasing independent of the device language. In a Turkish locale,
        // for example, a lowercase i would not become I.
        final Locale locale = Locale.ROOT;
        String string6 = string.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(string6, "toUpperCase(...)");
        final String string2 = StringsKt.trim(string6).toString();
        // Each case label is the String.hashCode of the name tested in its branch. The equals
        // check is still needed because different strings can share a hash. Any value that does
        // not match becomes UNKNOWN.
        switch (string2.hashCode()) {
            case 40276826:
                if (string2.equals("PHONE_NUMBER")) {
                    type = CredentialType.PHONE_NUMBER;
                    break;
                } else {
                    type = CredentialType.UNKNOWN;
                    break;
                }
            case 66081660:
                if (string2.equals("EMAIL")) {
                    type = CredentialType.EMAIL;
                    break;
                } else {
                    type = CredentialType.UNKNOWN;
                    break;
                }
            case 1692575461:
                if (string2.equals("ANDROID_AUTOMOTIVE")) {
                    type = CredentialType.ANDROID_AUTOMOTIVE;
                    break;
                } else {
                    type = CredentialType.UNKNOWN;
                    break;
                }
            default:
                type = CredentialType.UNKNOWN;
                break;
        }
        final CredentialBrand.CredentialBrandCompanion credentialBrandCompanion = CredentialBrand.Companion;
        final String string4 = this.brand;
        credentialBrandCompanion.getClass();
        Intrinsics.checkNotNullParameter(string4, "value");
        String stringT = string4.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(stringT, "toUpperCase(...)");
        final String stringX = StringsKt.trim(stringT).toString();
        // Matching is exact after normalization. Only the two listed names are recognized, and
        // everything else maps to UNKNOWN.
        if (Intrinsics.areEqual(stringX, "CART")) {
            credentialBrand = CredentialBrand.CART;
        } else {
            if (Intrinsics.areEqual(stringX, "STELLANTIS")) {
                credentialBrand = CredentialBrand.STELLANTIS;
            } else {
                credentialBrand = CredentialBrand.UNKNOWN;
            }
        }
        return new UserCredential(str, type, credentialBrand);
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CredentialsRemote)) {
            return false;
        }
        final CredentialsRemote credentialsRemote2 = (CredentialsRemote) other;
        return Intrinsics.areEqual(this.credentialId, credentialsRemote2.credentialId) && Intrinsics.areEqual(this.type, credentialsRemote2.type) && Intrinsics.areEqual(this.brand, credentialsRemote2.brand);
    }

    public int hashCode() {
        // Combines the same three fields that equals compares.
        return HashCombiner.combine((this.credentialId == null ? 0 : this.credentialId.hashCode()) * 31, 31, this.type) + (this.brand == null ? 0 : this.brand.hashCode());
    }

    public String toString() {
        // The output labels credentialId as id, its serialized name.
        return NavArgsHelper.appendAndBuild(NavArgsHelper.startBuilder("CredentialsRemote(id=", this.credentialId, ", type=", this.type, ", brand="), this.brand, ")");
    }
}
