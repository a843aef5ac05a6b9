/*
 * Retained Fragment that runs runtime permission requests and reports each outcome as a
 * PermissionRequestResult through the abstract handlePermissionResult.
 * requestPermissionsWithRationale drops permissions already granted and may stop to report
 * ShowRationale, recording the request code in pendingRequests; a second call with that code skips
 * every check and asks the system directly. onRequestPermissionsResult then turns the system's
 * grant array into Granted, Denied or DeniedPermanently.
 */
package permissions;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public abstract class PermissionFragment extends Fragment {
    /**
     * Holds request codes whose rationale was reported. The stored value is always true, so only
     * presence matters; the map survives configuration changes because onCreate retains the
     * instance.
     */
    public final LinkedHashMap pendingRequests = new LinkedHashMap();

    public abstract void handlePermissionResult(PermissionRequestResult permissionResult);
    public final void requestPermissionsWithRationale(boolean z, int i, String... strArr) {
        LinkedHashMap linkedHashMap = this.pendingRequests;
        // A rationale was already shown for this request code, so ask directly
        if (((Boolean) linkedHashMap.get(Integer.valueOf(i))) != null) {
            requestPermissions(strArr, i);
            linkedHashMap.remove(Integer.valueOf(i));
            return;
        }
        // Keeps only permissions not yet granted, checked against the application context; for [A,
        // B] with A already granted, only B is requested.
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext().getApplicationContext(), str) != 0) {
                arrayList.add(str);
            }
        }
        String[] strArr2 = (String[]) arrayList.toArray(new String[0]);
        int length = strArr2.length;
        boolean z2 = false;
        // If nothing is missing, Granted is reported at once and no system dialog appears.
        if (length == 0) {
            z2 = true;
        }
        if (!z2) {
            for (String str2 : strArr2) {
                // When z is false, the first missing permission that wants a rationale stops the
                // request and ShowRationale is reported instead; when z is true, this check is
                // skipped.
                if (!z) {
                    if (shouldShowRequestPermissionRationale(str2)) {
                        linkedHashMap.put(Integer.valueOf(i), true);
                        handlePermissionResult(new PermissionRequestResult.ShowRationale(i));
                        return;
                    }
                }
            }
            requestPermissions(strArr2, i);
            return;
        }
        handlePermissionResult(new PermissionRequestResult.Granted(i));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRetainInstance(true);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Granted needs a non-empty result array in which every entry is 0, the granted value; a
        // single -1 or an empty array fails the test.
        int length = iArr.length;
        int i2 = 0;
        boolean z = false;
        if (length != 0) {
            int length2 = iArr.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length2) {
                    z = true;
                    break;
                } else if (iArr[i3] != 0) {
                    break;
                } else {
                    i3++;
                }
            }
        }
        if (z) {
            handlePermissionResult(new PermissionRequestResult.Granted(i));
            return;
        }
        // An interrupted request delivers empty arrays and is reported as Denied.
        if (strArr.length == 0) {
            handlePermissionResult(new PermissionRequestResult.Denied(i));
            return;
        }
        // If any permission in the request should show a rationale, the result is Denied; if none
        // should, it is DeniedPermanently. For [A, B] with results [0, -1], B showing a rationale
        // gives Denied, otherwise DeniedPermanently.
        int length3 = strArr.length;
        int i4 = 0;
        while (true) {
            if (i4 >= length3) {
                ArrayList arrayList = new ArrayList();
                int length4 = strArr.length;
                int i5 = 0;
                int i6 = 0;
                while (i5 < length4) {
                    String str = strArr[i5];
                    int i7 = i6 + 1;
                    if (iArr[i6] == -1) {
                        arrayList.add(str);
                    }
                    i5++;
                    i6 = i7;
                }
                handlePermissionResult(new PermissionRequestResult.DeniedPermanently(i));
                return;
            } else if (shouldShowRequestPermissionRationale(strArr[i4])) {
                ArrayList arrayList2 = new ArrayList();
                int length5 = strArr.length;
                int i8 = 0;
                while (i2 < length5) {
                    String str2 = strArr[i2];
                    int i9 = i8 + 1;
                    if (iArr[i8] == -1) {
                        arrayList2.add(str2);
                    }
                    i2++;
                    i8 = i9;
                }
                handlePermissionResult(new PermissionRequestResult.Denied(i));
                return;
            } else {
                i4++;
            }
        }
    }

}
