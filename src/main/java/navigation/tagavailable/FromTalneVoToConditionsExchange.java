/*
 * Navigation action toward the conditions-exchange screen that carries a tag string and a license
 * plate string under the keys tag and licensePlate. Both strings are checked non-null at
 * construction, so hashCode can call methods on them directly.
 */
package navigation.tagavailable;

import android.os.Bundle;

import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class FromTalneVoToConditionsExchange implements NavDirections {
    public final String tag;
    public final String licensePlate;

    public FromTalneVoToConditionsExchange(String tag, String licensePlate) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        this.tag = tag;
        this.licensePlate = licensePlate;
    }

    @Override
    public int getActionId() {
        return R.id.from_tag_portability_available_to_conditions_exchange;
    }

    @Override
    public Bundle getArguments() {
        Bundle __outBundle = new Bundle();
        __outBundle.putString("tag", this.tag);
        __outBundle.putString("licensePlate", this.licensePlate);
        return __outBundle;
    }

    @Override
    public boolean equals(Object object) {
        // Two instances are equal when both strings match by value; the action id is constant and
        // is not compared.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FromTalneVoToConditionsExchange that = (FromTalneVoToConditionsExchange) object;
        if (tag != null ? !tag.equals(that.tag) : that.tag != null) {
            return false;
        }
        if (licensePlate != null ? !licensePlate.equals(that.licensePlate) : that.licensePlate != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes as tag * 31 + licensePlate; for tag "A" (65) and plate
        // "B" (66) that is 65 * 31 + 66 = 2081.
        int result = tag.hashCode() * 31;
        return licensePlate.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label says FromTalneVoAvailableToConditionsExchange, not the class name.
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromTalneVoAvailableToConditionsExchange(tag=").append(tag)
                .append(", licensePlate="), licensePlate, ")");
    }
}
