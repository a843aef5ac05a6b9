/*
 * Compares ethanol and gasoline prices and publishes an ethanol or a gasoline result through
 * state; set the three fields before calling updateState, which reads them when it runs.
 */
package com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result;


import app.livedata.SingleLiveEvent;

import androidx.lifecycle.ViewModel;
import kotlin.math.MathKt;

public final class AlcoholResultViewModel extends ViewModel {
    public final SingleLiveEvent<CalculatorState> mutableState = new SingleLiveEvent<>();
    public final SingleLiveEvent<CalculatorState> state = mutableState;
    public double ethanolPrice;
    public double fuelValue;
    public double gasolinePrice;

    public final void updateState() {
        double relation = this.ethanolPrice / this.gasolinePrice;
        // A ratio below 0.7 picks the ethanol result: prices 3.0 and 5.0 with fuel 150 give ratio
        // 0.6 and economy (3.5 − 3.0) × 50 = 25.
        this.mutableState.setValue(relation < 0.7d ? new CalculatorState.EthanolState(relation, ((0.7d * this.gasolinePrice) - this.ethanolPrice) * (this.fuelValue / this.ethanolPrice), calculateCoQuantity()) : new CalculatorState.GasolineState(calculateCoQuantity(), relation));
    }

    // Truncated to a multiple of 100.
    public final int calculateCoQuantity() {
        // The same inputs give 63240 − 20850 = 42390, which becomes 42300; a negative difference
        // truncates toward zero, so −150 becomes −100.
        return ((MathKt.roundToInt((this.fuelValue / this.gasolinePrice) * 2108.0d) - MathKt.roundToInt((this.fuelValue / this.ethanolPrice) * 417.0d)) / 100) * 100;
    }
}
