/*
 * Holds the application context together with a wall clock and an uptime clock.
 */
package transport;

import android.content.Context;

import app.time.TimeSource;

public final class CreationContextFactory {
    public final Context applicationContext;
    public final TimeSource uptimeClock;
    public final TimeSource wallClock;

    /**
     * The second argument is the wall clock and the third the uptime clock, so swapping them swaps
     * the clocks.
     */
    public CreationContextFactory(Context applicationContext, TimeSource timeSource, TimeSource timeSource2) {
        this.applicationContext = applicationContext;
        this.wallClock = timeSource;
        this.uptimeClock = timeSource2;
    }
}
