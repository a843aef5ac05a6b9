/*
 * Answers package-manager queries through a stored Context and decides whether the current binder
 * caller is an instant app. The caller check branches on uid: a call from this same process goes
 * to Lj.a_2.p with the context, while another caller's package name is looked up and checked only
 * when g_2.a() returns true.
 */
package app.packageinfo;

import Jj.g_2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class PackageInspector {
	public final Context context;

	public PackageInspector(Context context) {
		this.context = context;
	}

	@ResultIgnorabilityUnspecified
	public final ApplicationInfo getApplicationInfoForPackage(int flags, String packageName) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getApplicationInfo(packageName, flags);
	}

	@ResultIgnorabilityUnspecified
	public final PackageInfo getPackageInfoForPackage(int flags, String packageName) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(packageName, flags);
	}

	public final boolean isCallerInstantApp() {
		int callingUid = Binder.getCallingUid();

		int myUid = Process.myUid();
		Context context = this.context;
		if (callingUid == myUid) {
			return Lj.a_2.p(context);
		}
		if (g_2.a()) {
			String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());

			// getNameForUid gives null for a uid with no package, so that case falls through to
			// false.
			if (nameForUid != null) {
				return context.getPackageManager().isInstantApp(nameForUid);
			}
		}
		return false;
	}
}
