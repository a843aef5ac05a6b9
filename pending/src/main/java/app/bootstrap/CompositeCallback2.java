/*
 * Gathers five unrelated callbacks in one class: each interface method casts the two constructor
 * values to the types its own caller needs and then acts on them. The method that gets invoked
 * therefore decides what source and operand must hold; a wrong pair fails with ClassCastException
 * at the first cast. The Function path builds the campaign fetch stream from AppDependencies. The
 * other four handle animator cancellation, permission results, CameraX start-up and profile tab
 * titles.
 */
package app.bootstrap;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.CameraX;
import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.IOnRequestPermissionsListener;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;

import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountContactsDataFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileAccountFragment;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.protobuf.GeneratedMessageLite;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import campaigns.CampaignsResponse;
import campaigns.ImpressionList;
import cancel.CancelSignal;
import events.EventAction;
import fn.FunctionSupport;
import functional.Function;
import lambdas.CodedConsumer;
import lambdas.CodedPredicate;
import ops.EmptyOp;
import ops.FilterOp;
import ops.PeekOp;
import profile.account.ui.ProfileTabsAdapter;
import reflect.PropertyRef;
import rx.AsyncValue;
import support.Helpers;
import util.LogWriter;
import util.ParamChecks;

/**
 * Shared callback holder; each interface method reads its own pair of captured values
 * from {@link #source} and {@link #operand}.
 */
public final class CompositeCallback2 implements Function, TabLayoutMediator.TabConfigurationStrategy,
        ActivityResultCallback,
        CancelSignal.CancelListener,
        CallbackToFutureAdapter.Resolver {

    public final Object source;
    public final Object operand;

    public CompositeCallback2(Object obj, Object obj2) {
        source = obj;
        operand = obj2;
    }

    @Override
    public void onCancel() {
        // On this path operand must be the fragment operation and source the running Animator.
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) operand;
        ParamChecks.checkParameter(operation, "$operation");
        Animator animator = (Animator) source;
        // The animator is ended before any logging. The message is built only when the
        // FragmentManager tag is loggable at level 2, which is Log.VERBOSE.
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object apply(Object json) {
        ImpressionList configuration = (ImpressionList) json;
        AppDependencies appDependencies = (AppDependencies) source;
        AsyncValue pending;
        // When the data collection gate is off, no fetch stream is built; the caller gets an
        // immediate response whose expiration is set to 1L.
        if (!(appDependencies.timer.isEnabled())) {
            LogWriter.log("Automatic data collection is disabled, not attempting campaign fetch from service.");
            GeneratedMessageLite.Builder readDataList = CampaignsResponse.newBuilder();
            readDataList.u();
            CampaignsResponse.setExpiration((CampaignsResponse) readDataList.b, 1L);
            return AsyncValue.of((CampaignsResponse) readDataList.r());
        }
        CodedPredicate predicate = new CodedPredicate(1);
        // On this path operand must be an AsyncValue. It is filtered through CodedPredicate before
        // the CampaignFetchStep is attached.
        AsyncValue cached = (AsyncValue) operand;
        cached.getClass();
        FilterOp mJSONArray = new FilterOp(cached, predicate);
        CampaignFetchStep fetchStep = new CampaignFetchStep(1, appDependencies, configuration);
        pending = new io.reactivex.internal.operators.maybe.a_2(mJSONArray, fetchStep);
        // Builds the same minimal response as the disabled branch, with expiration 1L, and hands
        // it to orElse.
        GeneratedMessageLite.Builder fallbackResponse = CampaignsResponse.newBuilder();
        fallbackResponse.u();
        CampaignsResponse.setExpiration((CampaignsResponse) fallbackResponse.b, 1L);
        AsyncValue withFallback = pending.orElse(AsyncValue.of((CampaignsResponse) fallbackResponse.r()));
        CodedConsumer consumer = new CodedConsumer(3);
        FunctionSupport.NoOpConsumer noOp = FunctionSupport.NO_OP;
        // Each PeekOp wraps the one before it, which stacks the callbacks in this order:
        // CodedConsumer, EventAction, the settings callback, then the remote config callback.
        PeekOp firstStep = new PeekOp(withFallback, consumer, noOp);
        EventAction mutation = new EventAction(1, appDependencies);
        PeekOp secondStep = new PeekOp(firstStep, mutation, noOp);
        ActivityManagerHelper settings = appDependencies.settings;
        // settings and remoteConfig are null-checked here, so a missing dependency fails with
        // NullPointerException while the chain is being built.
        Objects.requireNonNull(settings);
        PairCallback settingsCallback = new PairCallback(2, settings);
        PeekOp thirdStep = new PeekOp(secondStep, settingsCallback, noOp);
        InstallState remoteConfig = appDependencies.remoteConfig;
        Objects.requireNonNull(remoteConfig);
        SwitchCallback configCallback = new SwitchCallback(1, remoteConfig);
        PeekOp fourthStep = new PeekOp(thirdStep, configCallback, noOp);
        ModeAction modeAction = new ModeAction(1);
        // This last PeekOp puts noOp in the first callback slot and ModeAction in the second,
        // unlike the four before it.
        PeekOp lastStep = new PeekOp(fourthStep, noOp, modeAction);
        EmptyOp empty = EmptyOp.INSTANCE;
        Helpers.requireNonNull(empty, "next is null");
        FunctionSupport.ConstantFunction resume = new FunctionSupport.ConstantFunction(empty);
        // On error, MaybeOnErrorNext resumes with EmptyOp.INSTANCE, which the ConstantFunction
        // returns for every error.
        return new MaybeOnErrorNext(lastStep, resume);
    }

    @Override
    public void onActivityResult(Object obj) {
        IOnRequestPermissionsListener listener = (IOnRequestPermissionsListener) operand;
        Map map = (Map) obj;
        int marker = CarAppPermissionActivity.a;
        Activity activity = (CarAppPermissionActivity) source;
        activity.getClass();
        // Each permission whose value is TRUE goes to granted; a FALSE or null value counts as
        // denied.
        ArrayList granted = new ArrayList<>();
        ArrayList denied = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Boolean value = (Boolean) entry.getValue();
            if (value != null && value) {
                granted.add((String) entry.getKey());
                continue;
            }
            denied.add((String) entry.getKey());
        }
        // A RemoteException from the listener is only logged, and the activity is finished on both
        // paths.
        try {
            listener.onRequestPermissionsResult((String[]) granted.toArray(new String[0]),
                    (String[]) denied.toArray(new String[0]));
        } catch (RemoteException e) {
            Log.e("CarApp", "CarAppService dead when accepting/rejecting permissions", e);
        }
        activity.finish();
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CameraX cameraX = (CameraX) source;
        Executor executor = cameraX.d;
        // The start time is read before the task is queued, and it is passed into the task along
        // with the context, the executor and the completer.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Context context = (Context) operand;
        executor.execute(new androidx.camera.core.f_2(cameraX, context, executor, completer, elapsedRealtime));
        // The returned string is the debug label that CallbackToFutureAdapter attaches to the
        // future.
        return "CameraX initInternal";
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int titleRes;
        PropertyRef<Object>[] properties = ProfileAccountFragment.delegatedProperties;
        ProfileAccountFragment accountFragment = (ProfileAccountFragment) source;
        ParamChecks.checkParameter(accountFragment, "this$0");
        List fragments = ((ProfileTabsAdapter) operand).fragments;
        // position indexes the adapter's fragment list, so the tab order follows that list's
        // order.
        Fragment fragment = (Fragment) fragments.get(position);
        if (fragment instanceof ProfileEditAccountFragment) {
            titleRes = 2132019817;
        } else if (fragment instanceof ProfileAccountContactsDataFragment) {
            titleRes = 2132019816;
        } else {
            // Any fragment type without a title mapping throws, and the message names its simple
            // class name.
            throw new IllegalArgumentException("Invalid or not mapped fragment: ".concat(fragments.get(position).getClass().getSimpleName()));
        }
        tab.setText(accountFragment.getString(titleRes));
    }
}
