/*
 * Binds the module install service: it names the service descriptor and start action, and turns
 * the service IBinder into a ModuleInstallServiceProxy, reusing a local object of that type when
 * the binder returns one.
 */
package moduleinstall.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ModuleInstallServiceClient
extends Cj.c_2 {
    @Override
    public final int j() {
        return 17895000;
    }

    @Override
    public final IInterface q(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // The same descriptor string appears here, in the proxy below and in w(); changing one
        // without the others makes them disagree.
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (iInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy)((Object)iInterface);
        }
        return new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    @Override
    public final Feature[] s() {
        return Tj.i_2.b;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean y() {
        return true;
    }

    public ModuleInstallServiceClient(Context context, Looper looper, int serviceId, Cj.b_2 settings, zj.c_2 connectionCallbacks, zj.j_2 failedListener) {
        super(context, looper, serviceId, settings, connectionCallbacks, failedListener);
    }
}
