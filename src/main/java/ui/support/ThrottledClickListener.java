/*
 * Wraps a callback in a PagedListView scroll listener so that onReachBottom runs it at most once
 * per 750 ms window, with a ClickThrottle holding the time of the last run.
 */
package ui.support;

import com.google.android.apps.auto.sdk.ui.PagedListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThrottledClickListener extends PagedListView.OnScrollListener {
    public final Function0<Unit> callback;
    public final ClickThrottle clickThrottle;

    public ThrottledClickListener(Function0<Unit> callback) {
        this.callback = callback;
        this.clickThrottle = new ClickThrottle();
    }

    // Ignores clicks that come within 750 ms of the last accepted one
    @Override
    public final void onReachBottom() {
        // The first event always runs, since lastClickTime starts at zero. The test is strict:
        // after a run at 1000 ms, an event at 1750 is dropped and one at 1751 runs.
        ClickThrottle clickThrottle = this.clickThrottle;
        clickThrottle.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - clickThrottle.lastClickTime > 750L) {
            clickThrottle.lastClickTime = currentTimeMillis;
            this.callback.invoke();
        }
    }
}
