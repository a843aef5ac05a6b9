/*
 * Carries ethanol, gasoline and velmetroValue as floats for the move from the alcohol comparison
 * screen to the alcohol result screen. getArguments copies the three values into a new Bundle
 * under keys equal to the field names. getActionId names that navigation action. equals and
 * hashCode treat any two instances with the same three values as the same directions.
 */
package app.velmetro.alcohol;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldetra.cart.R;

public final class AlcoholComparisonDirections implements NavDirections {
    public final float ethanol;
    public final float gasoline;
    public final float velmetroValue;

    public AlcoholComparisonDirections(float ethanol, float gasoline, float velmetroValue) {
        this.ethanol = ethanol;
        this.gasoline = gasoline;
        this.velmetroValue = velmetroValue;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The receiving screen has to read these exact keys; the view model's compare method
        // builds its own bundle with different key names.
        bundle.putFloat("ethanol", this.ethanol);
        bundle.putFloat("gasoline", this.gasoline);
        bundle.putFloat("velmetroValue", this.velmetroValue);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_alcoholComparisonFragment_to_alcoholResultFragment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlcoholComparisonDirections)) {
            return false;
        }
        AlcoholComparisonDirections other = (AlcoholComparisonDirections) o;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f, in
        // line with Float.hashCode. Two directions whose ethanol values are both NaN are therefore
        // equal.
        if (Float.compare(this.ethanol, other.ethanol) != 0) {
            return false;
        }
        if (Float.compare(this.gasoline, other.gasoline) != 0) {
            return false;
        }
        return Float.compare(this.velmetroValue, other.velmetroValue) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is (h(ethanol) * 31 + h(gasoline)) * 31 + h(velmetroValue); all three at 0.0f
        // give 0.
        int result = Float.hashCode(this.ethanol);
        result = 31 * result + Float.hashCode(this.gasoline);
        return 31 * result + Float.hashCode(this.velmetroValue);
    }

    @Override
    public final String toString() {
        return "ActionAlcoholComparisonFragmentToAlcoholResultFragment(ethanol=" + this.ethanol + ", gasoline=" + this.gasoline + ", velmetroValue=" + this.velmetroValue + ")";
    }
}
