/*
 * Turns each incoming Firebase message into a notification with two variants. The mobile one opens
 * the splash screen, and the car one carries an intent for HomeCarService. Both are handed to a
 * new CartNotifier. Title and body come from the message's notification payload, and the deep-link
 * path comes from the data entry notification_uri. A missing value of any of these becomes an
 * empty string. onNewToken only logs that a refresh happened.
 */
package com.zaldetra.cart.notifications;

import kotlin.jvm.internal.Intrinsics;

import app.notification.CarNotificationParams;
import app.notification.CartNotifier;
import app.notification.MobileNotificationParams;

import app.ui.PendingIntentUtilsKt;

import androidx.collection.ArrayMap;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaldetra.cart.auto.HomeCarService;
import com.zaldetra.cart.splash.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.Pair;

import logging.AppLogger;

public final class CartFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");

        // The title and the body are each null when the message has no notification payload. Both
        // are replaced with an empty string when the params are built.
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        RemoteMessage.Notification notification2 = message.getNotification();
        String text = notification2 != null ? notification2.getBody() : null;
        // This empty string is the shared fallback for a missing uri, title or body.
        String defaultHome = "";
        Map<String, String> data = message.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        Context context = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "getApplicationContext(...)");
        // The cast assumes getData returns a ArrayMap. A missing notification_uri becomes an
        // empty string, so both intents always carry a non-null extra.
        String notificationUri = (String) ((ArrayMap) data).getOrDefault("notification_uri", null);
        if (notificationUri == null) {
            notificationUri = defaultHome;
        }
        Intent intent = new Intent(context, SplashScreen.class);
        // The splash screen starts in a fresh task, which a service context requires.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("notification_uri", notificationUri);
        // Request code 0 is used for every message. The flags come from pendingIntentFlags, so how
        // an existing PendingIntent is reused or updated depends on that helper.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntentUtilsKt.pendingIntentFlags());
        MobileNotificationParams mobileNotificationParams = new MobileNotificationParams(
                title == null ? "" : title,
                text == null ? "" : text,
                0,
                pendingIntent,
                4
        );
        // The same uri lookup and empty-string fallback run again for the car variant. The result
        // always equals notificationUri.
        Map<String, String> data2 = message.getData();
        Intrinsics.checkNotNullExpressionValue(data2, "getData(...)");
        Context context2 = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
        String notificationUri2 = (String) ((ArrayMap) data2).getOrDefault("notification_uri", null);
        if (notificationUri2 == null) {
            notificationUri2 = defaultHome;
        }
        Intent intent2 = new Intent(context2, HomeCarService.class);
        // The car intent carries a marker flag set to true and the notification path under its own
        // key, CAR_NOTIFICATION_PATH, not notification_uri.
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("IS_CAR_FIREBASE_NOTIFICATION", Boolean.TRUE);
        pairs[1] = new Pair("CAR_NOTIFICATION_PATH", notificationUri2);
        Intent intent3 = intent2.putExtras(androidx.core.os.BundleKt.bundleOf(pairs));
        // putExtras and addFlags return the same Intent they are called on, so listParams is
        // intent2 with both extras and SINGLE_TOP set.
        Intent listParams = intent3.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intrinsics.checkNotNullExpressionValue(listParams, "addFlags(...)");
        CarNotificationParams carNotificationParams = new CarNotificationParams(
                title == null ? defaultHome : title,
                text == null ? defaultHome : text,
                listParams
        );
        Context context3 = this.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getApplicationContext(...)");
        // A new notifier is created for each message from the application context and is not kept
        // after the call.
        CartNotifier cartNotifier = new CartNotifier(context3);
        cartNotifier.showNotification(mobileNotificationParams, carNotificationParams);
    }

    @Override
    public void onNewToken(String newToken) {
        Intrinsics.checkNotNullParameter(newToken, "newToken");
        // The new token is only checked for null. It is not logged, stored or synced here.
        AppLogger.instance.log("FCM registration token refreshed");
    }
}
