/*
 * Routes several unrelated callbacks through one object. Each interface method casts the shared
 * target to the type it expects and acts on it, so an instance only works for the callbacks that
 * match the object it was built with. Fragment results become wallet flow results, and activity
 * results update a subscribe screen's address and state. A deferred provider wires an analytics
 * listener and replays queued items, and a finished task activates fetched config. Committed
 * keyboard content is handed to an edit text, and new camera images are forwarded.
 */
package payment.navigation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import Ql.ComponentContainer;
import Ql.ComponentFactory;
import Ql.Qualified;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.fragment.app.FragmentResultListener;

import app.state2.FlowState;

import com.zaldetra.cart.legal.aldavo.payment.WalletFlowManager;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeViewModel;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.wallet.addcard.creditcard.domain.models.RegisteredCreditCard;
import com.google.firebase.abt.AbtException;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kn.g_2;

import org.json.JSONArray;
import org.json.JSONException;

import androidx.core.view.ViewCompat;
import q0.i_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import t.Y_2;

import ui.support.CartBrandFinder;

import app.input2.f_2;

import androidx.camera.core.Logger;

public final class CallbackDelegate implements FragmentResultListener, Pm.Deferred.DeferredHandler, ActivityResultCallback, lj.a_2.a_3, rk.Continuation, ImageReaderProxy.OnImageAvailableListener, ComponentFactory {
    /**
     * Held untyped and cast anew in each callback. If it holds an object of another type, the
     * called method fails with ClassCastException.
     */
    public final Object target;

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        // The flag defaults to false when absent, so a bundle carrying only card data takes the
        // card branch.
        boolean useFavorite = bundle.getBoolean("keys.newWallet.useFavorite", false);
        WalletFlowManager walletFlowManager = (WalletFlowManager) this.target;
        if (!useFavorite) {
            // A missing card reports nothing to the callback at all.
            RegisteredCreditCard registeredCreditCard = (RegisteredCreditCard) bundle.getParcelable("keys.newWallet.creditCardData");
            if (registeredCreditCard != null) {
                walletFlowManager.callback.invoke(new WalletFlowManager.WalletFlowResult.CreditCardUpdate(registeredCreditCard, false));
            }
        } else if (useFavorite) {
            // The favorite path reports only dismissal and ignores any card in the bundle.
            walletFlowManager.callback.invoke(WalletFlowManager.WalletFlowResult.Dismissed.INSTANCE);
        }
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Dependencies are pulled from the container in argument order. The executor is looked up
        // by the qualified key held in target, so target must be a Qualified here.
        return new com.google.firebase.heartbeatinfo.a_2(componentContainer.a(Context.class), componentContainer.a(El.e_2.class).d(), componentContainer.g(Qualified.a(ym.d_2.class)), componentContainer.c(g_2.class), (Executor) componentContainer.f((Qualified) this.target));
    }

    public CallbackDelegate(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object result) {
        Intent intent;
        ActivityResult activityResult = (ActivityResult) result;
        KProperty<Object>[] kPropertyArr = SubscribeFragment.$$delegatedProperties;
        SubscribeFragment subscribeFragment = (SubscribeFragment) this.target;
        Intrinsics.checkNotNullParameter(subscribeFragment, "this$0");
        // Acts only when field a is -1 and field b holds an Intent; any other result leaves the
        // fragment untouched.
        if (activityResult.a == -1 && (intent = activityResult.b) != null) {
            intent.getBooleanExtra("keys.loyalty.request", false);
            Address address = (Address) intent.getParcelableExtra("keys.addCreditCard.request");
            // Without an address parcel nothing changes. With one, the address is stored first,
            // then ErrorState is posted when the brand name equals the fixed brand string and
            // CancelledState otherwise.
            if (address != null) {
                subscribeFragment.address = address;
                ((SubscribeViewModel) subscribeFragment.viewModel$delegate.getValue()).mutableState.postValue(Intrinsics.areEqual(CartBrandFinder.getInstance().getBrandName(), "ExampleBrand") ? FlowState.ErrorState.instance : FlowState.CancelledState.instance);
            }
        }
    }

    @Override
    public void handle(Pm.Provider provider) {
        Sl.a_2 deferredAnalytics = (Sl.a_2) this.target;
        deferredAnalytics.getClass();
        Tl.e_2 logger = Tl.e_2.a;
        logger.b("AnalyticsConnector now available.");
        Il.a_2 analyticsConnector = (Il.a_2) provider.get();
        H1.c_2 eventLogger = new H1.c_2(analyticsConnector);
        Sl.b_2 listener = new Sl.b_2();
        // Registration is tried under the clx origin first and falls back to the crash origin only
        // when that returns null. A fallback success also logs a warning.
        Il.a_2.a_3 registration = analyticsConnector.f("clx", listener);
        if (registration == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            registration = analyticsConnector.f("crash", listener);
            if (registration != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
            }
        }
        // If neither origin registers, the method returns before taking the lock, so the queued
        // items and the target's fields stay as they were.
        if (registration == null) {
            logger.d("Could not register Firebase Analytics listener; a listener is already registered.", null);
            return;
        }
        logger.b("Registered Firebase Analytics listener.");
        H1.b_2 collector = new H1.b_2(0);
        Ul.c_2 timedLogger = new Ul.c_2(eventLogger, TimeUnit.MILLISECONDS);
        // Replay and swap happen under one lock on the target, so code that also synchronizes on
        // it cannot run between the replay and the new assignments.
        synchronized (deferredAnalytics) {
            // replay the items queued before the connector became available
            for (Vl.a_2 pending : (ArrayList<Vl.a_2>) deferredAnalytics.d) {
                collector.g(pending);
            }
            listener.b = collector;
            listener.a = timedLogger;
            deferredAnalytics.c = collector;
            deferredAnalytics.b = timedLogger;
        }
    }

    @Override
    public Object then(Task task) {
        ln.f_2 remoteConfig = (ln.f_2) this.target;
        remoteConfig.getClass();
        // A failed task returns false before any cache or storage is touched.
        if (!task.isSuccessful()) {
            return Boolean.FALSE;
        }
        mn.b_2 cache = remoteConfig.d;
        synchronized (cache) {
            // Resets the cached task to an already completed one with a null result, then deletes
            // the stored file under the storage object's own lock.
            cache.c = Tasks.forResult(null);
        }
        mn.f_2 storage = cache.b;
        synchronized (storage) {
            storage.a.deleteFile(storage.b);
        }
        // The experiment update runs only with a non-null result and a non-null abtClient. Parse
        // and update failures are logged and still end in true, as does a null result.
        if (task.getResult() != null) {
            JSONArray experiments = ((com.google.firebase.remoteconfig.internal.b_2) task.getResult()).d;
            Fl.b_2 abtClient = remoteConfig.b;
            if (abtClient != null) {
                try {
                    abtClient.c(ln.f_2.e(experiments));
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                } catch (AbtException e) {
                    Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                }
            }
        } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
        }
        return Boolean.TRUE;
    }

    public boolean onCommitContent(f_2 inputContentInfo, int flags, Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // On API 25 and later with bit 1 of flags set, a.b() is called first, and any exception
        // from it makes the method return false before content is built.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                inputContentInfo.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.a.e();
            // The caller's bundle is copied rather than changed, or a fresh one is made when none
            // was given, before the parcel is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Below API 25 or without that flag bit, the bundle goes on unchanged and may be null.
        f_2.c_2 contentImpl = inputContentInfo.a;
        ClipData clipData = new ClipData(contentImpl.d(), new ClipData.Item(contentImpl.a()));
        i_2.b_2 builder;
        // API 31 and later use the a_2 builder, while older versions fill the c_2 builder's fields
        // directly; both get the same clip and the value 2.
        if (sdkInt >= 31) {
            builder = new i_2.a_2(clipData, 2);
        } else {
            i_2.c_2 compatBuilder = new i_2.c_2();
            builder = compatBuilder;
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
        }
        builder.c(contentImpl.c());
        builder.b(bundle);
        i_2 contentInfo = builder.a();
        // the content counts as handled when nothing of it is left over
        if (ViewCompat.performReceiveContent((AppCompatEditText) this.target, contentInfo) == null) {
            handled = true;
        }
        return handled;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        Y_2 zslControl = (Y_2) this.target;
        zslControl.getClass();
        // A null image from a() is skipped. An IllegalStateException while acquiring is logged and
        // swallowed, so this listener does not rethrow it.
        try {
            ImageProxy imageProxy = imageReaderProxy.a();
            if (imageProxy != null) {
                zslControl.c.b(imageProxy);
            }
        } catch (IllegalStateException e) {
            Logger.w("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    @Override
    public Object s() {
        jj.i_2 worker = (jj.i_2) this.target;
        // Passes each entry from b.U() to c.b with the value 1 in iteration order; the method
        // always returns null.
        for (dj.r_2 entry : worker.b.U()) {
            worker.c.b(entry, 1);
        }
        return null;
    }
}
