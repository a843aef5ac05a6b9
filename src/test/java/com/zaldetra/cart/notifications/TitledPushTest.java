/*
 * Starts CartFirebaseMessagingService with a receive intent carrying a title, a body and
 * notification_uri, as Firebase delivers a notification message. Through the shadow
 * NotificationManager it checks that exactly one notification is posted, with that title and a car
 * extensions bundle holding a thumbnail.
 */
package com.zaldetra.cart.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A push with a title, as Firebase hands it to the app's messaging service, with real bitmaps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TitledPushTest {
    // the push is posted with its car variant, whose thumbnail is the app's PNG (drawable 2131230964)
    @Test
    public void aTitledPushIsPostedWithItsCarThumbnail() {
        Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("gcm.n.title", "Seu pedido chegou").putExtra("gcm.n.body", "Retire no balcão").putExtra("notification_uri", "cart://garage");
        // create() runs the service's onCreate first, then startCommand(0, 1) delivers the intent
        // with no flags and start id 1.
        Robolectric.buildService(CartFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Seu pedido chegou", String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // NATIVE graphics mode makes the thumbnail a real decoded bitmap, so a null here means
        // none was attached.
        assertEquals(true, posted.extras.getBundle("android.car.EXTENSIONS").getParcelable("thumbnail") != null);
    }
}
