/*
 * Holds an application record with an id and a name, which Gson maps to the JSON keys "id" and
 * "name", and gives it value equality over both fields. The constructor never sets id, so equals,
 * hashCode and toString treat id as nullable, while name is checked non-null.
 */
package auth.token;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class TokenApplication {
        @SerializedName("id")
        private final java.lang.String id;

        @SerializedName("name")
        private final java.lang.String name;

        public TokenApplication(
                java.lang.String name
        ) {
            // id is not taken from the caller, so two instances built by this constructor are
            // equal exactly when their names are equal.
            this.id = null;

            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof TokenApplication))
                return false;

            TokenApplication that = (TokenApplication) other;

            java.lang.String otherId = that.id;
            if (!Intrinsics.areEqual(this.id, otherId))
                return false;

            java.lang.String otherName = that.name;
            if (!Intrinsics.areEqual(this.name, otherName))
                return false;

            return true;
        }

        @Override
        public int hashCode() {
            int result = 0;
            final java.lang.String idField = this.id;
            // A null id adds 0. Example: id null, name "a" gives 31*0+0 = 0, then 31*0+97 = 97.
            // name is hashed without a null branch because the constructor rejects null.
            result = 31 * result + (idField == null ? 0 : idField.hashCode());

            final java.lang.String nameField = this.name;
            result = 31 * result + nameField.hashCode();

            return result;
        }

        @Override
        public java.lang.String toString() {
            StringBuilder image = new StringBuilder();

            image.append("TokenApplication(");

            image.append("id=");
            image.append(id);
            image.append(", ");

            image.append("name=");
            image.append(name);

            image.append(")");

            return image.toString();
        }
    }
