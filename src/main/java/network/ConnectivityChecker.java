package network;

import android.content.Context;

/**
 * Used by its caller (app.di.modules.ViewModelProviderFactory,
 * which builds it over the application context and passes it on): the device connectivity check.
 */
public final class ConnectivityChecker {
    public final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }
}
