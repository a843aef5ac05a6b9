package ui.support;

import com.google.android.apps.auto.sdk.ui.PagedListView;

public final class ThrottledClickListener extends PagedListView.c_2 {
    public final Eq.a_2<sq.e_2> callback;
    public final ClickThrottle clickThrottle;

    public ThrottledClickListener(Eq.a_2<sq.e_2> callback) {
        this.callback = callback;
        this.clickThrottle = new ClickThrottle();
    }

    // Ignores clicks that come within 750 ms of the last accepted one
    @Override
    public final void a() {
        ClickThrottle clickThrottle = this.clickThrottle;
        clickThrottle.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes. Only accepted clicks reset the
        // window, so taps every 500 ms fire every other one.
        if (currentTimeMillis - clickThrottle.lastClickTime > 750L) {
            clickThrottle.lastClickTime = currentTimeMillis;
            this.callback.c();
        }
    }
}
