/*
 * Hosts the add-card flow. It supplies the dependency injector that its fragments request and sets
 * the navigation graph on its fragment container, using the launching intent's extras as start
 * arguments. From the first onResume until onDestroy it keeps a local broadcast receiver
 * registered for the "cart_logout" action.
 */
package com.zaldetra.cart.wallet.addcard;

import addcard.di.AddCardComponent;
import app.ui.ContextUtils;

import addcard.di.AddCreditCardInjector;
import addcard.di.AddCreditCardInjectorProvider;

import com.zaldetra.cart.R;
import com.zaldetra.cart.auth.LogoutReceiver;

import androidx.appcompat.app.AppCompatActivity;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AddCreditCardActivity extends AppCompatActivity implements AddCreditCardInjectorProvider {
    public static final int DEFAULT_INDEX = 0;
    public static final String NewCardResultKey = "keys.addCreditCard.newCard";
    public LogoutReceiver logoutReceiver;
    /**
     * Built on the first getValue from the core injector reached through this activity's context;
     * later calls return the same AddCardComponent, so every caller of getInjector shares one
     * instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new AddCardComponent(ContextUtils.getCoreInjector(this)));

    public AddCreditCardActivity() {
        // layout resource of the activity
        super(2131558433);
    }

    @Override
    public final AddCreditCardInjector getInjector() {
        return (AddCreditCardInjector) this.viewModelLazy.getValue();
    }

    public void onCreate(Bundle bundle) {
        // resolves the injector before the fragments are created
        getInjector();
        super.onCreate(bundle);
        NavController navController = Navigation.findNavController(this, R.id.fragment_container);
        // 2131820544 is the navigation graph resource
        navController.setGraph(navController.getNavInflater().inflate(2131820544), getIntent().getExtras());
    }

    public void onDestroy() {
        // Only a receiver that onResume registered is unregistered; if the activity is destroyed
        // before any resume the field is null and nothing is removed.
        LogoutReceiver receiver = this.logoutReceiver;
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        // Later resumes return here, so the receiver is registered at most once per activity
        // instance.
        if (this.logoutReceiver != null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter("cart_logout");
        LogoutReceiver receiver = new LogoutReceiver();
        // The first resume registers a "cart_logout" receiver and keeps it in logoutReceiver, which
        // onDestroy unregisters.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(receiver, intentFilter);
        this.logoutReceiver = receiver;
    }
}
