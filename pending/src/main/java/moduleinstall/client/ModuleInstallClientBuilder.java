/*
 * Builds a ModuleInstallServiceClient with service id 308 from the given context, looper, settings
 * and listeners; the options argument is cast to yj.a_2.d_2.c_2 and is not passed on.
 */
package moduleinstall.client;

import android.content.Context;
import android.os.Looper;

public final class ModuleInstallClientBuilder
extends yj.a_2.a_3 {
    @Override
    public final yj.a_2.f_2 b(Context context, Looper looper, Cj.b_2 settings, Object options, yj.d_2.a_2 connectionCallbacks, yj.d_2.b_2 failedListener) {
        options = (yj.a_2.d_2.c_2) options;
        return new ModuleInstallServiceClient(context, looper, 308, settings, connectionCallbacks, failedListener);
    }
}
