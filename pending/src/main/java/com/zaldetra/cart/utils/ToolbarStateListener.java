package com.zaldetra.cart.utils;

import restaurants.FragmentActionHandler;

public final class ToolbarStateListener extends AppBarStateChangeListener {
    public final FragmentActionHandler listener;

    public ToolbarStateListener(FragmentActionHandler listener) {
        this.listener = listener;
        // Starting as IDLE means the first EXPANDED or COLLAPSED offset is reported, but an
        // initial IDLE offset is not.
        state = AppBarStateChangeListener.State.IDLE;
    }
}
