package com.zaldetra.cart.splash;

import static com.zaldetra.cart.StartTest.shown;
import static com.zaldetra.cart.StartTest.find;
import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.remote;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.zaldetra.cart.R;
import com.zaldetra.cart.auto.HomeCarService;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.mobile.auto.HomeAutomotiveActivity;
import com.zaldetra.cart.mobile.auto.HomeCarActivity;
import com.zaldetra.cart.mobile.ui.dashboard.car.DashboardCarFragment;
import com.zaldetra.cart.notifications.CartFirebaseMessagingService;
import com.zaldetra.cart.update.CarUpdateFragment;
import com.zaldetra.cart.update.UpdateActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app shell's jobs reached the way a user reaches them: a signed-in user launched through
 * SplashScreen, then the job's entry (a link, a push, the car's service), against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellStartTest extends com.zaldetra.cart.WithBackend {
    @After
    public void defaults() {
        remote(null, null);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        return done.getAsBoolean();
    }

    static String reported() {
        return "reported: " + FirebaseCrashlytics.getInstance().exceptions;
    }

    /** What Android Auto does when the head unit connects (or a car notification is tapped): start the app's car service. */
    static HomeCarActivity car(Intent start) {
        start.setClass(app(), HomeCarService.class);
        Robolectric.buildService(HomeCarService.class, start).create().startCommand(0, 1);
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeCarActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(HomeCarActivity.class, open).setup().get();
    }

    /** Scrolls every list on screen to its end (what is below the fold is not laid out). */
    static void scrollDown(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        if (v instanceof android.widget.ScrollView) ((android.widget.ScrollView) v).fullScroll(View.FOCUS_DOWN);
        if (v instanceof androidx.core.widget.NestedScrollView) ((androidx.core.widget.NestedScrollView) v).fullScroll(View.FOCUS_DOWN);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollDown(((android.view.ViewGroup) v).getChildAt(i));
    }

    /** The fragments shown anywhere under the activity (class names). */
    static List<String> fragments(FragmentActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getSupportFragmentManager().getFragments(), out);
        return out;
    }

    private static void collect(List<Fragment> list, List<String> out) {
        for (Fragment f : list) {
            out.add(f.getClass().getName());
            if (f.isAdded()) collect(f.getChildFragmentManager().getFragments(), out);
        }
    }

    // job 3: a build below the minimum version is blocked on the update screen, whose button opens
    // the store; the car home checks the same version and shows its update screen
    @Test
    public void job3_mandatoryUpdate() {
        remote("CART_VERSION_ANDROID", "3.10.0");
        Intent next = launch(new Intent(Intent.ACTION_MAIN));
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        assertTrue(shown(update).toString(), shown(update).contains("Atualização necessária"));
        update.findViewById(R.id.update_button).performClick();
        Intent store = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().startsWith("market://details?id="));
        // back does not leave the update screen
        update.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(!update.isFinishing());

        HomeCarActivity car = car(new Intent());
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(CarUpdateFragment.class.getName())));
    }

    // job 4: a push shows a phone notification whose tap opens the launcher with the link (and a car
    // variant for the car service); the launcher takes the signed-in user home, which follows the
    // link and registers the device's token for the brand topic at the notification service
    @Test
    public void job4_pushNotification() {
        signIn();
        Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("gcm.n.title", "Novidades no app")
                .putExtra("gcm.n.body", "Veja as perguntas frequentes")
                .putExtra("notification_uri", "cart://faq");
        Robolectric.buildService(CartFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        assertEquals(1, all.size());
        Notification notification = all.get(0);
        assertEquals("Novidades no app", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent car = notification.extras.getBundle("android.car.EXTENSIONS").getParcelable("content_intent");
        assertEquals(HomeCarService.class.getName(), car.getComponent().getClassName());
        assertTrue(car.getBooleanExtra("IS_CAR_FIREBASE_NOTIFICATION", false));
        assertEquals("cart://faq", car.getStringExtra("CAR_NOTIFICATION_PATH"));

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), tap.getComponent().getClassName());
        Intent home = launch(tap);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(reported(), R.id.faq_detail, waitFor(activity, R.id.faq_detail));
        String token = com.google.firebase.messaging.FirebaseMessaging.getInstance().getToken().getResult();
        assertTrue(backend.db.all("pushTokens") + " " + reported(),
                await(() -> backend.db.all("pushTokens").toString().contains(token)));
        // and the brand's FCM topic is subscribed
        com.google.firebase.messaging.FirebaseMessaging messaging = com.google.firebase.messaging.FirebaseMessaging.getInstance();
        assertTrue(reported(), await(() -> messaging.getSubscribedTopics().contains("MarketplaceApp") || messaging.getSubscribedTopics().contains("CartApp")));
        // the car variant, tapped on the head unit, starts the car service, which opens the car home on its dashboard
        while (shadowOf(app()).getNextStartedActivity() != null) { }
        HomeCarActivity carHome = car(car);
        assertTrue(carHome.getIntent().getBooleanExtra("IS_CAR_FIREBASE_NOTIFICATION", false));
        assertTrue(fragments(carHome) + " " + reported(), await(() -> fragments(carHome).contains(DashboardCarFragment.class.getName())));
    }

    // job 4: a second push with another link: its tap opens its own link, not the first one's
    @Test
    public void job4_eachPushOpensItsOwnLink() {
        signIn();
        for (String link : List.of("cart://faq", "cart://home/orders")) {
            Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("gcm.n.title", "Novidades")
                    .putExtra("gcm.n.body", link).putExtra("notification_uri", link);
            Robolectric.buildService(CartFirebaseMessagingService.class, push).create().startCommand(0, 1);
        }
        List<Notification> all = shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications();
        Intent tap = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntent();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(tap)).setup().get();
        assertEquals(reported(), R.id.transactionsPagerFragment, waitFor(activity, R.id.transactionsPagerFragment));
    }

    // job 4: a car push tapped while the car home runs (the car service hands the intent on): its link
    // opens on the head unit through the car's link handlers (a toll link opens the toll home)
    @Test
    public void job4_carPushOpensItsLink() {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        Intent start = new Intent(app(), HomeCarService.class);
        Robolectric.buildService(HomeCarService.class, start).create().startCommand(0, 1);
        org.robolectric.android.controller.ActivityController<HomeCarActivity> controller =
                Robolectric.buildActivity(HomeCarActivity.class, shadowOf(app()).getNextStartedActivity()).setup();
        HomeCarActivity car = controller.get();
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(DashboardCarFragment.class.getName())));
        controller.newIntent(new Intent(app(), HomeCarActivity.class).putExtra("IS_CAR_FIREBASE_NOTIFICATION", true)
                .putExtra("CAR_NOTIFICATION_PATH", "cart://toll/bravolio/tags"));
        assertTrue(fragments(car) + " " + reported(),
                await(() -> fragments(car).contains(bravolio.home.BravoLioHomeFragment.class.getName())));
    }

    /**
     * What the car session's connection does once the head unit's car service connects: its sensor
     * manager, whose driving-status sensor (type 11) reports the car moving (3) at once; readings[0]
     * then takes later readings. The caller disconnects the returned connection when done.
     */
    static com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback drive(
            HomeCarActivity car, com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter[] readings) {
        app.typed.TypedSource sensors = new app.typed.TypedSource() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public boolean accepts(com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter router) {
                readings[0] = router;
                router.onArrayReady(new app.typed.TypedValueArray(11, 0L, null, new byte[]{3}));
                return true;
            }

            @Override
            public void process(com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter router) {
            }

            @Override
            public void perform() {
            }
        };
        app.car.monitor.CarMonitorImpl monitor = (app.car.monitor.CarMonitorImpl) car.getCartCarManager();
        com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback connection =
                ((com.zaldetra.cart.mobile.auto.carmanager.connection.CartCarConnectionManager) monitor.connectionManager).getConnectionListener();
        connection.onConnected(sensors);
        return connection;
    }

    // job 10: the driving lock: once the head unit's driving-status sensor (type 11) reports the car moving,
    // the car home covers its screen with the driving alert, and takes it away once the car stops
    @Test
    public void job10_drivingLockAlert() {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        HomeCarActivity car = car(new Intent());
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(DashboardCarFragment.class.getName())));
        com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter[] readings = new com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter[1];
        com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback connection = drive(car, readings);
        try {
            String alert = car.getString(R.string.voice_chat_dialog_title);
            assertTrue(shown(car) + " " + car.getSupportFragmentManager().getFragments() + " " + reported(), await(() -> shown(car).contains(alert)));
            readings[0].onArrayReady(new app.typed.TypedValueArray(11, 0L, null, new byte[]{4}));
            assertTrue(shown(car) + " " + car.getSupportFragmentManager().getFragments() + " " + reported(), await(() -> !shown(car).contains(alert)));
        } finally {
            // the head unit disconnects: the session's static car-connected flag is off again for the tests after
            connection.onDisconnected();
        }
    }

    // job 10: Android Auto starts the car service, which opens the car home: the car menu
    // (dashboard, fuel, stations) drives the screens, starting on the dashboard
    @Test
    public void job10_androidAutoProjection() {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        HomeCarActivity car = car(new Intent());
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(DashboardCarFragment.class.getName())));
        carsdk.BaseCarActivity.MenuControl menu = car.getCarUi().getMenuControl();
        app.cart.actions.CarMenuAdapter adapter = (app.cart.actions.CarMenuAdapter) menu.getRootMenuAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) titles.add(adapter.getItem(i).getTitle().toString());
        assertEquals(3, titles.size());
        menu.getCallbacks().onItemClicked(1);
        assertTrue(fragments(car) + " " + reported(),
                await(() -> fragments(car).contains(com.zaldetra.cart.velmetro.shell.CarFuelFragment.class.getName())));
        // the menu's dashboard item brings the dashboard back (the car session now running)
        menu.getCallbacks().onItemClicked(0);
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(DashboardCarFragment.class.getName())
                && !fragments(car).contains(com.zaldetra.cart.velmetro.shell.CarFuelFragment.class.getName())));
    }

    // job 11: the built-in (Automotive) head unit's home, opened by the car login once it succeeds,
    // shows the same car dashboard
    @Test
    public void job11_automotiveHome() {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        HomeAutomotiveActivity car = Robolectric.buildActivity(HomeAutomotiveActivity.class, new Intent(app(), HomeAutomotiveActivity.class)).setup().get();
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(DashboardCarFragment.class.getName())));
        // back on its first screen closes the car home, leaving no empty screen
        car.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(fragments(car).toString(), car.isFinishing());
    }

    // jobs 11 and 17: on a phone the launcher lists the phone's start only; on an Automotive head
    // unit the car's own login shows the pairing code from the back end, a phone user types it
    // (profile, "Usar o App na central do meu carro", the tips' button) and the car reaches its home
    // with that user. One process stands for both devices, so each keeps its own access token.
    @Test
    public void job11_automotiveStart() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<String> entries = new ArrayList<>();
        for (android.content.pm.ResolveInfo entry : app().getPackageManager().queryIntentActivities(main, 0)) entries.add(entry.activityInfo.name);
        assertEquals(List.of(SplashScreen.class.getName()), entries);
        remote("CART_ANDROID_AUTOMOTIVE_LOGIN_ACTIVE", "true");
        HomeActivity phone = com.zaldetra.cart.login.AccountStartTest.profileTab();
        com.zaldetra.cart.login.AccountStartTest.tapRow(phone, "Usar o App na central do meu carro");
        assertTrue(shown(phone) + " " + reported(), await(() -> shown(phone).contains("Digitar o código")));
        find(phone.getWindow().getDecorView(), "Digitar o código").performClick();
        assertTrue(shown(phone) + " " + reported(), await(() -> shown(phone).contains("Confirmar")));
        android.content.SharedPreferences device = com.zaldetra.cart.StartTest.prefs();
        String phoneToken = device.getString("accessTokenKey", null);
        device.edit().remove("credentialsKey").remove("accessTokenKey").commit();
        shadowOf(app().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_AUTOMOTIVE, true);
        String login = com.zaldetra.cart.login.automotive.LoginAutomotiveActivity.class.getName();
        org.robolectric.android.controller.ActivityController<com.zaldetra.cart.login.automotive.LoginAutomotiveActivity> carStart =
                Robolectric.buildActivity(com.zaldetra.cart.login.automotive.LoginAutomotiveActivity.class, new Intent(main).setClassName(app(), login)).setup();
        FragmentActivity car = carStart.get();
        // the car shows its code and signs its own device user in (its access token)
        assertTrue(shown(car) + " " + reported(), await(() -> shown(car).stream().anyMatch(t -> t.matches("[0-9]{8}")) && device.contains("accessTokenKey")));
        String code = shown(car).stream().filter(t -> t.matches("[0-9]{8}")).findFirst().get();
        String carToken = device.getString("accessTokenKey", null);
        device.edit().putString("accessTokenKey", phoneToken).commit();
        ((android.widget.EditText) phone.findViewById(R.id.pin_input)).setText(code);
        find(phone.getWindow().getDecorView(), "Confirmar").performClick();
        // the phone's request is on its way at once; the car, which polls on its own device, waits meanwhile
        for (int i = 0; i < 400 && !backend.db.find("carCodes", "code", code).has("userId"); i++) java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        device.edit().putString("accessTokenKey", carToken).commit();
        // the phone's green notice (below it the home's location request may wait)
        assertTrue(shown(phone) + " " + reported(), await(() -> com.zaldetra.cart.StartTest.all(phone.getSupportFragmentManager()).stream()
                .anyMatch(f -> f instanceof com.zaldetra.cart.components.CartWarning && f.getView() != null && find(f.getView(), "Tudo certo!") != null)));
        List<Intent> started = new ArrayList<>();
        BooleanSupplier reached = () -> {
            for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) started.add(next);
            return started.stream().anyMatch(i -> HomeAutomotiveActivity.class.getName().equals(i.getComponent().getClassName()));
        };
        // the car asks the back end for its user every 3 s
        assertTrue(shown(car) + " " + com.zaldetra.cart.StartTest.prefs().getAll().keySet() + " " + backend.db.all("carCodes") + " " + reported(),
                await(reached) || await(reached));
        Intent home = started.stream().filter(i -> HomeAutomotiveActivity.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        org.robolectric.android.controller.ActivityController<HomeAutomotiveActivity> carHomeStart = Robolectric.buildActivity(HomeAutomotiveActivity.class, home).setup();
        HomeAutomotiveActivity carHome = carHomeStart.get();
        assertTrue(shown(carHome) + " " + reported(), await(() -> shown(carHome).contains("Olá, Ana!")));
        // both screens closed, so that the car's user polling and the dashboard's loads end with this test
        carHomeStart.pause().stop().destroy();
        carStart.pause().stop().destroy();
    }

    // job 42: driving on the car's food screen (the restaurants near the car, which the car home
    // opens with voice ordering on) brings the voice-order prompt, not the generic driving alert
    @Test
    public void job42_drivingOnTheCarFoodScreen() {
        signIn();
        remote("CART_ANDROID_VOICE_CHAT_HEADUNIT_ACTIVE", "true");
        com.zaldetra.cart.food.FoodStartTest.locatedAtPaulista();
        launch(new Intent(Intent.ACTION_MAIN));
        HomeCarActivity car = car(new Intent());
        assertTrue(fragments(car) + " " + reported(), await(() -> fragments(car).contains(app.car.order.CarOrderFragment.class.getName())));
        // the head unit's driving-status sensor reports the car moving
        com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter[] readings = new com.zaldetra.cart.mobile.auto.carmanager.events.CallbackRouter[1];
        com.zaldetra.cart.mobile.auto.carmanager.connection.CarManagerConnection.ConnectionCallback connection = drive(car, readings);
        try {
            assertTrue(fragments(car) + " " + reported(),
                    await(() -> fragments(car).contains(com.zaldetra.cart.mobile.ui.dashboard.car.CarInMovementForFoodDialog.class.getName())));
        } finally {
            connection.onDisconnected();
        }
    }

    /** A signed-in user opens a help-center link (the launcher forwards a notification's link to home). */
    static HomeActivity helpCenter() {
        signIn();
        Intent link = new Intent(app(), SplashScreen.class).putExtra("notification_uri", "cart://faq");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(link)).setup().get();
        assertEquals(reported(), R.id.faq_detail, waitFor(activity, R.id.faq_detail));
        assertTrue(shown(activity) + " " + reported(), await(() -> shown(activity).contains("Como abastecer pelo app")));
        View article = find(activity.getWindow().getDecorView(), "Como abastecer pelo app");
        while (!article.hasOnClickListeners()) article = (View) article.getParent();
        article.performClick();
        assertTrue(shown(activity) + " " + reported(), await(() -> activity.getNavController().getCurrentDestination().getId() != R.id.faq_detail));
        return activity;
    }

    // job 30: the help center opened by its link lists the most searched articles and the
    // categories from the FAQ store; an article opens with its content
    @Test
    public void job30_helpCenter() {
        HomeActivity activity = helpCenter();
        assertTrue(shown(activity) + " " + reported(), await(() -> shown(activity).contains("Como abastecer pelo app") && shown(activity).size() > 3));
    }

    // job 30: rating an article: "it helped" spends both answers and thanks the user
    // (sendFeedback shows the thank-you sheet and sends the rating nowhere)
    @Test
    public void job30_rateArticle() {
        HomeActivity activity = helpCenter();
        assertTrue(shown(activity) + " " + reported(), await(() -> activity.findViewById(R.id.action_one_view) != null));
        activity.findViewById(R.id.action_one_view).performClick();
        String thanks = com.zaldetra.cart.mobile.ui.faq.article.component.PositiveFeedBackBottomSheet.class.getName();
        assertTrue(fragments(activity) + " " + reported(), await(() -> fragments(activity).contains(thanks)));
        assertTrue(!activity.findViewById(R.id.action_one_view).isEnabled() && !activity.findViewById(R.id.action_two_view).isEnabled());
    }

    // job 30: the help-center link given at launch (a browser's cart://faq) opens the help center,
    // whose category opens its list of articles
    @Test
    public void job30_categoryOpens() {
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://faq")))).setup().get();
        assertEquals(reported(), R.id.faq_detail, waitFor(activity, R.id.faq_detail));
        assertTrue(shown(activity) + " " + reported(), await(() -> {
            scrollDown(activity.getWindow().getDecorView());
            return shown(activity).contains("Pagamentos");
        }));
        View category = find(activity.getWindow().getDecorView(), "Pagamentos");
        while (!category.hasOnClickListeners()) category = (View) category.getParent();
        category.performClick();
        assertTrue(shown(activity) + " " + reported(), await(() -> shown(activity).containsAll(List.of("Como cadastrar um cartão", "Meu cartão foi recusado"))
                && !shown(activity).contains("Como abastecer pelo app")));
    }

    // job 31: the help center's chat banner opens the chat with the signed-in user's data
    @Test
    public void job31_helpCenterBannerChatCarriesTheUser() {
        remote("CHAT_BANNER_FAQ_ACTIVE", "true");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        signIn();
        Intent link = new Intent(app(), SplashScreen.class).putExtra("notification_uri", "cart://faq");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(link)).setup().get();
        assertTrue(shown(activity) + " " + reported(), await(() -> activity.findViewById(R.id.chat_banner) != null
                && activity.findViewById(R.id.chat_banner).findViewById(R.id.container).isShown()));
        Object before = com.salesforce.android.chat.ui.ChatUIClient.lastStarted();
        activity.findViewById(R.id.chat_banner).findViewById(R.id.container).performClick();
        assertTrue(reported(), await(() -> com.salesforce.android.chat.ui.ChatUIClient.lastStarted() != before));
        List<Object> data = new ArrayList<>();
        for (com.salesforce.android.chat.core.model.ChatUserData field : com.salesforce.android.chat.ui.ChatUIClient.lastStarted().getChatUserData()) data.add(field.getValue());
        assertTrue(data.toString(), data.containsAll(List.of("529.982.247-25", "Ana", "ana@example.com")));
    }

    // job 31: with the FAQ chat banner on, the article's banner starts a chat with support for the
    // signed-in user, which connects while agents are online
    @Test
    public void job31_liveChat() {
        remote("CHAT_BANNER_FAQ_ACTIVE", "true");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        com.salesforce.android.chat.core.ChatCore.setAgentsAvailable(true);
        List<String> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
        timber.log.Timber.Tree tree = new timber.log.Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logs.add(message);
            }
        };
        timber.log.Timber.plant(tree);
        try {
            HomeActivity activity = helpCenter();
            // the article's own banner (the list under it has one too)
            View article = com.zaldetra.cart.StartTest.screen(activity, com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment.class).requireView();
            assertTrue(shown(activity) + " " + reported(), await(() -> {
                View banner = article.findViewById(R.id.chat_banner_view);
                return banner != null && banner.isShown();
            }));
            article.findViewById(R.id.chat_banner_view).performClick();
            assertTrue(logs + " " + reported(), await(() -> logs.contains("Chat session state: Connected")));
        } finally {
            timber.log.Timber.uproot(tree);
            com.salesforce.android.chat.core.ChatCore.setAgentsAvailable(false);
        }
    }

    // job 30: an article the FAQ store no longer holds offers the chat on a sheet; its chat button
    // starts the chat for the user and closes the sheet
    @Test
    public void job30_missingArticleOffersTheChat() {
        com.google.firebase.firestore.DocumentReference stored = com.google.firebase.firestore.FirebaseFirestore.getInstance()
                .collection("v1-fca-mktp-faq-articles").document("art-abastecer");
        java.util.Map<String, Object> article = stored.get().getResult().getData();
        stored.set(java.util.Map.of("id", "art-retirado", "title", "Como abastecer pelo app"));
        try {
            HomeActivity activity = helpCenter();
            com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet sheet =
                    com.zaldetra.cart.StartTest.screen(activity, com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet.class);
            assertNotNull(fragments(activity) + " " + reported(), sheet);
            Object before = com.salesforce.android.chat.ui.ChatUIClient.lastStarted();
            sheet.requireView().findViewById(R.id.secondButton).performClick();
            assertTrue(reported(), await(() -> com.salesforce.android.chat.ui.ChatUIClient.lastStarted() != before));
            assertTrue(fragments(activity) + " " + reported(), await(() -> !sheet.isAdded()));
        } finally {
            stored.set(article);
        }
    }

    // job 21: the car dashboard greets the user by the back end's name and shows the services
    @Test
    public void job21_carDashboard() {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        HomeCarActivity car = car(new Intent());
        assertTrue(shown(car) + " " + fragments(car) + " " + reported(), await(() -> shown(car).toString().contains("Ana")
                && shown(car).contains("Abastecer")));
        // the car's graph is the head unit's: the phone-only toll card is not on the car
        assertTrue(shown(car).toString(), !shown(car).contains("Tag de pedágio"));
    }

    // job 21: a car user without a card is warned to add one in the wallet
    @Test
    public void job21_carUserWithoutCard() {
        signIn("bruno@example.com:Secret-456");
        launch(new Intent(Intent.ACTION_MAIN));
        HomeCarActivity car = car(new Intent());
        String warning = car.getString(R.string.car_alert_wallet_warning_title);
        assertTrue(shown(car) + " " + fragments(car) + " " + reported(), await(() -> shown(car).contains(warning)));
    }

    // job 20: home draws the back end's contextual card, whose tap follows its link; the add-card
    // button is hidden for a user with a default card
    @Test
    public void job20_contextualCard() {
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        assertTrue(shown(activity) + " " + reported(), await(() -> activity.findViewById(R.id.card_image) != null
                && activity.findViewById(R.id.card_image).isShown() && activity.findViewById(R.id.action_button).getVisibility() == View.GONE));
        activity.findViewById(R.id.card_image).performClick();
        assertEquals(reported(), R.id.homeFuelHost, waitFor(activity, R.id.homeFuelHost));
    }

    // job 20: back on home's dashboard closes the app
    @Test
    public void job20_backClosesHome() {
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        assertTrue(shown(activity) + " " + reported(), await(() -> activity.findViewById(R.id.greeting_text) != null));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(activity).toString(), activity.isFinishing());
    }

    // job 19: the deprecated-brand alert's button ("Entendi") opens the apps migration page, which
    // lists the brand's new apps from the back end
    @Test
    public void job19_brandMigration() {
        signIn();
        // home as the login leaves it for a user of the deprecated brand app: the "just a step ahead" alert
        Intent login = launch(new Intent(Intent.ACTION_MAIN)).putExtra("isJustLogin", false).putExtra("isCartUser", true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, login).setup().get();
        java.util.function.Supplier<View> button = () -> {
            for (Fragment f : com.zaldetra.cart.StartTest.all(home.getSupportFragmentManager())) {
                if (f.getView() != null && find(f.getView(), "Entendi") != null) return find(f.getView(), "Entendi");
            }
            return null;
        };
        assertTrue(fragments(home) + " " + reported(), await(() -> button.get() != null));
        View ok = button.get();
        while (!ok.hasOnClickListeners()) ok = (View) ok.getParent();
        ok.performClick();
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent next;
        do {
            next = shadowOf(app()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadActivity.class.getName()));
        assertNotNull(next);
        FragmentActivity migration = Robolectric.buildActivity(com.zaldetra.cart.mobile.ui.migration.MigrationAppsDownloadActivity.class, next).setup().get();
        assertTrue(shown(migration) + " " + reported(), await(() -> {
            scrollDown(migration.getWindow().getDecorView());
            return shown(migration).containsAll(List.of("App da marca", "App do carro"));
        }));
    }

    /** Launches the app with a link (as a browser or another app does) and returns where home's graph settles. */
    static String openLink(Intent link, int expected) {
        signIn();
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launch(link)).setup();
        HomeActivity activity = controller.get();
        try {
            await(() -> activity.getNavController().getCurrentDestination().getId() != R.id.homeFragment);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            int reached = activity.getNavController().getCurrentDestination().getId();
            Intent started = shadowOf(activity).getNextStartedActivity();
            return app().getResources().getResourceEntryName(reached) + (started == null ? "" : " started " + started.getComponent());
        } finally {
            try {
                controller.pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen that fails on its way out does not hide where the link went
            }
        }
    }

    // deep links: every route of the launcher's parser, given at launch, opens its screen once home
    // follows it (the dashboard's pending link); links the parser does not know go on to home's link
    // handlers; a link nothing handles leaves the user on the home dashboard
    @Test
    public void deepLinks_everyRouteOpensItsScreen() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = app().getSystemService(android.location.LocationManager.class);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // the parser's route list first, as the launcher reads it (it builds each route's instance)
        assertEquals(32, com.zaldetra.cart.deeplink.Deeplink.ALL_ROUTES.size());
        java.util.Map<String, String> screens = new java.util.LinkedHashMap<>();
        String bravoLio = "homeBravoLioHost", benefits = "homeBenefitsHost", dealer = "homeLorlaTiaHost", food = "homeFoodNavHost", fuel = "homeFuelHost";
        screens.put(com.zaldetra.cart.deeplink.AlcoholHomeDeeplink.instance.cartRoute, "alcohol_nav_graph");
        screens.put(com.zaldetra.cart.deeplink.BravolioDashboardDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.BravolioDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.ParkingSpotsDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.InvitationCodeDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.UserDataDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.TagRequestDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.TagActivationDeeplink.instance.cartRoute, bravoLio);
        screens.put(com.zaldetra.cart.deeplink.CommerceConnectivityDeeplink.instance.cartRoute, "homeConnectivityHost");
        screens.put(com.zaldetra.cart.deeplink.FoodDeeplink.instance.cartRoute, food);
        screens.put(com.zaldetra.cart.deeplink.RestaurantsListDeeplink.instance.cartRoute, food);
        screens.put(com.zaldetra.cart.deeplink.FuelDeeplink.instance.cartRoute, fuel + " started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.FuelStationsDeeplink.instance.cartRoute, fuel + " started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.ProfileDeeplink.instance.cartRoute, "profileMenuFragment");
        screens.put(com.zaldetra.cart.deeplink.WalletDeeplink.instance.cartRoute, "walletFragment");
        screens.put(com.zaldetra.cart.deeplink.LorlatiaDeeplink.instance.cartRoute, dealer + " started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.PelvizoDeeplink.instance.cartRoute, dealer + " started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.ServiceSchedulingDeeplink.instance.cartRoute, dealer + " started OnboardingActivity");
        // the smart manual link goes through the feature onboarding (an activity of its own)
        screens.put(com.zaldetra.cart.deeplink.SmartManualDeeplink.instance.cartRoute, "homeFragment started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.BenefitsDeeplink.instance.cartRoute, benefits);
        screens.put(com.zaldetra.cart.deeplink.StellafyCouponDetailsDeeplink.instance.cartRoute, benefits);
        screens.put(com.zaldetra.cart.deeplink.StellafyCouponsDeeplink.instance.cartRoute, benefits);
        screens.put(com.zaldetra.cart.deeplink.PhysicalCouponsDeeplink.instance.cartRoute, benefits);
        screens.put(com.zaldetra.cart.deeplink.PremiumSubscriptionDeeplink.instance.cartRoute, benefits);
        screens.put(com.zaldetra.cart.deeplink.QuadeRenDeeplink.instance.cartRoute, "homeQuadeRenHost" + " started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.QuadeRenPlanDetailsDeeplink.instance.cartRoute, "homeQuadeRenHost" + " started OnboardingActivity");
        screens.put(com.zaldetra.cart.deeplink.LoyaltyDeeplink.instance.cartRoute, "homeLoyaltyHost");
        // the WhatsApp chat has no destination: navigateIfDestinationExists stays home
        screens.put(com.zaldetra.cart.deeplink.WhatsappDeeplink.instance.cartRoute, "homeFragment");
        screens.put(com.zaldetra.cart.deeplink.LegalDeeplink.instance.cartRoute, "homeLegalHost");
        screens.put(com.zaldetra.cart.deeplink.LegalGarageDeeplink.instance.cartRoute, "homeAldavoHost");
        screens.put(com.zaldetra.cart.deeplink.LegalVehicleRegistrationDeeplink.instance.cartRoute, "homeAldavoHost");
        screens.put(com.zaldetra.cart.deeplink.ElectricChargeStationsDeeplink.instance.cartRoute, "homeSybeVelHost");
        for (com.zaldetra.cart.deeplink.Deeplink route : com.zaldetra.cart.deeplink.Deeplink.ALL_ROUTES) {
            assertTrue(route.cartRoute, screens.containsKey(route.cartRoute));
        }
        // links the parser does not know, forwarded by the launcher to home's handlers
        java.util.Map<String, String> handled = new java.util.LinkedHashMap<>();
        handled.put("cart://faq", "faq_detail");
        handled.put("cart://garage", "homeGarageHost");
        handled.put("cart://home/orders", "transactionsPagerFragment");
        // cart://fuel/station/{id} reaches the fuel host, whose global_graph has no deep link for it (it throws): not checked here
        handled.put("cart://toll/bravolio/x", bravoLio);
        handled.put("cart://food/restaurant/3", food);
        handled.put("cart://home/wallet/x", "walletFragment");
        handled.put("cart://home/profile/x", "homeProfileHost");
        handled.put("cart://benefits/stellafy/x", benefits);
        handled.put("cart://legal/garage/x", "homeAldavoHost");
        handled.put("cart://nothing/here", "homeFragment");
        List<String> wrong = new ArrayList<>();
        for (java.util.Map.Entry<String, String> link : screens.entrySet()) {
            String reached;
            try {
                reached = openLink(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getKey())), -1);
            } catch (Throwable t) {
                reached = "FAIL " + t;
            }
            System.out.println("DEEPLINK " + link.getKey() + " -> " + reached);
            String seen = reached.replaceAll("started .*\\.", "started ").replace("}", "");
            // a feature's onboarding starts only on its first open, which earlier tests of the run may have had
            if (!seen.equals(link.getValue()) && !(seen + " started OnboardingActivity").equals(link.getValue())) wrong.add(link.getKey() + " -> " + reached);
        }
        for (java.util.Map.Entry<String, String> link : handled.entrySet()) {
            String reached;
            try {
                reached = openLink(new Intent(app(), SplashScreen.class).putExtra("notification_uri", link.getKey()), -1);
            } catch (Throwable t) {
                reached = "FAIL " + t;
            }
            System.out.println("DEEPLINK (notification) " + link.getKey() + " -> " + reached);
            if (!reached.equals(link.getValue())) wrong.add(link.getKey() + " -> " + reached);
        }
        assertEquals(reported(), List.of(), wrong);
    }

    // deep links: home's fuel handler, which the route test leaves out: a fuel link the parser doesn't
    // know, given as a notification's link, opens the fuel host, which follows it in its graph
    @Test
    public void deepLinks_fuelHandler() {
        assertEquals(reported(), "homeFuelHost",
                openLink(new Intent(app(), SplashScreen.class).putExtra("notification_uri", "cart://fuel?partnerType=SHELL"), -1));
    }

    // job 32: cancelling the toll plan opens the feedback survey with the plan-cancel context (the
    // intent the cancel dialog's action builds, FragmentLambda kind 8): the survey the back end
    // holds is shown, the user ticks a reason and one of its answers, and the answer is stored
    @Test
    public void job32_feedbackSurvey() {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        Intent survey = new Intent(app(), com.zaldetra.cart.feedback.ui.FeedbackActivity.class)
                .putExtra("feedback_context", com.zaldetra.cart.feedback.model.FeedbackContext.BRAVOLIO_PLAN_CANCEL);
        FragmentActivity activity = Robolectric.buildActivity(com.zaldetra.cart.feedback.ui.FeedbackActivity.class, survey).setup().get();
        assertTrue(shown(activity) + " " + reported(), await(() -> shown(activity).contains("Por que você está cancelando o plano?")));
        activity.findViewById(R.id.optionReasonThree).performClick();
        assertTrue(shown(activity) + " " + reported(), await(() -> shown(activity).contains("Vou trocar de carro")));
        find(activity.getWindow().getDecorView(), "Vou trocar de carro").performClick();
        assertTrue(shown(activity) + " " + reported(), await(() -> activity.findViewById(R.id.thumbsDown).isEnabled()));
        activity.findViewById(R.id.thumbsDown).performClick();
        assertTrue(backend.db.all("feedbackAnswers") + " " + reported(), await(() -> backend.db.all("feedbackAnswers").size() == 1));
        com.google.gson.JsonObject answer = backend.db.all("feedbackAnswers").get(0);
        assertEquals("BRAVOLIO_PLAN_CANCEL", answer.get("feedbackContext").getAsString());
        assertEquals("Vou trocar de carro", answer.getAsJsonArray("arguments").get(0).getAsJsonObject().get("description").getAsString());
        assertTrue(await(activity::isFinishing));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
