package app.remote2;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

/**
 * Modelo de requisição de endereço.
 * <p>
 * Encapsula os campos de endereço, incluindo identificação, localização geográfica
 * e dados complementares. O campo {@code addressId} é opcional.
 */
public final class AddressRequest {
    /**
     * Identificador do endereço (opcional).
     */
    @SerializedName("id")
    private final Integer addressId;

    /**
     * Nome da rua ou logradouro.
     */
    @SerializedName("street")
    private final String street;

    /**
     * Número do endereço/imóvel.
     */
    @SerializedName("number")
    private final String number;

    /**
     * Informações complementares do endereço (opcional).
     * <p>
     * Exemplos: apartamento, bloco, casa, etc.
     */
    @SerializedName("complement")
    private final String complement;

    /**
     * Nome do bairro ou distrito.
     */
    @SerializedName("neighborhood")
    private final String neighborhood;

    /**
     * Código postal (CEP).
     */
    @SerializedName("postalCode")
    private final String postalCode;

    /**
     * Nome do estado por extenso.
     */
    @SerializedName("stateName")
    private final String stateName;

    /**
     * Código do estado.
     */
    @SerializedName("stateCode")
    private final String stateCode;

    /**
     * Nome da cidade.
     */
    @SerializedName("cityName")
    private final String cityName;

    /**
     * Código da cidade (opcional).
     */
    @SerializedName("cityCode")
    private final String cityCode;

    /**
     * Constrói uma instância de {@link AddressRequest} com os dados fornecidos.
     *
     * @param addressId Identificador do endereço (opcional)
     * @param street Nome da rua/logradouro (obrigatório)
     * @param number Número do imóvel (obrigatório)
     * @param complement Complemento do endereço (opcional)
     * @param neighborhood Nome do bairro (obrigatório)
     * @param postalCode Código postal/CEP (obrigatório)
     * @param stateName Nome do estado (obrigatório)
     * @param stateCode Código do estado (obrigatório)
     * @param cityName Nome da cidade (obrigatório)
     * @param cityCode Código da cidade (opcional)
     */
    public AddressRequest(final Integer addressId, final String street, final String number, final String complement, final String neighborhood, final String postalCode, final String stateName, final String stateCode, final String cityName, final String cityCode) {
        // addressId, complement and cityCode are the only arguments not passed to Intrinsics.checkNotNullParameter, which
        // matches their optional role.
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.addressId = addressId;
        this.street = street;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.stateName = stateName;
        this.stateCode = stateCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    /**
     * All ten fields take part, addressId included. Two requests with the same address data but
     * different ids are not equal.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressRequest)) {
            return false;
        }
        final AddressRequest address2 = (AddressRequest) other;
        return Intrinsics.areEqual(this.addressId, address2.addressId) && Intrinsics.areEqual(this.street, address2.street) && Intrinsics.areEqual(this.number, address2.number) && Intrinsics.areEqual(this.complement, address2.complement) && Intrinsics.areEqual(this.neighborhood, address2.neighborhood) && Intrinsics.areEqual(this.postalCode, address2.postalCode) && Intrinsics.areEqual(this.stateName, address2.stateName) && Intrinsics.areEqual(this.stateCode, address2.stateCode) && Intrinsics.areEqual(this.cityName, address2.cityName) && Intrinsics.areEqual(this.cityCode, address2.cityCode);
    }

    public int hashCode() {
        final Integer num = this.addressId;
        // Only the optional fields addressId, complement and cityCode get explicit null guards,
        // hashing to 0. The required fields are passed straight through.
        final int iC = HashCombiner.combine(HashCombiner.combine((num == null ? 0 : num.hashCode()) * 31, 31, this.street), 31, this.number);
        final String str = this.complement;
        // Folds the fields in declaration order with multiplier 31, covering the same ten fields
        // as equals.
        return HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((iC + (str == null ? 0 : str.hashCode())) * 31, 31, this.neighborhood), 31, this.postalCode), 31, this.stateName), 31, this.stateCode), 31, this.cityName) + (this.cityCode != null ? this.cityCode.hashCode() : 0);
    }

    /**
     * The output labels addressId as id, its serialized name, rather than using the field name.
     */
    public String toString() {
        final Integer num = this.addressId;
        final String str = this.street;
        final String str2 = this.number;
        final String str3 = this.complement;
        final String str4 = this.neighborhood;
        final String str5 = this.postalCode;
        final String str6 = this.stateName;
        final String str7 = this.stateCode;
        final String str8 = this.cityName;
        final String str9 = this.cityCode;
        final StringBuilder str10 = new StringBuilder("AddressRequest(id=");
        str10.append(num);
        str10.append(", street=");
        str10.append(str);
        str10.append(", number=");
        NavArgsHelper.appendFields(str10, str2, ", complement=", str3, ", neighborhood=");
        NavArgsHelper.appendFields(str10, str4, ", postalCode=", str5, ", stateName=");
        NavArgsHelper.appendFields(str10, str6, ", stateCode=", str7, ", cityName=");
        return NavArgsHelper.finish(str10, str8, ", cityCode=", str9, ")");
    }
}
