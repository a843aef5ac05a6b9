/*
 * Holds one analytics parameter as a non-null key and value, compared and hashed by both fields.
 * The tracker accepts String, Double, Long or List values.
 */
package app.analytics7;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventParam {
    public final String key;
    public final Object value;

    /**
     * Takes the value before the key; a null in either makes the null check throw.
     */
    public FirebaseEventParam(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FirebaseEventParam)) return false;
        FirebaseEventParam firebaseEventParam = (FirebaseEventParam) obj;
        if (!Intrinsics.areEqual(this.key, firebaseEventParam.key)) return false;
        if (!Intrinsics.areEqual(this.value, firebaseEventParam.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode();
        // Computes 31 times the key hash plus the value hash, matching equals, which compares both
        // fields.
        return this.value.hashCode() + hashCode * 31;
    }

    @Override
    public final String toString() {
        return "FirebaseEventParam(key=" + this.key + ", value=" + this.value + ")";
    }
}
