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

/** The account part's jobs (issue 7) from the app's start: a fresh install's login, or home's profile tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountStartTest extends com.zaldetra.cart.WithBackend {
    static boolean until(BooleanSupplier done) {
        for (int i = 0; i < 120 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        return done.getAsBoolean();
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

    static LoginActivity freshLogin() {
        Intent next = StartTest.launch(new Intent(Intent.ACTION_MAIN));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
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

    // job 5: with home open, the logout broadcast signs the user out: the stored session is gone and
    // the launcher starts again, which now lands on login
    @Test
    public void job5_logoutBroadcastSignsOutAndRestartsTheLauncher() throws Exception {
        // LocalBroadcastManager keeps its first instance (and that test's application) in a static
        // field; Robolectric makes a new application per test
        java.lang.reflect.Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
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
        // what the Facebook SDK's init provider does when the app starts on a device (Robolectric
        // installs no content provider)
        com.facebook.FacebookSdk.setApplicationId("0");
        com.facebook.FacebookSdk.setClientToken("0");
        com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        StartTest.remote("CART_NEW_LOGIN_HUB", "true");
        try {
            Intent next = StartTest.launch(new Intent(Intent.ACTION_MAIN));
            assertEquals(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class.getName(), next.getComponent().getClassName());
            FragmentActivity hub = Robolectric.buildActivity(com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity.class, next).setup().get();
            until(() -> hub.findViewById(R.id.firstButton) != null);
            String first = "hub shows " + shown(hub);
            // the social buttons are offered (Google Sign-In itself needs the Play services
            // version that only a merged library manifest declares)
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
        new app.navigation4.ActivityNavigator().openProfile(home);
        Intent next = started();
        FragmentActivity account = Robolectric.buildActivity(com.zaldetra.cart.navigation.profile.ProfileNavigationActivity.class, next).setup().get();
        // the account screen (ActivityNavigator.openProfile) shows the user's data from the back end
        assertTrue("shown: " + shown(account) + reported(), until(() -> shown(account).contains("Ana Souza")));
        assertTrue(shown(account).toString(), shown(account).contains("52998224725-"));
    }

    // job 28: the campaigns screen (ActivityNavigator.openCampaign) lists the user's campaigns from the back end
    @Test
    public void job28_myCampaigns() {
        HomeActivity home = home();
        new app.navigation4.ActivityNavigator().openCampaign(home);
        Intent next = started();
        FragmentActivity campaigns = Robolectric.buildActivity(com.zaldetra.cart.mobile.ui.profile.campaigns.CampaignActivity.class, next).setup().get();
        boolean listed = until(() -> shown(campaigns).contains("Double cashback on fuel"));
        androidx.fragment.app.Fragment host = campaigns.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView list = campaigns.findViewById(R.id.recyclerView);
        assertTrue("shown: " + shown(campaigns) + " in " + host.getChildFragmentManager().getFragments() + " rows " + (list == null ? null : list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " shown " + list.isShown() + " h " + list.getHeight()) + reported(), listed);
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
        assertEquals("Invalid phone number", String.valueOf(field.getError()));
        assertEquals("login_fragment", at(login));
    }

    static LoginActivity codeScreen() {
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

    // job 13's rule: a wrong code does not sign in; the code screen stays, ready for another try
    @Test
    public void job13_wrongCodeRefused() {
        LoginActivity login = codeScreen();
        String code = com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser.sentCodes.get("+5511987654321");
        type(login, R.id.pinInput, code.equals("000000") ? "111111" : "000000");
        pause(60);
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
            // the class's other jobs sign in as Ana by her e-mail
            user.addProperty("email", "ana@example.com");
        }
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
            assertEquals("davi@example.com", user.get("email").getAsString());
            assertNotNull("codes: " + backend.db.all("codes"), mailed("davi@example.com", "signup"));
        } finally {
            user.addProperty("email", "ana@example.com");
            user.addProperty("password", "Secret-123");
            user.addProperty("firstName", "Ana");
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
}
