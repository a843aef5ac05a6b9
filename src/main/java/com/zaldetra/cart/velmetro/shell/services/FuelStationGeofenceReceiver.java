/*
 * Turns a geofence broadcast into a notification when the device enters or dwells in a fence. It
 * builds a PendingIntent that opens an activity named by a string resource, a cancel broadcast for
 * NotificationCancelReceiver and a HomeCarService intent. It hands these to CartNotifier as mobile
 * and car notification parameters with two actions. Other transitions are logged as warnings, and
 * missing or failed events are ignored.
 */
package com.zaldetra.cart.velmetro.shell.services;

import kotlin.jvm.internal.Intrinsics;

import app.notification.CarNotificationParams;
import app.notification.CartNotifier;
import app.notification.MobileNotificationParams;

import app.ui.PendingIntentUtilsKt;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

import com.zaldetra.cart.auto.HomeCarService;

import kotlin.Pair;

import logging.FingerprintHolder;

public final class FuelStationGeofenceReceiver extends BroadcastReceiver {
    public CartNotifier notificationService;

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // A new notifier is built from the receiving context on each broadcast.
            this.notificationService = new CartNotifier(context);
            GeofencingEvent fromIntent = GeofencingEvent.fromIntent(intent);
            // fromIntent returns null when the intent carries no geofencing data, and an error
            // code of -1 means no error. Both null and failed events therefore skip all work
            // silently.
            if (fromIntent != null && fromIntent.getErrorCode() == -1) {
                int geofenceTransition = fromIntent.getGeofenceTransition();
                // 1 is GEOFENCE_TRANSITION_ENTER and 4 is GEOFENCE_TRANSITION_DWELL. An exit (2)
                // falls through to the warning below.
                if (geofenceTransition == 1 || geofenceTransition == 4) {
                    String string = context.getResources().getString(2132019510);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The target activity class is named in a resource string and loaded by
                    // reflection. A wrong name raises ClassNotFoundException, which the catch
                    // rethrows unchanged.
                    Intent intent2 = new Intent(context, Class.forName(string));
                    intent2.putExtra("IS_FUEL_STATION_NOTIFICATION", true);
                    // setFlags replaces any earlier flags with just FLAG_ACTIVITY_CLEAR_TASK.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, PendingIntentUtilsKt.pendingIntentFlags());
                    Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                    // FLAG_CANCEL_CURRENT drops any matching earlier PendingIntent, so the dismiss
                    // action gets a fresh one. FLAG_IMMUTABLE keeps whoever holds it from altering
                    // the intent.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent(context, NotificationCancelReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                    Intent intent3 = new Intent(context.getApplicationContext(), HomeCarService.class);
                    intent3.putExtra("IS_FUEL_STATION_NOTIFICATION", true);
                    CartNotifier cartNotifier = this.notificationService;
                    if (cartNotifier != null) {
                        String mobileTitle = context.getString(2132018702);
                        Intrinsics.checkNotNullExpressionValue(mobileTitle, "getString(...)");
                        String mobileDescription = context.getString(2132018701);
                        Intrinsics.checkNotNullExpressionValue(mobileDescription, "getString(...)");
                        // The mobile and car entries use the same two strings. The mobile entry
                        // opens the activity, while the car entry carries the HomeCarService
                        // intent.
                        MobileNotificationParams mobileParams = new MobileNotificationParams(mobileTitle, mobileDescription, 2131231205, activity);
                        String carTitle = context.getString(2132018702);
                        Intrinsics.checkNotNullExpressionValue(carTitle, "getString(...)");
                        String carDescription = context.getString(2132018701);
                        Intrinsics.checkNotNullExpressionValue(carDescription, "getString(...)");
                        CarNotificationParams carParams = new CarNotificationParams(carTitle, carDescription, intent3);
                        // The first action reuses the activity PendingIntent, and the second sends
                        // the cancel broadcast.
                        Pair[] actions = new Pair[2];
                        String carAction = context.getString(2132018728);
                        actions[0] = new Pair<>(carAction, activity);
                        String dismissAction = context.getString(2132018706);
                        actions[1] = new Pair<>(dismissAction, broadcast);
                        cartNotifier.showNotification(mobileParams, carParams, actions);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("notificationService");
                    throw null;
                }
                FingerprintHolder.AppLogger.warn("Geofence with unexpected transition");
            }
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves onReceive as it was thrown instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones such as ClassNotFoundException included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
