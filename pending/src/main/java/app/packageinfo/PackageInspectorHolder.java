/*
 * Keeps one lazily built PackageInspector per process in a static holder; getInstance creates it
 * under the holder's lock on the first call and returns the same object afterwards.
 */
package app.packageinfo;

import android.content.Context;

public final class PackageInspectorHolder {
	public static final PackageInspectorHolder INSTANCE;

	static {
		PackageInspectorHolder packageInspectorHolder = new PackageInspectorHolder();
		packageInspectorHolder.inspector = null;
		INSTANCE = packageInspectorHolder;
	}

	public PackageInspector inspector;

	public static PackageInspector getInstance(Context context) {
		PackageInspector packageInspector;
		PackageInspectorHolder packageInspectorHolder = INSTANCE;

		synchronized (packageInspectorHolder) {
			if (packageInspectorHolder.inspector == null) {
				// Stores the application context when there is one, so the shared inspector does
				// not keep the first caller's context; contexts passed by later callers are
				// ignored.
				if (context.getApplicationContext() != null) {
					context = context.getApplicationContext();
				}
				packageInspectorHolder.inspector = new PackageInspector(context);
			}
			packageInspector = packageInspectorHolder.inspector;
		}
		return packageInspector;
	}
}
