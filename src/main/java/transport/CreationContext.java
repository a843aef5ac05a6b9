/*
 * Abstract source of the app context, the backend name, and uptime and wall-clock time sources.
 */
package transport;

import android.content.Context;

import app.time.TimeSource;

public abstract class CreationContext {
    public abstract Context getApplicationContext();

    public abstract String getBackendName();

    public abstract TimeSource getUptimeClock();

    public abstract TimeSource getWallClock();
}
