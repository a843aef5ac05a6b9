/*
 * Opens a URI in a Custom Tab for checkout, binding to a Custom Tabs service when one can be
 * found. The constructor builds the CustomTabsIntent once; launch binds to the service package
 * chosen by CustomTabsHelper.findCustomTabsPackage if no client is connected yet, then fills in
 * the intent's data, package and extras and starts it for a result. The service connection keeps
 * the connected client in errorHandler and clears it on disconnect, and obtainSession creates the
 * session from that client on first use and caches it in sessionHandler. The chosen package is
 * cached statically, so later launches skip the package lookup.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

class CustomTabOpener extends DeepLinkHandler {

        private CustomTabsIntent tabIntent;

        public static void initDecodeTables() {
            decodeSeed = 301400265161205031L;
            obfuscationTable = new char[]{};
        }

public static final class CustomTabsHelper {

    private static int stateIndex = 1;
    private static int scratchIndex = 0;

        // Tells whether an activity with its own data authorities and paths resolves the intent.
        private static boolean canHandleIntent(Context context, Intent intent) {
            stateIndex = ((scratchIndex + 25) % 128);

            try {
                PackageManager packageManager = context.getPackageManager();

                List<ResolveInfo> activities = packageManager
                        .queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);

                // No activity resolves the intent, so none can be a specialized handler.
                if (activities.size() == 0) {
                    return false;
                }

                for (ResolveInfo resolveInfo : activities) {
                    stateIndex = ((scratchIndex + 119) % 128);

                    IntentFilter filter = resolveInfo.filter;

                    if (filter == null) continue;

                    stateIndex = ((scratchIndex + 121) % 128);

                    // Both counts must be non-zero, because a filter with a path but no authority,
                    // or the reverse, is skipped.
                    if (filter.countDataAuthorities() == 0 ||
                            filter.countDataPaths() == 0) continue;

                    scratchIndex = ((stateIndex + 119) % 128);

                    if (resolveInfo.activityInfo == null) continue;
                    return true;
                }
            } catch (RuntimeException e) {
                CustomTabOpener.getPackageName();
                decodeString('\u7b86', 52, 238).intern();
            }
            stateIndex = ((scratchIndex + 65) % 128);
            return false;
        }

        /**
         * Builds an explicit Intent for WarningSecondaryAction inside this app's own package and
         * stores it as an extra on the given tab intent; requireNonNull throws if the class has no
         * canonical name, such as for a local or anonymous class.
         */
        public static void attachServiceIntent(Context context, Intent intent) {
            Intent serviceIntent = new Intent();
            String ownPackageName = context.getPackageName();
            String canonicalName = WarningSecondaryAction.class.getCanonicalName();
            Objects.requireNonNull(canonicalName);
            Intent targetIntent = serviceIntent.setClassName(ownPackageName, canonicalName);

            intent.putExtra(decodeString('\0', 43, 0).intern(), targetIntent);
            scratchIndex = ((stateIndex + 25) % 128);
        }

        static private long decodeKey = -3329266044951866117L;
        static private char[] keyTable = {};

        // Decodes a string from the key table.
        private static String decodeString(char tempLong,
                                                    int sizeOfDecode, int offsetDecode) {
            char[] arrayl = new char[sizeOfDecode];
            stateIndex = ((scratchIndex + 63) % 128);
            for (int i = 0; i < sizeOfDecode; i++)
                arrayl[i] = (char) (keyTable[offsetDecode + i] ^ i * decodeKey ^ tempLong);
            String decoded = new String(arrayl);
            stateIndex = ((scratchIndex + 117) % 128);

            return decoded;
        }

        /**
         * Set only by findCustomTabsPackage; when no package is found it stays null, so the whole
         * lookup runs again on the next call.
         */
        private static String cachedPackageName = null;

        public static String findCustomTabsPackage(Context context) {
            if (cachedPackageName != null) {
                return cachedPackageName;
            }

            PackageManager packageManager = context.getPackageManager();

            Intent intent = new Intent(decodeString('\0', 26, 43).intern(),
                    Uri.parse(decodeString('\0', 22, 69).intern()));
            // The package that handles the intent by default, if any; it is only consulted when
            // more than one package offers the service.
            ResolveInfo defaultHandlerInfo = packageManager
                    .resolveActivity(intent, 0);

            String defaultHandlerPackageName = null;

            if (defaultHandlerInfo != null) {
                // Assumes a resolved activity always carries activityInfo.
                defaultHandlerPackageName = defaultHandlerInfo.activityInfo.packageName;
            }

            // Collect every app that resolves the intent and also offers the service.
            List<ResolveInfo> resolvedActivityList = packageManager
                    .queryIntentActivities(intent, 0);

            List<String> servicePackages = new ArrayList<>();
            for (ResolveInfo info : resolvedActivityList) {
                Intent serviceIntent = new Intent();

                // Each candidate is asked for a service with this action in its own package; only
                // packages whose service resolves are kept.
                serviceIntent.setAction(decodeString('\u11b6', 51, 91).intern());
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    servicePackages.add(info.activityInfo.packageName);
                }
            }

            // With no candidates the result is null; with exactly one it is chosen regardless of
            // the default handler.
            if (servicePackages.isEmpty()) {
                cachedPackageName = null;

            } else if (servicePackages.size() == 1) {
                scratchIndex = ((stateIndex + 105) % 128);
                cachedPackageName = servicePackages.get(0);

            } else {
                if (!TextUtils.isEmpty(defaultHandlerPackageName)) {
                    stateIndex = ((scratchIndex + 59) % 128);
                    // The default handler is taken only when no specialized activity handles the
                    // intent and the default is itself in servicePackages; otherwise selection
                    // falls through to the fixed order below.
                    if (!canHandleIntent(context, intent)) {
                        int next = scratchIndex + 29;
                        stateIndex = next % 128;
                        if (next % 2 == 0) {
                            servicePackages.contains(defaultHandlerPackageName);
                            throw null;
                        }
                        if (servicePackages.contains(defaultHandlerPackageName)) {
                            cachedPackageName = defaultHandlerPackageName;
                            stateIndex = ((scratchIndex + 23) % 128);
                            return cachedPackageName;
                        }
                    }
                }

                // Fall back to a fixed order of preferred packages.
                if (servicePackages.contains(decodeString('\0', 18, 142).intern())) {
                    cachedPackageName = decodeString('\0', 18, 142).intern();

                } else if (servicePackages.contains(decodeString('\u364d', 15, 160).intern())) {
                    cachedPackageName = decodeString('\u364d', 15, 160).intern();
                    stateIndex = ((scratchIndex + 29) % 128);

                } else if (servicePackages.contains(decodeString('\0', 14, 175).intern())) {
                    cachedPackageName = decodeString('\0', 14, 175).intern();

                } else if (servicePackages.contains(decodeString('\0', 30, 189).intern())) {
                    cachedPackageName = decodeString('\0', 30, 189).intern();

                } else if (servicePackages.contains(decodeString('\u0299', 19, 219).intern())) {
                    cachedPackageName = decodeString('\u0299', 19, 219).intern();
                }
            }

            return cachedPackageName;
        }
    }

    /**
     * Returns the handler's session, creating it from the connected client if it does not exist
     * yet.
     */
    public static CustomTabsSession sessionFor(CustomTabOpener handler) {
        int next = flowScratch + 19;
        flowState = next % 128;
        if (next % 2 == 0) {
            handler.obtainSession();
            throw null;
        }
        return handler.obtainSession();
    }

    /**
     * Returns the static packageName, which the static initializer sets to the empty string.
     */
    public static String getPackageName() {
        int next = flowState + 49;
        int scratch = next % 128;
        flowScratch = scratch;
        if (next % 2 != 0) {
            throw null;
        }
        String value = packageName;
        scratch += 83;
        flowState = scratch % 128;
        return value;
    }

    /**
     * The tab intent is built here once and reused by every launch.
     */
    public CustomTabOpener(Context context, Uri uri) {
        CustomTabsIntent.Builder tabBuilder = new CustomTabsIntent.Builder();
        // The builder's own intent, so extras put on it here end up in the built CustomTabsIntent.
        Intent builderIntent = tabBuilder.mIntent;

        builderIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);

        tabBuilder.b(f0.a_2.b_2.a(context, Resources2.color.visa_primary));

        // A value of 1 asks the browser to show the page title in the toolbar.
        builderIntent.putExtra("android.support.customtabs." +
                "extra.TITLE_VISIBILITY", 1);

        this.tabIntent = tabBuilder.build();
        // The URI is passed to a session only when a client is already connected; otherwise this
        // step is skipped.
        if (errorHandler != null) {

            CustomTabsSession session = obtainSession();
            if (session != null) {
                session.a(uri);
            }
        }
    }

    /**
     * Returns null while no client is connected and clears any cached session then; with a client,
     * the session from client.b() is created once and reused.
     */
    private CustomTabsSession obtainSession() {
        CustomTabsClient client = errorHandler;
        if (client == null) {
            int next = flowState + 63;
            flowScratch = next % 128;
            if (next % 2 != 0) {
                sessionHandler = null;
                int trap = 40 / 0;
            } else {
                sessionHandler = null;
            }
        } else if (sessionHandler == null) {
            flowScratch = ((flowState + 25) % 128);
            sessionHandler = client.b();
            flowState = ((flowScratch + 67) % 128);
        }

        return sessionHandler;
    }

    private static char[] obfuscationTable;
    private static int flowScratch;
    private static long decodeSeed;
    private static String packageName;
    private static int flowState;

    static {
        flowState = 1;
        initDecodeTables();
        packageName = "";
        flowState = (flowScratch + 107) % 128;
    }

    // Decodes a string from the obfuscation table.
    private static String decode(char tempLong, int sizeOfDecode, int offsetDecode) {
        char[] arrayl = new char[sizeOfDecode];
        int i = 0;
        while (i < sizeOfDecode) {
            int scratch = flowScratch = ((flowState + 51) % 128);
            arrayl[i] = (char) (obfuscationTable[offsetDecode + i] ^ i * decodeSeed ^ tempLong);
            i++;
            flowState = ((scratch + 105) % 128);
        }
        return new String(arrayl);
    }

     @Override
     public final void launch(Uri uri, Activity activity) {
         // Binding happens only when no client is connected; after a disconnect errorHandler is
         // null again, so the next launch binds anew.
         if (errorHandler == null) {
             flowScratch = ((flowState + 119) % 128);
             // Null when no installed package offers the Custom Tabs service, in which case no
             // binding is attempted.
             String servicePackage = CustomTabsHelper.findCustomTabsPackage(activity);
             if (servicePackage != null) {

                 resultHandler =
                         new CustomTabsServiceConnection() {
                             @Override
                             public final void onCustomTabsServiceConnected(ComponentName componentName,
                                                                      CustomTabsClient customTabsClient) {
                                 // Stores the client so obtainSession and the constructor's
                                 // session step can use it.
                                 errorHandler = customTabsClient;

                                 try {
                                     // A RemoteException from this call is ignored, so sessionFor
                                     // still runs and the session is created.
                                     customTabsClient.a.a1();
                                 } catch (RemoteException e) {
                                 }
                                 sessionFor(CustomTabOpener.this);
                             }

                             @Override
                             public final void onServiceDisconnected(ComponentName componentName) {
                                 errorHandler = null;
                             }
                         };

                 // Binding completes asynchronously, so the tab below may be started before the
                 // client and session exist.
                 CustomTabsClient.bindCustomTabsService(activity, servicePackage, resultHandler);
                 flowState = ((flowScratch + 57) % 128);
             }
         }

         // Returns the cached choice from the lookup above when one was found; a null result
         // clears the intent's package, leaving resolution to the system.
         String browserPackage = CustomTabsHelper.findCustomTabsPackage(activity);

         if (tabIntent != null) {

             // Adds the explicit WarningSecondaryAction intent as an extra on the tab intent.
             CustomTabsHelper.attachServiceIntent(activity, tabIntent.intent);
             tabIntent.intent.setData(uri);
             tabIntent.intent.setPackage(browserPackage);

             tabIntent.intent.putExtra(decode('\0', 64, 0).intern(), true);
             tabIntent.intent.putExtra(decode('\u737b', 68, 64).intern(), true);

             Bundle bun = new Bundle();
             bun.putString(decode('\0', 2, 132).intern(), decode('\0', 5, 134).intern());
             tabIntent.intent.putExtra(decode('\0', 27, 139).intern(), bun);

             // A URI made from a fixed prefix followed by this app's package name.
             tabIntent.intent.putExtra(decode('\0', 29, 166).intern(),
                     Uri.parse(decode('\ue24a', 3, 195).intern() + activity.getPackageName()));

             // Request code 512 identifies this tab's result in the activity's onActivityResult.
             activity.startActivityForResult(tabIntent.intent, 512);
         }
     }
}
