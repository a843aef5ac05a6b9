/*
 * Immutable snapshot of the countdown display: the text to show, whether the user may reset, and a
 * reset flag. The int-mask constructor and copy fill in defaults by bits, so CounterState(null, 7,
 * false) yields "--:--" with both flags false, and equals, hashCode and toString all cover the
 * three fields.
 */
package app.countdown;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class CounterState {
    public final boolean canReset;
    public final String remainingSeconds;
    public final boolean reset;
    
    public CounterState() {
        // Mask 7 sets the placeholder bit, so the null text is never stored.
        this(null, 7, false);
    }
    
    public CounterState(String remainingSeconds, boolean canReset, boolean reset) {
        Intrinsics.checkNotNullParameter(remainingSeconds, "remainingSeconds");
        this.canReset = canReset;
        this.remainingSeconds = remainingSeconds;
        this.reset = reset;
    }
    
    // Mask bit 2 uses the "--:--" placeholder, bit 4 forces reset off.
    public CounterState(String remainingSeconds, int i, boolean z) {
        // canReset is always false from this path; e.g. (s, 1, true) gives text s, canReset false,
        // reset true, while (s, 7, true) gives "--:--", false, false.
        this((i & 2) != 0 ? "--:--" : remainingSeconds, false, (i & 4) != 0 ? false : z);
    }
    
    // Mask bit 1 keeps the current canReset, bit 4 keeps the current reset flag.
    public static CounterState copy(CounterState instance, boolean canReset, String remainingSeconds, int i) {
        if ((i & 1) != 0) {
            canReset = instance.canReset;
        }
        // Without bit 4, reset is cleared, so a mask of 1, as a tick uses, turns reset off.
        boolean reset = (i & 4) != 0 ? instance.reset : false;
        Intrinsics.checkNotNullParameter(remainingSeconds, "remainingSeconds");
        return new CounterState(remainingSeconds, canReset, reset);
    }
    
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CounterState)) {
            return false;
        }
        CounterState that = (CounterState) obj;
        if (this.canReset != that.canReset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingSeconds, that.remainingSeconds)) {
            return false;
        }
        if (this.reset != that.reset) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        int result = Boolean.hashCode(this.canReset) * 31;
        result = HashCombiner.combine(result, 31, this.remainingSeconds);
        result = (result + Boolean.hashCode(this.reset));
        return result;
    }
    
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CounterView(canReset=");
        sb.append(this.canReset);
        sb.append(", remainingSeconds=");
        sb.append(this.remainingSeconds);
        sb.append(", reset=");
        sb.append(this.reset);
        sb.append(")");
        return sb.toString();
    }
}
