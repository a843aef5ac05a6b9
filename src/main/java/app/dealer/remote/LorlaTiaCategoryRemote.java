/*
 * Holds one category as Gson reads it from JSON and hands it on as a LorlaTiaCategory through
 * toLorlaTiaCategory. equals, hashCode and toString all work over the same four String fields, and
 * each of those fields may be null.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.lorlatia.model.LorlaTiaCategory;
import com.google.gson.annotations.SerializedName;


import hashing.HashCombiner;
import app.bootstrap.NavArgsHelper;


public final class LorlaTiaCategoryRemote {

    /**
     * Gson fills these fields by reflection from the JSON keys named in the annotations; a key
     * missing from the payload leaves its field null.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Passes all four fields through unchanged, nulls included; the other mappers here substitute
     * "" instead. The argument order code, icon, id, name must match the LorlaTiaCategory
     * constructor, because all four are Strings.
     */
    public final LorlaTiaCategory toLorlaTiaCategory() {
        return new LorlaTiaCategory(this.code, this.icon, this.id, this.name);
    }

    /**
     * Compares all four fields with Intrinsics.areEqual, which counts two nulls as equal, and
     * stops at the first field that differs.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LorlaTiaCategoryRemote)) {
            return false;
        }
        LorlaTiaCategoryRemote lorlaTiaCategoryRemote = (LorlaTiaCategoryRemote) object;
        if (!Intrinsics.areEqual(this.code, lorlaTiaCategoryRemote.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, lorlaTiaCategoryRemote.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, lorlaTiaCategoryRemote.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, lorlaTiaCategoryRemote.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds code, icon, id and name into one number with 31 as the multiplier, reading a null
        // code or name as 0.
        return (this.name == null ? 0 : this.name.hashCode()) + HashCombiner.combine(HashCombiner.combine((this.code == null ? 0 : this.code.hashCode()) * 31, 31, this.icon), 31, this.id);
    }

    public String toString() {
        StringBuilder g = NavArgsHelper.startBuilder("LorlaTiaCategoryRemote(code=", this.code, ", icon=", this.icon, ", id=");
        return NavArgsHelper.finish(g, this.id, ", name=", this.name, ")");
    }
}
