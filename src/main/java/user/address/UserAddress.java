/*
 * Holds a postal address mapped from JSON and turns it into a RegisterAddressRequest. The
 * constructors enforce non-null values for every string field except cityCode, so later code can
 * call methods on those strings directly. withAddressId builds a modified copy, and toAddressInfo
 * resolves the state into a code and a name through StatesEnum.Companion.
 */
package user.address;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import app.remote2.RegisterAddressRequest;

import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;
import com.google.gson.annotations.SerializedName;

import kotlin.Pair;

public final class UserAddress {
    /**
     * addressId is nullable. equals and hashCode treat null as a normal value, and hashCode maps
     * it to 0.
     */
    @SerializedName("address_id")
    private final Integer addressId;
    @SerializedName("city")
    private final String city;
    @SerializedName("complement")
    private final String complement;
    @SerializedName("neighborhood")
    private final String neighborhood;
    @SerializedName("country")
    private final String country;
    @SerializedName("ibgeCode")
    private final String ibgeCode;
    @SerializedName("number")
    private final String number;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("state")
    private final String state;
    @SerializedName("street")
    private final String street;

    @SerializedName("cityCode")
    private final String cityCode;

    /**
     * Copies every field except addressId from userAddress and uses num in its place. The nine
     * checked strings are verified again through the primary constructor, num may be null, and
     * cityCode is copied without a check.
     */
    public static UserAddress withAddressId(UserAddress userAddress, Integer num) {
        String str = userAddress.city;
        String str2 = userAddress.complement;
        String str3 = userAddress.neighborhood;
        String str4 = userAddress.country;
        String str5 = userAddress.ibgeCode;
        String str6 = userAddress.number;
        String str7 = userAddress.postalCode;
        String str8 = userAddress.state;
        String str9 = userAddress.street;
        String str10 = userAddress.cityCode;
        userAddress.getClass();
        Intrinsics.checkNotNullParameter(str, "city");
        Intrinsics.checkNotNullParameter(str2, "complement");
        Intrinsics.checkNotNullParameter(str3, "neighborhood");
        Intrinsics.checkNotNullParameter(str4, "country");
        Intrinsics.checkNotNullParameter(str5, "ibgeCode");
        Intrinsics.checkNotNullParameter(str6, "number");
        Intrinsics.checkNotNullParameter(str7, "postalCode");
        Intrinsics.checkNotNullParameter(str8, "state");
        Intrinsics.checkNotNullParameter(str9, "street");
        return new UserAddress(num, str, str2, str3, str4, str5, str6, str7, str8, str9, str10);
    }

    /**
     * Arguments follow field declaration order: addressId, city, complement, neighborhood,
     * country, ibgeCode, number, postalCode, state, street, cityCode. Only addressId and cityCode
     * skip Intrinsics.checkNotNullParameter.
     */
    public UserAddress(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10) {
        Intrinsics.checkNotNullParameter(str, "city");
        Intrinsics.checkNotNullParameter(str2, "complement");
        Intrinsics.checkNotNullParameter(str3, "neighborhood");
        Intrinsics.checkNotNullParameter(str4, "country");
        Intrinsics.checkNotNullParameter(str5, "ibgeCode");
        Intrinsics.checkNotNullParameter(str6, "number");
        Intrinsics.checkNotNullParameter(str7, "postalCode");
        Intrinsics.checkNotNullParameter(str8, "state");
        Intrinsics.checkNotNullParameter(str9, "street");
        this.addressId = num;
        this.city = str;
        this.complement = str2;
        this.neighborhood = str3;
        this.country = str4;
        this.ibgeCode = str5;
        this.number = str6;
        this.postalCode = str7;
        this.state = str8;
        this.street = str9;
        this.cityCode = str10;
    }

    // Country and IBGE code default to empty strings.
    public UserAddress(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        // The remaining arguments shift into place: str4 becomes number, str5 postalCode, str6
        // state, str7 street and str8 cityCode. For example, (1, "A", "B", "C", "10", "123", "SP",
        // "Main", "X") gives number "10", state "SP" and cityCode "X".
        this(num, str, str2, str3, "", "", str4, str5, str6, str7, str8);
    }

    public final Integer getAddressId() {
        return this.addressId;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCityCode() {
        return this.cityCode;
    }

    public final String getComplement() {
        return this.complement;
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

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAddress)) {
            return false;
        }
        UserAddress userAddress = (UserAddress) obj;
        // All eleven fields take part, including country and ibgeCode, although toAddressInfo
        // ignores those two.
        if (!Intrinsics.areEqual(this.addressId, userAddress.addressId) || !Intrinsics.areEqual(this.city, userAddress.city) || !Intrinsics.areEqual(this.complement, userAddress.complement) || !Intrinsics.areEqual(this.neighborhood, userAddress.neighborhood) || !Intrinsics.areEqual(this.country, userAddress.country) || !Intrinsics.areEqual(this.ibgeCode, userAddress.ibgeCode) || !Intrinsics.areEqual(this.number, userAddress.number) || !Intrinsics.areEqual(this.postalCode, userAddress.postalCode) || !Intrinsics.areEqual(this.state, userAddress.state) || !Intrinsics.areEqual(this.street, userAddress.street) || !Intrinsics.areEqual(this.cityCode, userAddress.cityCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.addressId;
        int i = 0;
        // Starts from addressId's hash (0 when null) times 31, then folds in the nine checked
        // strings in declaration order through HashCombiner.combine with 31.
        int c2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((num == null ? 0 : num.hashCode()) * 31, 31, this.city), 31, this.complement), 31, this.neighborhood), 31, this.country), 31, this.ibgeCode), 31, this.number), 31, this.postalCode), 31, this.state), 31, this.street);
        String str = this.cityCode;
        if (str != null) {
            i = str.hashCode();
        }
        // cityCode's hash, or 0 when it is null, is added at the end without a further
        // multiplication.
        return c2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAddress(addressId=");
        sb.append(this.addressId);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", complement=");
        NavArgsHelper.appendFields(sb, this.complement, ", neighborhood=", this.neighborhood, ", country=");
        NavArgsHelper.appendFields(sb, this.country, ", ibgeCode=", this.ibgeCode, ", number=");
        NavArgsHelper.appendFields(sb, this.number, ", postalCode=", this.postalCode, ", state=");
        NavArgsHelper.appendFields(sb, this.state, ", street=", this.street, ", cityCode=");
        return NavArgsHelper.appendAndBuild(sb, this.cityCode, ")");
    }

    /**
     * country and ibgeCode do not reach the request. Only the state is resolved, and the other
     * fields are copied as they are.
     */
    public final RegisterAddressRequest toAddressInfo() {
        Pair pair;
        // A two-letter state is read as initials, anything else as the state's name.
        if (this.state.length() == 2) {
            String str3 = this.state;
            StatesEnum.Companion.getClass();
            String str2 = StatesEnum.Companion.fromInitials(str3);
            // For a two-letter state such as "SP", the pair's first is "SP" as stored and its
            // second is whatever fromInitials("SP") returns.
            pair = new Pair<>(str3, str2);
        } else {
            StatesEnum.Companion companion2 = StatesEnum.Companion;
            String str4 = this.state;
            companion2.getClass();
            // For any other length, the code is looked up from the stored text, and the stored
            // text itself becomes the pair's second.
            String stateCodeByName = StatesEnum.Companion.getStateCodeByName(str4);
            String str = this.state;
            pair = new Pair<>(stateCodeByName, str);
        }
        String first = (String) pair.getFirst();
        String second = (String) pair.getSecond();
        String str5 = this.street;
        String str6 = this.number;
        String str7 = this.complement;
        String str8 = this.neighborhood;
        String str9 = this.postalCode;
        String str10 = this.city;
        String str11 = this.cityCode;
        // The resolved name (second) is placed before the code (first). The argument order is
        // street, number, complement, neighborhood, postalCode, name, code, city, cityCode, and
        // swapping them would send the code where the name is expected.
        RegisterAddressRequest registerAddressRequest = new RegisterAddressRequest(str5, str6, str7, str8, str9, second, first, str10, str11);
        return registerAddressRequest;
    }
}
