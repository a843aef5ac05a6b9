/*
 * Wraps the service IBinder together with its interface descriptor, passing both to Tj.a_2.
 */
package moduleinstall.client;

import android.os.IBinder;

public final class ModuleInstallServiceProxy
extends Tj.a_2 {
    public ModuleInstallServiceProxy(IBinder iBinder, String descriptor) {
        super(iBinder, descriptor);
    }
}
