/*
 * Turns geofence broadcasts into check-in notifications for the phone and the car. onReceive
 * builds the notifier if the field is unset, then decodes the GeofencingEvent. It logs and stops
 * on an error code or on a transition other than enter (1) or dwell (4). Otherwise each triggering
 * geofence's request id is split into a check-in id and a store id. For each pair it builds a
 * plain deep-link intent and a "prepare order" deep-link intent, and hands CartNotifier a phone
 * notification, a car notification aimed at HomeCarService and one action. Any throwable leaves
 * onReceive unchecked through sneakyThrow.
 */
package com.zaldetra.cart.food.foodcore.order.orderhandler;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.os.BundleKt;

import com.zaldetra.cart.auto.HomeCarService;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;

import logging.AppLogger;

import app.notification.CarNotificationParams;
import app.notification.CartNotifier;
import app.notification.MobileNotificationParams;

import app.ui.PendingIntentUtilsKt;

public final class FoodGeofenceReceiver extends BroadcastReceiver {
   /**
    * Public field. onReceive fills it from the incoming context only while it is null, so a
    * notifier assigned from outside is kept and used instead.
    */
   public CartNotifier notificationService;

   @Override
   public final void onReceive(Context context, Intent intent) {
      try {
         // The notifier is built before the event is examined, so even error or ignored events
         // construct it.
         if (notificationService == null) {
            notificationService = new CartNotifier(context);
         }

         GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
         // When fromIntent yields null, the rest of the body is skipped and the broadcast is
         // dropped without a log line.
         if (geofencingEvent != null) {
            int errorCode = geofencingEvent.getErrorCode();
            // -1 is the no-error value of getErrorCode. Any other code is turned into a message
            // and logged, and no notification is shown.
            if (errorCode != -1) {
               String error;
               switch (errorCode) {
                  case 1000:
                     error = "Geofence not available.";
                     break;
                  case 1001:
                     error = "Too many geofences.";
                     break;
                  case 1002:
                     error = "Too many pending intents.";
                     break;
                  default:
                     error = "Unknown.";
               }

               logError(error);
               return;
            }

            int transition = geofencingEvent.getGeofenceTransition();
            // 1 is GEOFENCE_TRANSITION_ENTER and 4 is GEOFENCE_TRANSITION_DWELL. Exit and any
            // other value only produce a warning.
            if (transition != 1 && transition != 4) {
               AppLogger.INSTANCE.warn("Geofence with unexpected transition");
               return;
            }

            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            List<String> requestIds;
            // A null triggering list becomes an empty list, so the loop below runs zero times and
            // nothing is shown.
            if (triggeringGeofences != null) {
               requestIds = new ArrayList<>(triggeringGeofences.size());
               for (Geofence geofence : triggeringGeofences) {
                  requestIds.add(geofence.getRequestId());
               }
            } else {
               requestIds = Collections.emptyList();
            }

            ArrayList<Unit> results = new ArrayList<>(requestIds.size());
            for (String id : requestIds) {
               // The request id holds the check-in id before " %%" and the store id after "%% "
               int separatorIndex = StringsKt.indexOf(id, " %%", 0, false);
               // Keeps the text up to and including " %%", then deletes that marker. For "C42 %%
               // S7" the index is 3, removeRange(6, 9) leaves "C42 %%", and the result is "C42".
               // Without " %%", the whole id is used.
               String checkinId = StringsKt.replace(separatorIndex == -1 ? id : StringsKt.removeRange((CharSequence) id, separatorIndex + 3, id.length()).toString(), " %%", "", false);
               // substringAfter returns the whole id when "%% " is missing. So "C42 %% S7" gives
               // "S7", but a plain "C42" gives "C42" as both the check-in id and the store id.
               String storeId = StringsKt.replace(StringsKt.substringAfter(id, "%% ", id), "%% ", "", false);
               // The activity class name comes from a string resource. A name that does not
               // resolve makes Class.forName throw, and the outer catch rethrows it. Both intents
               // resolve the same resource, so they differ only in their URI.
               Class<?> checkinActivityClass = Class.forName(context.getResources().getString(2132019510));
               Intent checkinIntent = new Intent(context, checkinActivityClass);
               // CLEAR_TOP: if the activity is already in the task, the activities above it are
               // finished and it receives this intent.
               checkinIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               checkinIntent.putExtra("notification_uri", Uri.parse("cart://food/checkinFragment?checkinId=" + checkinId + "&storeId=" + storeId));
               Class<?> prepareOrderActivityClass = Class.forName(context.getResources().getString(2132019510));
               Intent prepareOrderIntent = new Intent(context, prepareOrderActivityClass);
               prepareOrderIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               // Same deep link as the check-in intent plus prepareOrder=true, which is used only
               // by the notification action below.
               prepareOrderIntent.putExtra("notification_uri", Uri.parse("cart://food/checkinFragment?checkinId=" + checkinId + "&prepareOrder=true&storeId=" + storeId));
               CartNotifier notifier = notificationService;

               String title = context.getString(2132019558);
               String subtitle = context.getString(2132019553);
               // Twice the check-in id's hash is the request code, so check-ins with different hashes
               // keep separate PendingIntents instead of replacing one another.
               PendingIntent contentIntent = PendingIntent.getActivity(context, 2 * checkinId.hashCode(), checkinIntent, PendingIntentUtilsKt.pendingIntentFlags());
               // The phone notification opens the plain check-in deep link when tapped.
               MobileNotificationParams notificationParams = new MobileNotificationParams(title, subtitle, 2131231396, contentIntent);
               String carTitle = context.getString(2132019558);
               String carSubtitle = context.getString(2132017845);
               Context applicationContext = context.getApplicationContext();
               // The car intent carries the check-in id under the key "orderId", the store under "restaurantId".
               Pair[] extras = new Pair[]{new Pair<>("IS_ORDER_NOTIFICATION", Boolean.TRUE), new Pair<>("orderId", checkinId), new Pair<>("restaurantId", storeId)};
               // The car intent targets HomeCarService through the application context, carries
               // its data as Bundle extras, and adds SINGLE_TOP.
               Intent carIntent = new Intent(applicationContext, HomeCarService.class).putExtras(BundleKt.bundleOf(extras)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
               CarNotificationParams carNotificationParams = new CarNotificationParams(carTitle, carSubtitle, carIntent);
               String actionTitle = context.getString(2132019552);
               // An odd code keeps this action's PendingIntent apart from every check-in's content
               // PendingIntent (even codes). The int arithmetic wraps at Integer.MAX_VALUE.
               PendingIntent actionIntent = PendingIntent.getActivity(context, 2 * checkinId.hashCode() + 1, prepareOrderIntent, PendingIntentUtilsKt.pendingIntentFlags());
               Pair[] actions = new Pair[]{new Pair<>(actionTitle, actionIntent)};
               // One notification is posted per triggering geofence, in list order.
               notifier.showNotification(notificationParams, carNotificationParams, actions);
               results.add(Unit.INSTANCE);
            }
         }
      } catch (Throwable throwable) {
         // A failure on any geofence stops the loop, so later geofences in the same event get no
         // notification, and the throwable propagates unchanged.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Prefixes every message with "Geofence error: " and logs it at error level.
    */
   public static void logError(String error) {
      AppLogger.INSTANCE.error("Geofence error: " + error);
   }

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
