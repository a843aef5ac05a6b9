package com.zaldetra.cart.login;

import static com.zaldetra.cart.StartTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import backend.Backend;
import com.zaldetra.cart.R;
import com.zaldetra.cart.StartTest;
import com.zaldetra.cart.login.view.LoginActivity;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account jobs from the app's start: a fresh install's login, or home's profile tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountStartTest extends com.zaldetra.cart.WithBackend {
    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        return done.getAsBoolean();
    }

    /** What the Facebook SDK's init provider does when the app starts on a device (Robolectric installs no content provider). */
    static void facebookStarted() {
        com.facebook.FacebookSdk.setApplicationId("0");
        com.facebook.FacebookSdk.setClientToken("0");
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    static void pause(int steps) {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
    }

    static String reported() {
        List<String> errors = new ArrayList<>();
        for (Object e : new ArrayList<>(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions)) {
            String line = String.valueOf(e).split("\n")[0];
            if (!line.contains("/v2/user ") && !line.endsWith("/v2/user}") && !errors.contains(line)) errors.add(line);
        }
        return " reported: " + errors;
    }

    static void tap(FragmentActivity activity, String text) {
        View view = StartTest.find(activity.getWindow().getDecorView(), text);
        assertNotNull("no '" + text + "' in " + shown(activity), view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    static void type(FragmentActivity activity, int id, String text) {
        android.widget.EditText input = activity.findViewById(id);
        assertNotNull("no input " + activity.getResources().getResourceName(id), input);
        input.setText(text);
    }

    /** The link the login is opened with (a Dynamic Link, read by LoginActivity.onResume), or null. */
    static android.net.Uri openingLink;

    static LoginActivity freshLogin() {
        Intent next = StartTest.launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        if (openingLink != null) {
            // the link opens the app as Android routes it: to the activity whose filter takes it
            next = new Intent(Intent.ACTION_VIEW, openingLink);
            android.content.pm.ResolveInfo opens = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
            assertNotNull("no activity takes " + openingLink, opens);
            next.setClassName(opens.activityInfo.packageName, opens.activityInfo.name);
            assertEquals(LoginActivity.class.getName(), opens.activityInfo.name);
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        until(() -> shown(login).contains("Começar"));
        return login;
    }

    static String at(LoginActivity login) {
        NavController nav = (NavController) login.navController.getValue();
        return login.getResources().getResourceEntryName(nav.getCurrentDestination().getId());
    }

    static HomeActivity home() {
        StartTest.signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        until(() -> shown(home).contains("Olá, Ana!"));
        return home;
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * LocalBroadcastManager keeps its first instance (and that test's application) in a static
     * field; Robolectric makes a new application per test.
     */
    static void freshBroadcasts() throws Exception {
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    // job 5: with home open, the logout broadcast signs the user out: the stored session is gone and
    // the launcher starts again, which now lands on login
    @Test
    public void job5_logoutBroadcastSignsOutAndRestartsTheLauncher() throws Exception {
        freshBroadcasts();
        HomeActivity home = home();
        com.zaldetra.cart.auth.LogoutReceiver.LogoutBroadcaster.sendLogoutBroadcast$default(home, false, "", 6);
        Intent[] next = new Intent[1];
        until(() -> (next[0] != null || (next[0] = started()) != null) && !StartTest.prefs().contains("credentialsKey"));
        assertNotNull("nothing started;" + reported(), next[0]);
        assertFalse("the session is kept", StartTest.prefs().contains("credentialsKey"));
        assertEquals(com.zaldetra.cart.splash.SplashScreen.class.getName(), next[0].getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), StartTest.launch(next[0]).getComponent().getClassName());
    }

    // job 12: with the new login hub on, a fresh install opens the social login hub; its Google
    // button hands over to Google Sign-In
    @Test
    public void job12_socialLoginHub() {
        facebookStarted();
        StartTest.remote("CART_NEW_LOGIN_HUB", "true");
        try {
            Intent next = StartTest.launch(new Intent(Intent.ACTION_MAIN));
            assertEquals(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class.getName(), next.getComponent().getClassName());
            FragmentActivity hub = Robolectric.buildActivity(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class, next).setup().get();
            until(() -> hub.findViewById(R.id.firstButton) != null);
            String first = "hub shows " + shown(hub);
            // the social buttons are offered (Google's sign-in: job12_googleNewAccountReachesHome)
            assertTrue(first + reported(), hub.findViewById(R.id.firstButton).isShown());
        } finally {
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    // job 16: with the wait list on, the start opens the invite screen; its form is sent to the wait list
    @Test
    public void job16_inviteWaitList() {
        StartTest.remote("CART_LOGIN_WAITLIST_ACTIVE", "true");
        try {
            LoginActivity login = freshLogin();
            tap(login, "Começar");
            until(() -> at(login).equals("login_invite") && login.findViewById(R.id.firstButton) != null);
            login.findViewById(R.id.firstButton).performClick();
            until(() -> login.findViewById(R.id.nameInput) != null);
            type(login, R.id.nameInput, "Carla");
            type(login, R.id.lastNameInput, "Lima");
            type(login, R.id.emailInput, "carla@example.com");
            type(login, R.id.phoneInput, "11912345678");
            // the form's fields are checked once typing pauses
            pause(30);
            login.findViewById(R.id.continueButton).performClick();
            assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("login_invite_success")));
            assertTrue(shown(login).toString(), shown(login).contains("Convite aceito!"));
            // the form is a document of the wait list
            com.google.android.gms.tasks.Task<com.google.firebase.firestore.QuerySnapshot> rows =
                    com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("v1-fca-mktp-wait-list").get();
            until(rows::isComplete);
            java.util.Map<String, Object> row = rows.getResult().getDocuments().get(0).getData();
            assertEquals(List.of("Carla", "Lima", "carla@example.com", "+5511912345678"),
                    List.of(row.get("firstName"), row.get("lastName"), row.get("email"), row.get("phone")));
        } finally {
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    // job 18: the first open of fuel from the dashboard shows the feature's onboarding, with the
    // content the back end holds for it
    @Test
    public void job18_firstFuelOpenShowsOnboarding() {
        HomeActivity home = home();
        tap(home, "Abastecer");
        Intent[] next = new Intent[1];
        until(() -> next[0] != null || (next[0] = started()) != null);
        assertNotNull("started nothing at " + home.getResources().getResourceEntryName(home.getNavController().getCurrentDestination().getId()) + reported(), next[0]);
        assertEquals(com.zaldetra.cart.onboarding.ui.OnboardingActivity.class.getName(), next[0].getComponent().getClassName());
        FragmentActivity onboarding = Robolectric.buildActivity(com.zaldetra.cart.onboarding.ui.OnboardingActivity.class, next[0]).setup().get();
        assertTrue("onboarding shows " + shown(onboarding) + reported(), until(() -> shown(onboarding).contains("Abasteça pelo app")));
    }

    // job 26: the profile tab lists the profile menu; the account screen shows the back end's data
    @Test
    public void job26_profileTab() {
        HomeActivity home = home();
        com.google.android.material.bottomnavigation.BottomNavigationView bar = home.findViewById(R.id.bottom_nav);
        bar.setSelectedItemId(R.id.profileMenuFragment);
        until(() -> shown(home).contains("Conta"));
        List<String> texts = shown(home);
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Notificações", "Conta", "Minhas Campanhas")));
        androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recyclerView);
        List<String> options = new ArrayList<>();
        for (com.zaldetra.cart.mobile.ui.profile.ProfileOptionView option : ((app.profile.account.ProfileOptionsAdapter) list.getAdapter()).getCurrentList()) options.add(option.getLabel());
        // the menu without the flag-gated options (invite friends, car login) and the flags viewer
        assertEquals(List.of("Notificações", "Conta", "Minhas Campanhas", "Termos Gerais de Uso e Política de Privacidade", "Central de ajuda", "Sair"), options);
        // the "Conta" row opens the account screen (ActivityNavigator.openProfile)
        tap(home, "Conta");
        Intent next = started();
        assertNotNull("nothing started" + reported(), next);
        FragmentActivity account = Robolectric.buildActivity(com.zaldetra.cart.navigation.profile.ProfileNavigationActivity.class, next).setup().get();
        // the account screen (ActivityNavigator.openProfile) shows the user's data from the back end
        assertTrue("shown: " + shown(account) + reported(), until(() -> shown(account).contains("Ana Souza")));
        assertTrue(shown(account).toString(), shown(account).contains("52998224725-"));
    }

    // job 28: the campaigns screen (ActivityNavigator.openCampaign) lists the user's campaigns from the back end
    @Test
    public void job28_myCampaigns() {
        HomeActivity home = profileTab();
        tapRow(home, "Minhas Campanhas");
        Intent next = started();
        assertNotNull("nothing started" + reported(), next);
        FragmentActivity campaigns = Robolectric.buildActivity(com.zaldetra.cart.mobile.ui.profile.campaigns.CampaignActivity.class, next).setup().get();
        boolean listed = until(() -> shown(campaigns).contains("Double cashback on fuel"));
        androidx.fragment.app.Fragment host = campaigns.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView list = campaigns.findViewById(R.id.recyclerView);
        assertTrue("shown: " + shown(campaigns) + " in " + host.getChildFragmentManager().getFragments() + " rows " + (list == null ? null : list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " shown " + list.isShown() + " h " + list.getHeight()) + reported(), listed);
        // a row opens the campaign's page: the header of its AEM landing page (the screen moves
        // on after the list's transition)
        tap(campaigns, "Double cashback on fuel");
        assertTrue("shown: " + shown(campaigns) + reported(), until(() -> shown(campaigns).contains("Cashback em dobro"))
                || until(() -> shown(campaigns).contains("Cashback em dobro")));
    }

    // job 29: with invite friends on, the profile's "Convide seus amigos" row opens the invite
    // screen with the user's own code from the back end and the count of friends who used it
    @Test
    public void job29_inviteFriendsFromTheProfile() {
        StartTest.remote("INVITE_FRIENDS_ACTIVE_BRAVOLIO", "true");
        try {
            HomeActivity home = profileTab();
            tapRow(home, "Convide seus amigos");
            assertTrue("shows " + shown(home) + reported(), until(() -> home.findViewById(R.id.invitationCodeText) != null
                    && ((android.widget.TextView) home.findViewById(R.id.invitationCodeText)).length() > 0));
            com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
            assertEquals(ana.get("inviteCode").getAsString(), ((android.widget.TextView) home.findViewById(R.id.invitationCodeText)).getText().toString());
            assertEquals("00", ((android.widget.TextView) home.findViewById(R.id.invitedCountText)).getText().toString());
        } finally {
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    // job 13: a fresh install's login asks for the phone number first; a well-formed number goes on
    // to the code screen for that number
    @Test
    public void job13_phoneLogin() {
        LoginActivity login = freshLogin();
        tap(login, "Começar");
        assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("login_fragment") && login.findViewById(R.id.text) != null));
        type(login, R.id.text, "11987654321");
        pause(30);
        login.findViewById(R.id.button).performClick();
        assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("login_code") && login.findViewById(R.id.pinInput) != null));
        // the code screen asks for the code sent to the typed number
        android.widget.TextView description = login.findViewById(R.id.description);
        assertEquals("Digite o código enviado para (11) 98765-4321", String.valueOf(description.getText()));
    }

    // job 13's rule: a malformed phone number is refused by the form, which stays on the phone screen
    @Test
    public void job13_malformedPhoneRefused() {
        LoginActivity login = freshLogin();
        tap(login, "Começar");
        until(() -> login.findViewById(R.id.text) != null);
        type(login, R.id.text, "1234");
        pause(30);
        login.findViewById(R.id.button).performClick();
        pause(10);
        com.google.android.material.textfield.TextInputLayout field = login.findViewById(R.id.textInputLayout);
        assertEquals("Número de celular inválido", String.valueOf(field.getError()));
        assertEquals("login_fragment", at(login));
    }

    static LoginActivity codeScreen() {
        // the codes the stand-in "sent" stay from the class's earlier sign-ins: wait for this one's
        com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.remove("+5511987654321");
        LoginActivity login = freshLogin();
        tap(login, "Começar");
        until(() -> login.findViewById(R.id.text) != null);
        type(login, R.id.text, "11987654321");
        pause(30);
        login.findViewById(R.id.button).performClick();
        assertTrue("at " + at(login) + " sent " + com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes + reported(), until(() -> at(login).equals("login_code") && login.findViewById(R.id.pinInput) != null
                && com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.containsKey("+5511987654321")));
        return login;
    }

    // job 13: the code the sign-in's Cognito challenge sent to the phone signs the user in: the ID
    // token is traded for the back end's access token, the back end answers for the phone's user,
    // and the code screen moves on (Authenticated -> Dismissed -> the login selector)
    @Test
    public void job13_phoneCodeSignsIn() {
        LoginActivity login = codeScreen();
        String code = com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321");
        type(login, R.id.pinInput, code);
        assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> !at(login).equals("login_code")));
        String token = StartTest.prefs().getString("accessTokenKey", null);
        assertNotNull(token);
        assertEquals("Ana", backend.db.userOfAccess(token).get("firstName").getAsString());
        // the signed-in phone (LoginEmailPasswordState.Dismissed) goes on to the welcome screen, as
        // the phone screen's own "code checked" outcome does
        assertEquals("login_welcome", at(login));
    }

    // job 13's rule: a wrong code does not sign in; the code screen says so and stays, ready for
    // another try
    @Test
    public void job13_wrongCodeRefused() {
        LoginActivity login = codeScreen();
        String code = com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321");
        type(login, R.id.pinInput, code.equals("000000") ? "111111" : "000000");
        // the code screen's wrong-code sheet
        List<String> sheet = new ArrayList<>();
        assertTrue("sheet " + sheet + reported(), until(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            sheet.clear();
            if (dialog != null) StartTest.texts(dialog.getWindow().getDecorView(), sheet);
            return sheet.contains(login.getString(R.string.loginCode_wrongCode));
        }));
        assertEquals("login_code", at(login));
        assertFalse(StartTest.prefs().contains("accessTokenKey"));
        assertTrue(login.findViewById(R.id.pinInput).isEnabled());
    }

    // the phone signed in by its code, then the welcome screen's "Continuar": the e-mail step
    static LoginActivity emailStep() {
        LoginActivity login = codeScreen();
        type(login, R.id.pinInput, com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321"));
        assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("login_welcome")));
        login.findViewById(R.id.button).performClick();
        assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("emailPasswordFragment") && login.findViewById(R.id.emailInput) != null));
        return login;
    }

    // job 14: from the e-mail step, "Cadastre-se" opens the sign-up; a well-formed e-mail is
    // registered on the back end as the signed-in phone's marketplace user (with the phone and this
    // device), and the sign-up goes on to the user's name
    @Test
    public void job14_signUpRegistersTheEmail() {
        LoginActivity login = emailStep();
        com.google.gson.JsonObject user = backend.db.userOfAccess(StartTest.prefs().getString("accessTokenKey", null));
        try {
            login.findViewById(R.id.signUp).performClick();
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("nav_graph") && login.findViewById(R.id.email) != null));
            type(login, R.id.email, "davi@example.com");
            pause(30);
            assertTrue(login.findViewById(R.id.signUp).isEnabled());
            login.findViewById(R.id.signUp).performClick();
            assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("nested_login_graph")));
            assertEquals("davi@example.com", user.get("email").getAsString());
            assertTrue(user.toString(), user.get("phone").getAsString().endsWith("11987654321"));
            assertTrue(user.toString(), user.has("deviceId"));
        } finally {
            // the class's other jobs sign in as Ana by her e-mail, from their own device
            user.addProperty("email", "ana@example.com");
            user.remove("deviceId");
        }
    }

    // job 16: the app opened with an invite campaign's dynamic link sends the campaign after the
    // sign-up's e-mail; returns the campaigns the back end recorded for the user
    List<String> signUpOpenedByCampaign(String campaign) {
        openingLink = android.net.Uri.parse("https://cart.page.link/").buildUpon()
                .appendQueryParameter("link", "https://www.app.example/invite?campaign=" + campaign + "&parameter1=12&parameter2=3").build();
        LoginActivity login = emailStep();
        com.google.gson.JsonObject user = backend.db.userOfAccess(StartTest.prefs().getString("accessTokenKey", null));
        try {
            login.findViewById(R.id.signUp).performClick();
            until(() -> at(login).equals("nav_graph") && login.findViewById(R.id.email) != null);
            type(login, R.id.email, "elis@example.com");
            pause(30);
            login.findViewById(R.id.signUp).performClick();
            assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("nested_login_graph")));
            // the campaign is sent after the e-mail is registered; an unknown one is refused (404)
            until(() -> backend.db.all("invites").stream().anyMatch(row -> row.get("campaign").getAsString().equals(campaign)) || reported().contains("/v1/invite"));
            pause(10);
            List<String> campaigns = new ArrayList<>();
            for (com.google.gson.JsonObject row : backend.db.all("invites")) {
                if (row.get("userId").getAsString().equals(user.get("id").getAsString()) && row.get("campaign").getAsString().equals(campaign)) campaigns.add(row.get("campaign").getAsString() + " " + row.get("parameter1") + " " + row.get("parameter2"));
            }
            return campaigns;
        } finally {
            openingLink = null;
            user.addProperty("email", "ana@example.com");
            user.remove("deviceId");
        }
    }

    @Test
    public void job16_heldInviteCampaignAccepted() {
        assertEquals(List.of("indique-e-ganhe 12 3"), signUpOpenedByCampaign("indique-e-ganhe"));
    }

    // job 16's rule: a campaign the back end doesn't hold is refused, nothing is recorded
    @Test
    public void job16_unknownInviteCampaignRefused() {
        assertEquals(List.of(), signUpOpenedByCampaign("campanha-falsa"));
    }

    // job 13: a held account's e-mail, then its password: the step keeps the Basic credentials
    // for the start's token exchange, registers the e-mail credential and lands on home
    @Test
    public void job13_emailPasswordLandsOnHome() {
        LoginActivity login = emailStep();
        com.google.gson.JsonObject bruno = backend.db.find("users", "email", "bruno@example.com");
        String password = bruno.get("password").getAsString();
        emailPasswordToHome(login, () -> at(login));
        assertTrue(bruno.toString(), bruno.getAsJsonArray("credentialTypes").toString().contains("EMAIL"));
        String basic = android.util.Base64.encodeToString(("bruno@example.com:" + password).getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        assertEquals("Basic " + basic, StartTest.prefs().getString("credentialsKey", null));
    }

    // job 13 with a long e-mail: its Basic credentials (over 76 base64 characters) still sign in
    @Test
    public void job13_longEmailPasswordLandsOnHome() {
        LoginActivity login = emailStep();
        com.google.gson.JsonObject bruno = backend.db.find("users", "email", "bruno@example.com");
        bruno.addProperty("email", "bruno.carvalho.de.souza.pereira.lima@example.com.br");
        try {
            type(login, R.id.emailInput, "bruno.carvalho.de.souza.pereira.lima@example.com.br");
            login.findViewById(R.id.button).performClick();
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("passwordFragment") && login.findViewById(R.id.input) != null));
            type(login, R.id.input, bruno.get("password").getAsString());
            pause(30);
            login.findViewById(R.id.button).performClick();
            Intent[] next = new Intent[1];
            until(() -> next[0] != null || (next[0] = started()) != null);
            assertNotNull("at " + at(login) + " shows " + shown(login) + reported(), next[0]);
            assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            bruno.addProperty("email", "bruno@example.com");
        }
    }

    // job 13's rule: a wrong password gets no token for its Basic credentials; the password step
    // shows its error and home does not open
    @Test
    public void job13_wrongPasswordRefused() {
        LoginActivity login = emailStep();
        type(login, R.id.emailInput, "bruno@example.com");
        login.findViewById(R.id.button).performClick();
        assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("passwordFragment") && login.findViewById(R.id.input) != null));
        type(login, R.id.input, backend.db.find("users", "email", "bruno@example.com").get("password").getAsString() + "x");
        pause(30);
        login.findViewById(R.id.button).performClick();
        com.google.android.material.textfield.TextInputLayout field = login.findViewById(R.id.inputLayout);
        assertTrue("shows " + shown(login) + reported(), until(() -> field.getError() != null));
        assertEquals(login.getString(R.string.incorrectPinWarning), String.valueOf(field.getError()));
        assertEquals(null, started());
    }

    // job 13's rule: an account whose password must be changed (FORCE_CHANGE_PASSWORD) is mailed
    // the password reset from the e-mail step
    @Test
    public void job13_forcedPasswordChangeMailsTheReset() {
        LoginActivity login = emailStep();
        com.google.gson.JsonObject bruno = backend.db.find("users", "email", "bruno@example.com");
        backend.db.all("codes").removeIf(c -> c.get("email").getAsString().equals("bruno@example.com"));
        bruno.addProperty("status", "FORCE_CHANGE_PASSWORD");
        try {
            type(login, R.id.emailInput, "bruno@example.com");
            login.findViewById(R.id.button).performClick();
            assertTrue("at " + at(login) + " codes " + backend.db.all("codes") + reported(), until(() -> mailed("bruno@example.com", "password") != null));
        } finally {
            bruno.remove("status");
        }
    }

    /** On the e-mail step: a held account's e-mail (bruno's), then its password, land on home. */
    static void emailPasswordToHome(FragmentActivity login, java.util.function.Supplier<String> at) {
        type(login, R.id.emailInput, "bruno@example.com");
        login.findViewById(R.id.button).performClick();
        assertTrue("at " + at.get() + reported(), until(() -> at.get().equals("passwordFragment") && login.findViewById(R.id.input) != null));
        type(login, R.id.input, backend.db.find("users", "email", "bruno@example.com").get("password").getAsString());
        pause(30);
        login.findViewById(R.id.button).performClick();
        Intent[] next = new Intent[1];
        until(() -> next[0] != null || (next[0] = started()) != null);
        assertNotNull("at " + at.get() + " shows " + shown(login) + reported(), next[0]);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    // job 14 past the name: the sign-up's name and password screens share the phone's login view
    // model, so the typed name and password sign the registered e-mail up on the back end
    @Test
    public void job14_signUpStoresNameAndPassword() {
        LoginActivity login = emailStep();
        com.google.gson.JsonObject user = backend.db.userOfAccess(StartTest.prefs().getString("accessTokenKey", null));
        // a phone's account, without a password yet
        user.remove("password");
        try {
            login.findViewById(R.id.signUp).performClick();
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("nav_graph") && login.findViewById(R.id.email) != null));
            type(login, R.id.email, "davi@example.com");
            pause(30);
            login.findViewById(R.id.signUp).performClick();
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("nested_login_graph") && login.findViewById(R.id.nameInput) != null));
            type(login, R.id.nameInput, "Davi");
            type(login, R.id.lastNameInput, "Lima");
            pause(30);
            assertTrue(login.findViewById(R.id.continueButton).isEnabled());
            login.findViewById(R.id.continueButton).performClick();
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("login_navigation") && login.findViewById(R.id.passwordEditText) != null));
            type(login, R.id.passwordEditText, "Davi-1234");
            type(login, R.id.confirmPasswordEditText, "Davi-1234");
            pause(30);
            login.findViewById(R.id.continueButton).performClick();
            assertTrue(user + reported(), until(() -> user.has("password")));
            assertEquals("Davi-1234", user.get("password").getAsString());
            assertEquals("Davi", user.get("firstName").getAsString());
            assertEquals("Lima", user.get("lastName").getAsString());
            assertEquals("davi@example.com", user.get("email").getAsString());
            assertNotNull("codes: " + backend.db.all("codes"), mailed("davi@example.com", "signup"));
            // the sign-up goes on to the phone step
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("login_fragment")));
        } finally {
            user.addProperty("email", "ana@example.com");
            user.addProperty("password", "Secret-123");
            user.addProperty("firstName", "Ana");
            user.addProperty("lastName", "Souza");
            user.remove("deviceId");
        }
    }

    // job 14's rule: a malformed e-mail shows the form's error and keeps the sign-up button off
    @Test
    public void job14_malformedEmailRefused() {
        LoginActivity login = emailStep();
        login.findViewById(R.id.signUp).performClick();
        until(() -> at(login).equals("nav_graph") && login.findViewById(R.id.email) != null);
        type(login, R.id.email, "davi@example");
        pause(30);
        assertFalse(login.findViewById(R.id.signUp).isEnabled());
        com.google.android.material.textfield.TextInputLayout field = login.findViewById(R.id.emailInputLayout);
        assertEquals(login.getString(R.string.login_username_validation_email_invalid), String.valueOf(field.getError()));
        assertEquals("nav_graph", at(login));
    }

    static LoginActivity forgotPassword() {
        LoginActivity login = emailStep();
        type(login, R.id.emailInput, "bruno@example.com");
        login.findViewById(R.id.button).performClick();
        assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("passwordFragment") && login.findViewById(R.id.subtitle) != null));
        login.findViewById(R.id.subtitle).performClick();
        assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("forgotPasswordFragment") && login.findViewById(R.id.pinInput) != null));
        return login;
    }

    static String mailed(String email, String purpose) {
        for (com.google.gson.JsonObject row : backend.db.all("codes")) {
            if (row.get("email").getAsString().equals(email) && row.get("purpose").getAsString().equals(purpose)) return row.get("code").getAsString();
        }
        return null;
    }

    // job 15: on the password step "Esqueci minha senha" mails a code; the code with a new password
    // sets the password on the back end
    @Test
    public void job15_forgotPasswordSetsANewPassword() {
        LoginActivity login = forgotPassword();
        String code = mailed("bruno@example.com", "password");
        assertNotNull("codes: " + backend.db.all("codes"), code);
        type(login, R.id.pinInput, code);
        type(login, R.id.inputTwo, "Novo-1234");
        type(login, R.id.inputOne, "Novo-1234");
        pause(30);
        login.findViewById(R.id.button).performClick();
        assertTrue("shows " + shown(login) + reported(), until(() -> "Novo-1234".equals(backend.db.find("users", "email", "bruno@example.com").get("password").getAsString())));
        // the reset signs in with the new password and goes on to home
        Intent[] home = new Intent[1];
        until(() -> home[0] != null || (home[0] = started()) != null);
        assertNotNull("at " + at(login) + " shows " + shown(login) + reported(), home[0]);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // the new password then signs in: the start exchanges the stored e-mail and password (as the
        // password step stores them) for a session and lands on home
        StartTest.prefs().edit().clear().commit();
        StartTest.signIn("bruno@example.com:Novo-1234");
        assertEquals(HomeActivity.class.getName(), StartTest.launch(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());
        // and the old one no longer does: the exchange is refused and the start goes to the login
        StartTest.prefs().edit().clear().commit();
        StartTest.signIn("bruno@example.com:Secret-456");
        assertFalse(HomeActivity.class.getName().equals(StartTest.launch(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName()));
    }

    // job 15's rule: a wrong code is refused by the back end; the screen shows the code's error
    // and the password stays
    @Test
    public void job15_wrongCodeRefused() {
        LoginActivity login = forgotPassword();
        com.google.gson.JsonObject bruno = backend.db.find("users", "email", "bruno@example.com");
        try {
            String code = mailed("bruno@example.com", "password");
            type(login, R.id.pinInput, "000000".equals(code) ? "111111" : "000000");
            type(login, R.id.inputTwo, "Novo-5678");
            type(login, R.id.inputOne, "Novo-5678");
            pause(30);
            login.findViewById(R.id.button).performClick();
            com.google.android.material.textfield.TextInputLayout field = login.findViewById(R.id.inputLayoutThree);
            assertTrue("shows " + shown(login) + reported(), until(() -> field.getError() != null));
            assertEquals(login.getString(R.string.login_error_code), String.valueOf(field.getError()));
            assertFalse("Novo-5678".equals(bruno.get("password").getAsString()));
        } finally {
            // the unfinished reset leaves the account RESET_REQUIRED, which the e-mail step of
            // the class's other recovery job would take elsewhere
            bruno.remove("status");
        }
    }

    // job 13's rule: the e-mail step refuses an empty or malformed address with the form's error
    // and stays
    @Test
    public void job13_malformedEmailRefused() {
        LoginActivity login = emailStep();
        com.google.android.material.textfield.TextInputLayout field = login.findViewById(R.id.inputLayout);
        login.findViewById(R.id.button).performClick();
        assertEquals(login.getString(R.string.login_username_validation_email_invalid), String.valueOf(field.getError()));
        type(login, R.id.emailInput, "ana@example");
        login.findViewById(R.id.button).performClick();
        pause(10);
        assertEquals(login.getString(R.string.login_username_validation_email_invalid), String.valueOf(field.getError()));
        assertEquals("emailPasswordFragment", at(login));
    }

    // job 15: a phone signed in on a new device (the account is bound to another one, the status
    // check answers DEVICE_ID_MISSMATCH) goes to the recovery e-mail picker, which lists the
    // account's e-mails from the back end
    @Test
    public void job15_recoveryPickerListsTheEmails() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        ana.addProperty("deviceId", "an-older-phone");
        com.google.gson.JsonArray more = new com.google.gson.JsonArray();
        more.add("ana.souza@example.org");
        ana.add("recoveryEmails", more);
        try {
            LoginActivity login = codeScreen();
            type(login, R.id.pinInput, com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321"));
            assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("login_navigation_graph")));
            assertTrue("shows " + shown(login) + reported(), until(() -> shown(login).containsAll(List.of("ana@example.com", "ana.souza@example.org"))));
            // a picked e-mail and Continuar go on to the code verification
            tap(login, "ana.souza@example.org");
            pause(5);
            login.findViewById(R.id.email_selector_button).performClick();
            assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("code_verification")));
        } finally {
            ana.remove("deviceId");
            ana.remove("recoveryEmails");
        }
    }

    // job 15's rule: Continuar without a tap goes on with the e-mail the back end marks preferred
    @Test
    public void job15_recoveryPickerContinuesWithThePreferredEmail() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        ana.addProperty("deviceId", "an-older-phone");
        try {
            LoginActivity login = codeScreen();
            type(login, R.id.pinInput, com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321"));
            assertTrue("shows " + shown(login) + reported(), until(() -> shown(login).contains("ana@example.com")));
            login.findViewById(R.id.email_selector_button).performClick();
            assertTrue("at " + at(login) + " shows " + shown(login) + reported(), until(() -> at(login).equals("code_verification")));
        } finally {
            ana.remove("deviceId");
        }
    }

    // job 15's rule: when the back end fails the recovery e-mail list, the picker says so
    @Test
    public void job15_recoveryPickerShowsAFailedEmailList() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        ana.addProperty("deviceId", "an-older-phone");
        com.google.gson.JsonArray broken = new com.google.gson.JsonArray();
        broken.add(new com.google.gson.JsonObject()); // the list's request answers 500
        ana.add("recoveryEmails", broken);
        try {
            LoginActivity login = codeScreen();
            type(login, R.id.pinInput, com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321"));
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("login_navigation_graph")));
            List<String> sheet = new ArrayList<>();
            assertTrue("sheet " + sheet + reported(), until(() -> {
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                sheet.clear();
                if (dialog != null) StartTest.texts(dialog.getWindow().getDecorView(), sheet);
                return sheet.contains(login.getString(R.string.login_emailform_cta_request_pwd_failure));
            }));
        } finally {
            ana.remove("deviceId");
            ana.remove("recoveryEmails");
        }
    }

    // job 12: the hub's buttons reach their paths: the phone button the phone login's start, the
    // Facebook button Facebook's login screen
    @Test
    public void job12_hubButtonsReachTheirPaths() {
        facebookStarted();
        StartTest.remote("CART_NEW_LOGIN_HUB", "true");
        try {
            Intent next = StartTest.launch(new Intent(Intent.ACTION_MAIN));
            FragmentActivity hub = Robolectric.buildActivity(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class, next).setup().get();
            until(() -> hub.findViewById(R.id.thirdButton) != null);
            hub.findViewById(R.id.thirdButton).performClick();
            Intent facebook = started();
            assertNotNull("nothing started; shows " + shown(hub) + reported(), facebook);
            assertEquals(com.facebook.FacebookActivity.class.getName(), facebook.getComponent().getClassName());
            hub.findViewById(R.id.secondButton).performClick();
            assertTrue("shows " + shown(hub) + reported(), until(() -> shown(hub).contains("Começar")));
        } finally {
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    static FragmentActivity contactsTab(HomeActivity home) {
        new app.navigation4.ActivityNavigator().openProfile(home);
        FragmentActivity account = Robolectric.buildActivity(com.zaldetra.cart.navigation.profile.ProfileNavigationActivity.class, started()).setup().get();
        assertTrue("shown: " + shown(account) + reported(), until(() -> shown(account).contains("Ana Souza")));
        ((androidx.viewpager2.widget.ViewPager2) account.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        assertTrue("shown: " + shown(account) + reported(), until(() -> account.findViewById(R.id.editButton) != null && account.findViewById(R.id.editButton).isShown()));
        return account;
    }

    // job 26: on the account screen's contacts tab, the phone typed in edit mode is saved on the
    // back end and shown again when the screen opens anew
    @Test
    public void job26_contactsPhoneSavedAndShownAgain() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        String phone = ana.get("phone").getAsString();
        try {
            HomeActivity home = home();
            FragmentActivity account = contactsTab(home);
            account.findViewById(R.id.editButton).performClick();
            pause(5);
            type(account, R.id.phone, "21977776666");
            pause(30);
            account.findViewById(R.id.saveButton).performClick();
            // sent as "+55" and the digits, not the field's mask
            assertTrue(ana + " shows " + shown(account) + reported(), until(() -> ana.get("phone").getAsString().equals("+5521977776666")));
            FragmentActivity again = contactsTab(home);
            android.widget.EditText field = again.findViewById(R.id.phone);
            assertTrue("shows " + shown(again), until(() -> field.getText().toString().equals("(21) 97777-6666")));
        } finally {
            ana.addProperty("phone", phone);
        }
    }

    // job 14: an account signed up earlier whose e-mail is not confirmed yet: the e-mail step goes on
    // to the code screen, and the code the e-mail brought confirms the account on the back end
    @Test
    public void job14_emailCodeConfirms() {
        com.google.gson.JsonObject carla = new com.google.gson.JsonObject();
        carla.addProperty("email", "carla@example.com");
        carla.addProperty("password", "Carla-123");
        carla.addProperty("firstName", "Carla");
        carla.addProperty("lastName", "Lima");
        carla.addProperty("status", "UNCONFIRMED");
        backend.db.insert("users", carla);
        // the mail the sign-up sent her
        com.google.gson.JsonObject mail = new com.google.gson.JsonObject();
        mail.addProperty("email", "carla@example.com");
        mail.addProperty("purpose", "signup");
        mail.addProperty("code", "246810");
        backend.db.insert("codes", mail);
        try {
            LoginActivity login = emailStep();
            type(login, R.id.emailInput, "carla@example.com");
            login.findViewById(R.id.button).performClick();
            assertTrue("at " + at(login) + reported(), until(() -> at(login).equals("code_verification") && login.findViewById(R.id.pinInput) != null));
            type(login, R.id.pinInput, "246810");
            pause(40);
            login.findViewById(R.id.primaryButton).performClick();
            assertTrue(carla + " shows " + shown(login) + reported(), until(() -> "CONFIRMED".equals(carla.get("status").getAsString())));
        } finally {
            backend.db.all("users").remove(carla);
            backend.db.all("codes").remove(mail);
        }
    }

    // job 14's CPF: a user without a CPF who adds a card is asked for name and CPF first
    // (RegisterUserInfoFragment); an invalid CPF is refused by the form, a valid one is saved
    @Test
    public void job14_cpfAskedBeforeTheFirstCard() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        String cpf = ana.get("cpf").getAsString();
        ana.addProperty("cpf", "");
        try {
            HomeActivity home = home();
            home.findViewById(R.id.walletFragment).performClick();
            StartTest.waitFor(home, R.id.walletFragment);
            assertTrue("shows " + shown(home) + reported(), until(() -> home.findViewById(R.id.addCardButton) != null && home.findViewById(R.id.addCardButton).isShown()));
            home.findViewById(R.id.addCardButton).performClick();
            Intent next = started();
            assertNotNull("nothing started" + reported(), next);
            FragmentActivity addCard = Robolectric.buildActivity(com.zaldetra.cart.wallet.addcard.AddCreditCardActivity.class, next).setup().get();
            assertTrue("shows " + shown(addCard) + reported(), until(() -> addCard.findViewById(R.id.first_name_et) != null
                    && ((android.widget.TextView) addCard.findViewById(R.id.first_name_et)).getText().length() > 0));
            type(addCard, R.id.cpf_et, "12345678900");
            pause(30);
            com.google.android.material.textfield.TextInputLayout field = addCard.findViewById(R.id.cpf_til);
            assertEquals(addCard.getString(R.string.register_user_component_cpf_hint), String.valueOf(field.getError()));
            assertFalse(addCard.findViewById(R.id.continue_btn).isEnabled());
            type(addCard, R.id.cpf_et, "39053344705");
            pause(30);
            addCard.findViewById(R.id.continue_btn).performClick();
            assertTrue(ana + " shows " + shown(addCard) + reported(), until(() -> ana.get("cpf").getAsString().replaceAll("\\D", "").equals("39053344705")));
        } finally {
            ana.addProperty("cpf", cpf);
        }
    }

    static FragmentActivity accountScreen(HomeActivity home) {
        new app.navigation4.ActivityNavigator().openProfile(home);
        FragmentActivity account = Robolectric.buildActivity(com.zaldetra.cart.navigation.profile.ProfileNavigationActivity.class, started()).setup().get();
        assertTrue("shown: " + shown(account) + reported(), until(() -> shown(account).contains("Ana Souza") || shown(account).contains("Ana Souza Lima")));
        return account;
    }

    // job 26: on the account screen's personal data tab, the edited name is saved on the back end and
    // shown again when the screen opens anew
    @Test
    public void job26_nameSavedAndShownAgain() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        // the rest of the form as the user filled it before (the form saves only when all of it is valid)
        ana.addProperty("birthday", "1990-03-12");
        ana.addProperty("rg", "123456789");
        ana.addProperty("motherName", "Maria Souza");
        ana.addProperty("gender", "FEMALE");
        try {
            HomeActivity home = home();
            FragmentActivity account = accountScreen(home);
            account.findViewById(R.id.editData).performClick();
            pause(5);
            type(account, R.id.nameInput, "Ana Souza Lima");
            pause(30);
            account.findViewById(R.id.btnSave).performClick();
            assertTrue(ana + " shows " + shown(account) + reported(), until(() -> "Souza Lima".equals(ana.get("lastName").getAsString())));
            assertEquals("Ana", ana.get("firstName").getAsString());
            // the app keeps its own copy of the user from the save's answer, shown by the confirmation
            until(() -> shown(account).contains(account.getString(R.string.profile_update_confirmation_text)));
            FragmentActivity again = accountScreen(home);
            assertTrue("shows " + shown(again), until(() -> shown(again).contains("Ana Souza Lima")));
        } finally {
            ana.addProperty("lastName", "Souza");
            ana.addProperty("firstName", "Ana");
            for (String f : new String[] {"birthday", "rg", "motherName", "gender"}) ana.remove(f);
        }
    }

    public static HomeActivity profileTab() {
        HomeActivity home = home();
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.profileMenuFragment);
        assertTrue("shown: " + shown(home) + reported(), until(() -> shown(home).contains("Conta")));
        return home;
    }

    /** Taps the profile menu's row, once the menu lists it (scrolled to, as the user would). */
    public static void tapRow(HomeActivity home, String label) {
        List<String> labels = new ArrayList<>();
        assertTrue("no row " + label + reported(), until(() -> {
            labels.clear();
            androidx.recyclerview.widget.RecyclerView list = home.findViewById(R.id.recyclerView);
            if (list == null || !(list.getAdapter() instanceof app.profile.account.ProfileOptionsAdapter)) return false;
            for (com.zaldetra.cart.mobile.ui.profile.ProfileOptionView option : ((app.profile.account.ProfileOptionsAdapter) list.getAdapter()).getCurrentList()) labels.add(option.getLabel());
            return labels.contains(label);
        }));
        ((androidx.recyclerview.widget.RecyclerView) home.findViewById(R.id.recyclerView)).scrollToPosition(labels.indexOf(label));
        pause(5);
        tap(home, label);
    }

    static String destination(HomeActivity home) {
        return home.getResources().getResourceEntryName(home.getNavController().getCurrentDestination().getId());
    }

    // job 26: the profile menu's rows open their screens: the terms page, the help center, and
    // "Sair" signs the user out
    @Test
    public void job26_profileRowsOpenTheirScreens() throws Exception {
        freshBroadcasts();
        HomeActivity home = profileTab();
        tapRow(home, "Termos Gerais de Uso e Política de Privacidade");
        assertTrue("at " + destination(home) + reported(), until(() -> destination(home).equals("webViewFragment")));
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) StartTest.screen(home, com.zaldetra.cart.mobile.ui.profile.WebViewFragment.class).getView()).getChildAt(1);
        assertEquals(home.getString(R.string.terms_url), shadowOf(page).getLastLoadedUrl());
        home.getNavController().popBackStack();
        tapRow(home, "Central de ajuda");
        assertTrue("at " + destination(home) + " shows " + shown(home) + reported(), until(() -> destination(home).equals("faq_detail") && shown(home).contains("Como abastecer pelo app")));
        home.getNavController().popBackStack();
        tapRow(home, "Sair");
        assertTrue("the session is kept;" + reported(), until(() -> !StartTest.prefs().contains("credentialsKey")));
    }

    // job 17 (car): the car's login screen opens and counts down to the next code
    @Test
    public void job17_carLoginScreenOpens() {
        FragmentActivity car = Robolectric.buildActivity(com.zaldetra.cart.login.automotive.LoginAutomotiveActivity.class).setup().get();
        assertTrue("shows " + shown(car) + reported(), until(() -> car.findViewById(R.id.label) != null
                && String.valueOf(((android.widget.TextView) car.findViewById(R.id.label)).getText()).matches("\\d+:\\d+")));
    }

    // job 16's rule: on the wait list's form an invalid e-mail keeps Continuar off
    @Test
    public void job16_invalidInviteEmailKeepsContinuarOff() {
        StartTest.remote("CART_LOGIN_WAITLIST_ACTIVE", "true");
        try {
            LoginActivity login = freshLogin();
            tap(login, "Começar");
            until(() -> at(login).equals("login_invite") && login.findViewById(R.id.firstButton) != null);
            login.findViewById(R.id.firstButton).performClick();
            until(() -> login.findViewById(R.id.nameInput) != null);
            type(login, R.id.nameInput, "Otávio");
            type(login, R.id.lastNameInput, "Reis");
            type(login, R.id.emailInput, "otavio@@mail");
            type(login, R.id.phoneInput, "11912345678");
            pause(30);
            assertFalse(login.findViewById(R.id.continueButton).isEnabled());
            com.google.android.material.textfield.TextInputLayout field = login.findViewById(R.id.emailInputLayout);
            assertNotNull(field.getError());
        } finally {
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    // job 12: the hub's "Entrar com e-mail" opens the e-mail login (the hub starts its graph, so
    // there is nothing below it to pop back to); a held account's e-mail and password reach home
    @Test
    public void job12_hubEmailSignInReachesHome() {
        facebookStarted();
        StartTest.remote("CART_NEW_LOGIN_HUB", "true");
        try {
            com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity hub = Robolectric.buildActivity(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup().get();
            java.util.function.Supplier<String> at = () -> hub.getResources().getResourceEntryName(((NavController) hub.navController.getValue()).getCurrentDestination().getId());
            until(() -> hub.findViewById(R.id.fourthButton) != null);
            tap(hub, "Entrar com e-mail");
            assertTrue("at " + at.get() + reported(), until(() -> at.get().equals("emailPasswordFragment") && hub.findViewById(R.id.emailInput) != null));
            emailPasswordToHome(hub, at);
        } finally {
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    // job 12: a Google account the back end does not know yet: the hub's Google sign-in creates the
    // account from the Google profile and goes on to home
    @Test
    public void job12_googleNewAccountReachesHome() {
        facebookStarted();
        StartTest.remote("CART_NEW_LOGIN_HUB", "true");
        try {
            FragmentActivity hub = Robolectric.buildActivity(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup().get();
            until(() -> hub.findViewById(R.id.firstButton) != null);
            hub.findViewById(R.id.firstButton).performClick();
            Intent google = started();
            assertNotNull("nothing started" + reported(), google);
            // Google's answer: the account and its ID token (claims in base64url)
            String claims = "{\"iss\":\"accounts.google.com\",\"email\":\"helena@example.com\",\"exp\":" + (System.currentTimeMillis() / 1000 + 3600) + "}";
            String idToken = "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(java.nio.charset.StandardCharsets.UTF_8)) + ".c2ln";
            com.google.android.gms.auth.api.signin.GoogleSignInAccount account = com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(
                    "1", idToken, "helena@example.com", "Helena Prado", "Helena", "Prado", null, System.currentTimeMillis() / 1000 + 3600, "1", new java.util.HashSet<>());
            Intent answer = new Intent().putExtra("googleSignInStatus", com.google.android.gms.common.api.Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account);
            shadowOf(hub).receiveResult(google, android.app.Activity.RESULT_OK, answer);
            Intent[] next = new Intent[1];
            until(() -> next[0] != null || (next[0] = started()) != null);
            assertNotNull("shows " + shown(hub) + reported(), next[0]);
            assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
            assertNotNull(backend.db.find("users", "email", "helena@example.com"));
        } finally {
            backend.db.all("users").remove(backend.db.find("users", "email", "helena@example.com"));
            StartTest.remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }
}
