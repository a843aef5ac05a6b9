/*
 * Runs the app's start as a single test and reports where it lands. It starts a Backend, puts its
 * URL in the cart.backend property, optionally stores credentials, and marks the device online
 * through StartTest's static helpers. It then builds the first activity chosen by cart.start. Next
 * it idles the main looper in rounds, switching to each activity the app starts. Finally it prints
 * that screen's visible texts through print and draws its window into a PNG.
 */
package com.zaldetra.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.zaldetra.cart.splash.SplashScreen;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: the host's part only. Starts the back-end stand-in, launches the
 * launcher activity through the real MarketplaceApp, follows the activity it starts, and prints
 * the visible texts of that screen (and target/start-screen.png).
 * -Dcart.user=email:password stores a signed-in user's credentials first; -Dcart.link=cart://fuel
 * launches with a deep link. -Dcart.start=car starts the Android Auto entry (HomeCarService opening
 * HomeCarActivity), -Dcart.start=automotive the Automotive launcher entry (LoginAutomotiveActivity)
 * on a device with the automotive feature.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The back end stays open until the screenshot is written and is closed when the block
        // ends. The property is set before any activity exists, so the app can read it while
        // starting.
        try (Backend backend = Backend.start(0)) {
            System.setProperty("cart.backend", backend.url());
            String user = System.getProperty("cart.user", "");
            // Credentials are stored before launch so the launcher starts with a signed-in user.
            // An empty cart.user skips this and starts as a fresh install.
            if (!user.isEmpty()) StartTest.signIn(user);
            String link = System.getProperty("cart.link", "");
            Intent launch = link.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // The launcher checks for an internet connection, so the device is marked online
            // before any activity is built.
            StartTest.online();
            String start = System.getProperty("cart.start", "phone");
            Activity screen;
            if (start.equals("car")) {
                Intent car = new Intent(RuntimeEnvironment.getApplication(), com.zaldetra.cart.auto.HomeCarService.class);
                Robolectric.buildService(com.zaldetra.cart.auto.HomeCarService.class, car).create().startCommand(0, 1);
                // The activity the service started is taken from the application's
                // started-activity queue, and its intent is used to build HomeCarActivity.
                Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                screen = Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class, open).setup().get();
            } else if (start.equals("automotive")) {
                // The feature is set before the activity is created so that
                // LoginAutomotiveActivity already sees an automotive device.
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_AUTOMOTIVE, true);
                screen = Robolectric.buildActivity(com.zaldetra.cart.login.automotive.LoginAutomotiveActivity.class, launch).setup().get();
            } else {
                screen = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
            }
            // All 100 rounds run, with no early stop. Each round advances the looper clock 50 ms
            // and parks 25 ms of real time so background threads can finish. Each newly started
            // activity replaces screen, so the last one started wins.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    // The next activity's class is resolved by name from the intent's component.
                    // asSubclass throws ClassCastException if that class is not an Activity.
                    screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                }
            }
            System.out.println("== " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
            View root = screen.getWindow().getDecorView();
            // Exact 1080×1920 specs match the bitmap's size, so the drawn window fills the image.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, so the target folder must already
            // exist or FileOutputStream throws.
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== " + png.getAbsolutePath());
        }
    }

    /**
     * Walks the tree depth-first in child order and prints each non-empty TextView. A view that is
     * not shown is skipped with its whole subtree.
     */
    static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
    }
}
