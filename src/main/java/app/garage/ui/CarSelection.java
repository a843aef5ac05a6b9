/*
 * Holds either a copy of a car list with a selected index, or a count with an opaque payload.
 * Which of the two it holds is fixed by the constructor used.
 */
package app.garage.ui;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.util.ArrayList;
import java.util.List;


// kind 0 holds a list of cars and the selected position; kind 1 holds a count and a set of unchanged names
public final class CarSelection {
    public final int kind;
    public Object payload;
    public int position;

    public CarSelection(List list) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(list, "cars");
        // Copies the list, so later changes to the caller's list do not change this selection.
        this.payload = new ArrayList<>(list);
        // -1 means no car is selected, and currentCar throws until position is set.
        this.position = -1;
    }

    public CarView currentCar() {
        if (this.position == -1) {
            throw new IllegalStateException();
        }
        // Assumes kind 0. position must lie inside the copied list, or ArrayList.get throws.
        return (CarView) ((ArrayList) this.payload).get(this.position);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                // Only kind 1 gets a custom string. Kind 0 falls back to Object.toString.
                return "ExistenceFilter{count=" + this.position + ", unchangedNames=" + this.payload + "}";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Reuses position to hold the count and payload to hold the names.
     */
    public CarSelection(int count, Object unchangedNames) {
        this.kind = 1;
        this.position = count;
        this.payload = unchangedNames;
    }
}
