package app.velmetro.alcohol;

import androidx.lifecycle.ViewModel;

import app.livedata.SingleLiveEvent;

import java.math.BigDecimal;

/**
 * Holds the entered prices and velmetro amount, and publishes whether all three are usable.
 */
public final class AlcoholComparisonViewModel extends ViewModel {
    public final String zeroText;
    public final SingleLiveEvent<Boolean> validity;
    public final SingleLiveEvent isValid;
    public double ethanol;
    public double gasoline;
    public double velmetroValue;

    public AlcoholComparisonViewModel() {
        // The velmetro amount starts at 100 while both prices start at 0, so the form is invalid
        // until both prices are set above zero.
        this.velmetroValue = (double) 100.0F;
        // BigDecimal.ZERO prints as "0".
        String zero = BigDecimal.ZERO.toString();
        this.zeroText = zero;
        SingleLiveEvent liveEvent = new SingleLiveEvent();
        // validity and isValid are the same event, so a value set through one is seen through the
        // other.
        this.validity = (SingleLiveEvent<Boolean>) liveEvent;
        this.isValid = (SingleLiveEvent<Boolean>) liveEvent;
    }

    public final void updateValidity() {
        // Each value must be strictly positive; NaN fails every comparison and so counts as
        // invalid.
        boolean valid = this.ethanol > (double) 0.0F &&
                this.gasoline > (double) 0.0F &&
                this.velmetroValue > (double) 0.0F;
        // LiveData.setValue must be called on the main thread.
        this.validity.setValue(valid);
    }

    public final void updateEthanolPrice(String text) {
        this.ethanol = parse(text);
        updateValidity();
    }

    public final void updateGasolinePrice(String text) {
        this.gasoline = parse(text);
        updateValidity();
    }

    public final void updateCurrentPrice(String text) {
        this.velmetroValue = parse(text);
        updateValidity();
    }

    /**
     * The way to the result with the three values, or null (nothing to compare) while a price is
     * empty or zero.
     */
    public final AlcoholComparisonDirections tryCompareAlcoholOptions() {
        updateValidity();
        if (!Boolean.TRUE.equals(this.validity.getValue())) {
            return null;
        }
        return new AlcoholComparisonDirections((float) this.ethanol, (float) this.gasoline, (float) this.velmetroValue);
    }

    /**
     * The car calculator's compare: the three typed values (an empty amount keeps the one before,
     * 100 at first), and the result screen's arguments (ethanolPrice, gasolinePrice, fuelValue), or
     * null while a price is empty or zero.
     */
    public final android.os.Bundle compare(String ethanol, String gasoline, String fuelValue) {
        this.ethanol = parse(ethanol);
        this.gasoline = parse(gasoline);
        if (!fuelValue.trim().isEmpty()) this.velmetroValue = parse(fuelValue);
        AlcoholComparisonDirections result = tryCompareAlcoholOptions();
        if (result == null) {
            return null;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putFloat("ethanolPrice", result.ethanol);
        bundle.putFloat("gasolinePrice", result.gasoline);
        bundle.putFloat("fuelValue", result.velmetroValue);
        return bundle;
    }

    // Typed prices use a comma or a dot; empty or unreadable text counts as 0.
    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
