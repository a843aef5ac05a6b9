/*
 * Turns an AppBarLayout's vertical offset into one of three states and reports only changes. Each
 * offset callback picks a state, notifies through the listener held by ToolbarStateListener when
 * it differs from the stored one, then stores it. The stored state is what suppresses repeat
 * notifications while the bar keeps scrolling within the same state.
 */
package com.zaldetra.cart.utils;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.enums.EnumEntriesKt;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Holds the last reported state; ToolbarStateListener starts it at IDLE.
     */
    public State state;

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<State> getEntries() {
            return $ENTRIES;
        }
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i10) {
        State state;
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // An offset of zero means the bar is fully expanded.
        if (i10 == 0) {
            state = State.EXPANDED;
            if (this.state != state) {
                ((ToolbarStateListener) this).listener.invoke(state);
            }
        } else if (Math.abs(i10) >= appBarLayout.getTotalScrollRange()) {
            // Offsets are zero or negative, so the absolute value is compared with the full scroll
            // range; with a range of 300, an offset of -300 gives COLLAPSED and -120 gives IDLE.
            State state2 = this.state;
            state = State.COLLAPSED;
            if (state2 != state) {
                ((ToolbarStateListener) this).listener.invoke(state);
            }
        } else {
            State state3 = this.state;
            state = State.IDLE;
            if (state3 != state) {
                ((ToolbarStateListener) this).listener.invoke(state);
            }
        }
        // Stored after the notification, so the listener is called only on the first callback of
        // each new state.
        this.state = state;
    }
}
