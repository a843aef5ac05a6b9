package app.view.state;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loading, Failed and Initial have no fields and keep identity equality, so test them with
 * instanceof. Empty is one shared instance.
 */
public abstract class ViewState {

    public static final class Empty extends ViewState {
        public static final Empty instance = new Empty();
    }

    public static final class Loading extends ViewState {
    }

    public static final class Failed extends ViewState {
    }

    public static final class Initial extends ViewState {
    }

    public static final class Loaded extends ViewState {

        // The orders value is always null, so every Loaded compares equal.
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Loaded)) return false;
            if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
            return true;
        }

        // The orders value is always null, so every Loaded hashes alike.
        @Override
        public final int hashCode() {
            return 0;
        }

        @Override
        public final String toString() {
            // Fixed text, matching the equality that ignores orders.
            return "ViewLoaded(orders=null)";
        }
    }

}
