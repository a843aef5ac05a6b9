/*
 * Holds one user address as Gson maps it from a remote payload, keyed by the @SerializedName
 * labels, and turns it into the domain Address through toAddress. Every field except the int id is
 * a reference that nothing here checks, so any of them may be null. toAddress is where nulls
 * become empty strings and where the state name and the state code are filled in from each other
 * via StatesEnum. equals, hashCode and toString all cover the same ten fields in declaration
 * order, so two instances that compare equal also hash alike.
 */
package app.remote2;

import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;
import com.google.gson.annotations.SerializedName;


import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

/**
 * Modelo de dados para endereço do usuário no domínio remoto.
 * <p>
 * Representa um endereço completo com os campos de identificação e localização geográfica.
 * <p>
 * Possui método de conversão para o modelo de domínio {@link Address} através do
 * {@link #toAddress()}.
 */
public final class AddressesRemote {
    /**
     * Objeto companheiro da classe.
     */
    public static final Companion COMPANION = new Companion();
    /**
     * Identificador único do endereço no sistema.
     */
    @SerializedName("id")
    private int addressId;
    /**
     * Nome da rua ou logradouro.
     */
    @SerializedName("street")
    private String street;
    /**
     * Número do endereço ou imóvel.
     */
    @SerializedName("number")
    private String number;
    /**
     * Informações complementares do endereço (apartamento, bloco, etc.).
     */
    @SerializedName("complement")
    private String complement;
    /**
     * Nome do bairro.
     */
    @SerializedName("neighborhood")
    private String neighborhood;
    /**
     * Código postal (CEP).
     */
    @SerializedName("postalCode")
    private String postalCode;
    /**
     * Nome do estado.
     */
    @SerializedName("stateName")
    private String stateName;
    /**
     * Código do estado.
     */
    @SerializedName("stateCode")
    private String stateCode;
    /**
     * Nome da cidade.
     */
    @SerializedName("cityName")
    private String cityName;
    /**
     * Código da cidade.
     */
    @SerializedName("cityCode")
    private String cityCode;

    /**
     * Getters expose the raw field values, so a string the payload left out comes back as null
     * here, unlike in toAddress.
     */
    public final String getCityName() {
        return this.cityName;
    }

    public final int getAddressId() {
        return this.addressId;
    }


    public final String getNeighborhood() {
        return this.neighborhood;
    }


    public final String getNumber() {
        return this.number;
    }


    public final String getPostalCode() {
        return this.postalCode;
    }

    /**
     * Compares addressId with == because it is a primitive, and the nine strings with
     * Intrinsics.areEqual, which treats two nulls as equal, so a null field only matches another
     * null.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressesRemote)) {
            return false;
        }
        final AddressesRemote addresses2 = (AddressesRemote) other;
        return this.addressId == addresses2.addressId && Intrinsics.areEqual(this.street, addresses2.street) && Intrinsics.areEqual(this.number, addresses2.number) && Intrinsics.areEqual(this.complement, addresses2.complement) && Intrinsics.areEqual(this.neighborhood, addresses2.neighborhood) && Intrinsics.areEqual(this.postalCode, addresses2.postalCode) && Intrinsics.areEqual(this.stateName, addresses2.stateName) && Intrinsics.areEqual(this.stateCode, addresses2.stateCode) && Intrinsics.areEqual(this.cityName, addresses2.cityName) && Intrinsics.areEqual(this.cityCode, addresses2.cityCode);
    }


    public final String getStateName() {
        return this.stateName;
    }


    public final String getStreet() {
        return this.street;
    }

    /**
     * Converte o modelo remoto para o modelo de domínio {@link Address}.
     * Campos nulos viram texto vazio; um nome de estado com 2 letras é tratado como sigla.
     *
     * @return o endereço de domínio correspondente
     */
    public final Address toAddress() {
        final String cityCode;
        final String cityName;
        final String postalCode;
        final String neighborhood;
        final String complement;
        final String number;
        final String street;
        // stateName is defaulted into a local first because it feeds both the state-name and the
        // state-code choices below; a null name becomes an empty string of length 0, which takes
        // the non-initials branches.
        String str = this.stateName;
        if (str == null) {
            str = "";
        }
        final int addressId = this.addressId;
        // Each nullable string is replaced by an empty string so that these seven Address fields
        // never receive null.
        if (this.street == null) {
            street = "";
        } else {
            street = this.street;
        }

        if (this.number == null) {
            number = "";
        } else {
            number = this.number;
        }

        if (this.complement == null) {
            complement = "";
        } else {
            complement = this.complement;
        }

        if (this.neighborhood == null) {
            neighborhood = "";
        } else {
            neighborhood = this.neighborhood;
        }

        if (this.postalCode == null) {
            postalCode = "";
        } else {
            postalCode = this.postalCode;
        }

        if (this.cityName == null) {
            cityName = "";
        } else {
            cityName = this.cityName;
        }
        if (this.cityCode == null) {
            cityCode = "";
        } else {
            cityCode = this.cityCode;
        }
        final String newStateName;
        // A two-character stateName is taken as initials and swapped for the name StatesEnum
        // returns, while any other length passes through unchanged; for example "SP" goes to
        // fromInitials("SP"), but "Bahia" is kept as is.
        if (str.length() == 2) {
            StatesEnum.Companion.getClass();
            newStateName = StatesEnum.Companion.fromInitials(str);
        } else {
            newStateName = str;
        }
        // A stateCode sent in the payload wins, and a code is derived only when it is null;
        // newStateName is already fixed above, so overwriting str below changes only the code.
        final String string4 = this.stateCode;
        final String newStateCode;
        if (string4 == null) {
            // Worked cases with stateCode null: stateName "SP" has length 2 and is used as the
            // code itself, while "Bahia" has length 5 and is looked up with getStateCodeByName.
            if (str.length() != 2) {
                StatesEnum.Companion.getClass();
                str = StatesEnum.Companion.getStateCodeByName(str);
            }
            newStateCode = str;
        } else {
            newStateCode = string4;
        }
        return new Address(addressId, street, number, complement, neighborhood, postalCode, newStateName, newStateCode, cityName, cityCode);
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields that equals compares, in declaration
     * order, with null strings counting as 0 and int overflow wrapping silently; with every string
     * null and addressId 5, the result is 5 × 31^9 reduced modulo 2^32.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.addressId) * 31;
        result = (result + (this.street == null ? 0 : this.street.hashCode())) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        result = (result + (this.complement == null ? 0 : this.complement.hashCode())) * 31;
        result = (result + (this.neighborhood == null ? 0 : this.neighborhood.hashCode())) * 31;
        result = (result + (this.postalCode == null ? 0 : this.postalCode.hashCode())) * 31;
        result = (result + (this.stateName == null ? 0 : this.stateName.hashCode())) * 31;
        result = (result + (this.stateCode == null ? 0 : this.stateCode.hashCode())) * 31;
        result = (result + (this.cityName == null ? 0 : this.cityName.hashCode())) * 31;
        return result + (this.cityCode != null ? this.cityCode.hashCode() : 0);
    }

    /**
     * The field labels passed to the NavArgsHelper calls follow declaration order, the same layout
     * AddressRequest builds apart from the class name.
     */
    public String toString() {
        final int i = this.addressId;
        final String str = this.street;
        final String str2 = this.number;
        final String str3 = this.complement;
        final String str4 = this.neighborhood;
        final String str5 = this.postalCode;
        final String str6 = this.stateName;
        final String str7 = this.stateCode;
        final String str8 = this.cityName;
        final String str9 = this.cityCode;
        final StringBuilder str10 = new StringBuilder("AddressesRemote(id=");
        str10.append(i);
        str10.append(", street=");
        str10.append(str);
        str10.append(", number=");
        NavArgsHelper.appendFields(str10, str2, ", complement=", str3, ", neighborhood=");
        NavArgsHelper.appendFields(str10, str4, ", postalCode=", str5, ", stateName=");
        NavArgsHelper.appendFields(str10, str6, ", stateCode=", str7, ", cityName=");
        return NavArgsHelper.finish(str10, str8, ", cityCode=", str9, ")");
    }

    /**
     * Empty holder that COMPANION refers to; it declares no members.
     */
    public static final class Companion {
    }

}
