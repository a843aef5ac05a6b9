/*
 * One class holds a kind number and an owner object, and implements many callback interfaces so a
 * single instance can be passed wherever one of those callbacks is needed. Each callback casts
 * owner to the type its path expects and forwards the work to it. onFailure, onActivityResult and
 * attachCompleter switch on kind to serve several owners. Every other method ignores kind, so
 * whoever creates the instance must pair the interface with a matching owner. The paths cover
 * fragment navigation after activity results, message display, camera setup and futures, task and
 * latch signalling, and an HTTP POST that gzips a JSON-encoded batch and reads back a status, a
 * redirect or a parsed value.
 */
package app.ui.callbacks;

import app.bootstrap.BootstrapConfig;
import app.bootstrap.BootstrapState;
import app.bootstrap.CaptureResultCheck;
import app.camera.CameraDefaults;
import app.camera.CameraInitializer;
import app.camera.ImageFrame;
import app.camera.Scheduler;
import app.camera.TextureViewImpl;
import app.concurrent.AsyncTransform;
import app.concurrent.ResultFuture;
import app.concurrent.Transform;
import app.debitcard.list.CardClickListener;
import app.deeplink.dashboard.DeeplinkArgs;
import app.interaction.ViewInteraction;
import app.jobs.SyncGuard;
import app.jobs.TaskRunner;
import app.logging.Logger;
import app.messages.DisplayHolder;
import app.messages.MessageDisplay;
import app.messages.MessageEvent;
import app.messages.MessageType;
import app.navigation.NavControllerFinder;
import app.qr.QrScanner;
import app.qr.state.QrResult;
import app.tasks.FailureListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskResult;
import app.transport.encoding.EncoderConfig;
import app.transport.encoding.EventBatch;
import app.transport.encoding.JsonEncoder;
import app.transport.encoding.ResponseParser;
import app.ui.ContextUtils;
import app.ui.FragmentUtils;
import app.aldavo.AldavoPaymentDeps;
import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.deeplink.DeeplinkNavigation$LorlaTia$SmartManualData;
import com.zaldetra.cart.legal.aldavo.AldavoHostFragment;
import com.zaldetra.cart.legal.aldavo.AldavoViewModel;
import com.zaldetra.cart.legal.aldavo.debits.settled.AldavoRenneRenFragment;
import com.zaldetra.cart.legal.aldavo.debits.settled.interaction.RenneRenView;
import com.zaldetra.cart.login.view.LoginActivity;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.quaderen.host.QuadeRenNavHostFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.encoders.EncodingException;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import functional.Consumer;
import onboarding.state.OnboardingPreferences;
import onboarding.state.OnboardingViewModel;
import renneren.RenneRenViewModel;
import androidx.camera.core.ImageAnalysis;

public final class ActivityCallbackHandler
implements TabLayoutMediator.TabConfigurationStrategy,
Consumer,
ActivityResultCallback,
CallbackToFutureAdapter.Resolver,
TaskContinuation,
Transform,
SyncGuard.GuardedBlock,
CardClickListener,
FailureListener,
AsyncTransform,
ImageAnalysis.Analyzer {

    /**
     * Only onFailure, onActivityResult and attachCompleter read this value to pick a branch; every
     * other method ignores it.
     */
    public final int kind;

    /**
     * Each method casts this to the type its path expects, so an owner of the wrong type fails
     * with ClassCastException when the callback runs, not when the handler is built.
     */
    public final Object owner;

    public ActivityCallbackHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Sets kind to 0 and keeps the fragment as owner, which is what onConfigureTab casts it to.
     */
    public ActivityCallbackHandler(BenefitsListFragment fragment, CouponPagerAdapter adapter) {
        this.kind = 0;
        this.owner = fragment;
    }

    /**
     * Needs an AldavoRenneRenFragment owner; the interaction is cast to RenneRenView and handed
     * straight to the fragment's view model through updateState.
     */
    @Override
    public void onAction(ViewInteraction interaction) {
        RenneRenView view = (RenneRenView) interaction;
        AldavoRenneRenFragment this$0 = (AldavoRenneRenFragment) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((RenneRenViewModel) this$0.viewModel.getValue()).updateState(view);
    }

    @Override
    public void accept(Object obj) {
        MessageEvent event = (MessageEvent) obj;
        DisplayHolder holder = (DisplayHolder) this.owner;
        MessageDisplay messageDisplay = holder.display;
        // Without a display attached to the holder the event is dropped and nothing is shown.
        if (messageDisplay != null) {
            MessageType messageType = event.messageType;
            BootstrapState state = holder.state;
            // The config copies every field of the holder's bootstrap state and adds the event's
            // message type and trigger name, so each message is shown against the current state.
            messageDisplay.displayMessage(messageType, new BootstrapConfig(state.contentStore, state.messageRepository, state.environment, state.options, state.messageSource, state.settings, state.sourcePair, messageType, event.triggerName));
        }
    }

    /**
     * Stores the incoming CameraX on the shared provider instance's d field, then runs
     * CameraInitializer with owner as the Context, and returns that same shared provider, so each
     * call overwrites the field on one object.
     */
    @Override
    public Object transform(Object obj) {
        androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.e;
        provider.d = (CameraX) obj;
        CameraInitializer.initialize((Context) this.owner);
        return provider;
    }

    /**
     * kind 11 expects a LoginActivity owner and ends by throwing; every other kind expects a
     * QrScanner owner.
     */
    @Override
    public void onFailure(Exception e) {
        switch (this.kind) {
            case 11:
                Intrinsics.checkNotNullParameter((LoginActivity) this.owner, "this$0");
                // logService is never set on this path, so it always fails here
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
            default:
                QrScanner scanner = (QrScanner) this.owner;
                Intrinsics.checkNotNullParameter(scanner, "this$0");
                // The exception is wrapped in QrResult.Error and passed to the scanner's result
                // listener, so failures reach the same listener as scan results.
                scanner.resultListener.invoke(new QrResult.Error(e));
                return;
        }
    }

    /**
     * Forwards each frame unchanged to the owner, which must itself be an ImageAnalysis.Analyzer.
     */
    @Override // androidx.camera.core.i_2.a_2
    public void analyze(ImageFrame frame) {
        ((ImageAnalysis.Analyzer) this.owner).analyze(frame);
    }

    /**
     * kind 2 serves a DashboardFragment, kind 4 a QuadeRenNavHostFragment, and every other kind an
     * AldavoHostFragment; each reads the result code or the returned intent and navigates from it.
     */
    @Override
    public void onActivityResult(Object obj) {
        Parcelable parcelableExtra;
        ActivityResult result = (ActivityResult) obj;
        DeeplinkNavigation$LorlaTia$SmartManualData smartManualData = null;
        switch (this.kind) {
            case 2:
                DashboardFragment this$0 = (DashboardFragment) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intent intent = result.getData();
                if (intent != null) {
                    // From API 33 the extra is read through DeeplinkArgs, and below that through
                    // getParcelableExtra with the key. In both cases checkNotNull throws if an
                    // intent comes back without the extra.
                    if (Build.VERSION.SDK_INT >= 33) {
                        Object extra = DeeplinkArgs.getSmartManualData(intent);
                        Intrinsics.checkNotNull(extra);
                        parcelableExtra = (Parcelable) extra;
                    } else {
                        parcelableExtra = intent.getParcelableExtra("smart_manual_key");
                        Intrinsics.checkNotNull(parcelableExtra);
                    }
                    smartManualData = (DeeplinkNavigation$LorlaTia$SmartManualData) parcelableExtra;
                }
                // The browser opens only when the data, its url and the fragment's context are all
                // present; a missing one at any step returns without doing anything.
                if (smartManualData != null) {
                    String str = smartManualData.url;
                    Uri parse = str == null ? null : Uri.parse(str);
                    if (parse != null) {
                        Context context = this$0.getContext();
                        if (context != null) {
                            ContextUtils.openUrlInBrowser(context, parse);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                QuadeRenNavHostFragment quadeRenFragment = (QuadeRenNavHostFragment) this.owner;
                Intrinsics.checkNotNullParameter(quadeRenFragment, "this$0");
                // -1 and 0 are the values of Activity.RESULT_OK and RESULT_CANCELED.
                int resultCode = result.getResultCode();
                if (resultCode != -1) {
                    // On cancel it first pops the fragment's own back stack, and only when nothing
                    // was popped does it pop the parent's controller. Any code other than -1 or 0
                    // returns with no navigation.
                    if (resultCode != 0 || NavControllerFinder.findNavController(quadeRenFragment).popBackStack()) {
                        return;
                    }
                    NavController navController = FragmentUtils.findParentNavController(quadeRenFragment);
                    if (navController != null) {
                        navController.popBackStack();
                        return;
                    }
                    return;
                }
                // On success the onboarding flag is written with apply, which updates the
                // preferences in memory at once and saves to disk in the background, and then the
                // fragment navigates to its graph.
                OnboardingPreferences onboardingPreferences = ((OnboardingViewModel) quadeRenFragment.viewModelLazy.getValue()).onboardingPreferences;
                onboardingPreferences.preferences.edit().putBoolean("onboarding_sem_parar", true).apply();
                QuadeRenNavHostFragment.navigateToGraph(quadeRenFragment);
                return;
            default:
                AldavoHostFragment aldavoFragment = (AldavoHostFragment) this.owner;
                Intrinsics.checkNotNullParameter(aldavoFragment, "this$0");
                // On RESULT_OK onboarding is marked complete before findStartDestination runs; a
                // viewModel that was never set throws instead.
                if (result.getResultCode() == -1) {
                    AldavoViewModel aldavoViewModel = aldavoFragment.viewModel;
                    if (aldavoViewModel != null) {
                        aldavoViewModel.onboardingRepository.completeOnboarding();
                        aldavoFragment.findStartDestination();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Any other result pops the controller found from the parent fragment; with no
                // parent fragment, or no controller, nothing happens.
                Fragment parentFragment = aldavoFragment.getParentFragment();
                if (parentFragment != null) {
                    NavController parentNavController = FragmentUtils.findParentNavController(parentFragment);
                    if (parentNavController != null) {
                        parentNavController.popBackStack();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Sends one POST for the batch and returns a result built from a status code, an optional
     * redirect URL and a number read from the body, which is 0 when no body is parsed.
     */
    public bj.b_2.b_3 sendRequest(Object obj) throws IOException {
        final bj.b_2.a_2 backendRequest = (bj.b_2.a_2) obj;
        final bj.b_2 cctTransportBackend = (bj.b_2) this.owner;
        cctTransportBackend.getClass();
        URL url = backendRequest.a;
        String strTag = Logger.tag("CctTransportBackend");
        if (Log.isLoggable(strTag, 4)) {
            Log.i(strTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) backendRequest.a.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
        // backend's g field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctTransportBackend.g);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the check below and their Location
        // is returned to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when the request's c value is non-null.
        String str = backendRequest.c;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The JSON is gzipped as it is written. The resources close in reverse order, so the gzip
        // stream is closed and writes its trailer before the connection stream closes.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            final AldavoPaymentDeps aldavoPaymentDeps = cctTransportBackend.a;
            final EventBatch eventBatch = backendRequest.b;
            final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncoderConfig encoderConfig = (EncoderConfig) aldavoPaymentDeps.config;
            JsonEncoder jsonEncoder = new JsonEncoder(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            jsonEncoder.encode(eventBatch);
            jsonEncoder.finish();
            // Flushing pushes text still held in the BufferedWriter into the gzip stream before it
            // closes; without this the tail of the JSON would be lost.
            jsonEncoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new bj.b_2.b_3(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new bj.b_2.b_3(400, null, 0L);
        }
        final int responseCode = httpURLConnection.getResponseCode();
        strTag = Logger.tag("CctTransportBackend");
        if (Log.isLoggable(strTag, 4)) {
            Log.i(strTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        Logger.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, 301 returns its Location URL, 200 parses the body, and 404 returns 404 with
        // no URL and 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new bj.b_2.b_3(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                return new bj.b_2.b_3(responseCode, null, ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).value);
            }
        }
        String headerField = httpURLConnection.getHeaderField("Location");
        return new bj.b_2.b_3(responseCode, new URL(headerField), 0L);
    }

    /**
     * Hands the completer to the owner, which can complete the future later, and returns a string
     * that CallbackToFutureAdapter uses as the future's debug tag.
     */
    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 3:
                ((TextureViewImpl) this.owner).nextFrameCompleter.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 6:
                DeferrableSurface deferrableSurface = (DeferrableSurface) this.owner;
                // The completer is stored while holding the surface's a lock, so other code that
                // synchronizes on that lock sees a consistent value.
                synchronized (deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            default:
                androidx.camera.core.q_2 imageReader = (androidx.camera.core.q_2) this.owner;
                synchronized (imageReader.a) {
                    imageReader.k = completer;
                    return "ProcessingImageReader-close";
                }
        }
    }

    /**
     * The tab position is mapped to a coupon type through CouponPagerAdapter. Physical and online
     * coupons each get their own string resource, and any other type throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        Fragment this$0 = (BenefitsListFragment) this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CouponType type = CouponPagerAdapter.getCouponType(position);
        int titleRes;
        switch (type) {
            case COUPON_PHYSICAL:
                titleRes = 2132017381;
                break;
            case COUPON_ONLINE:
                titleRes = 2132017380;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        tab.setText(this$0.getString(titleRes));
    }

    /**
     * Runs the owner's pending work inside the guard and returns null, since there is no value to
     * give back.
     */
    @Override
    public Object runGuarded() {
        ((TaskRunner) this.owner).pendingWork.perform();
        return null;
    }

    /**
     * Counts the latch down once when the task finishes, whatever its result, which releases a
     * thread blocked in await when the count reaches zero.
     */
    @Override
    public Object then(TaskResult task) {
        ((CountDownLatch) this.owner).countDown();
        return null;
    }

    /**
     * Ignores its Void input. It builds a capture check with 8, wraps it with the shared timeout
     * into a request, schedules that on the owner's scheduler, and returns the request's future.
     */
    @Override
    public ResultFuture apply(Object obj) {
        Void unused = (Void) obj;
        CaptureResultCheck check = new CaptureResultCheck(8);
        long timeout = CameraDefaults.DefaultsHolder.timeout;
        Scheduler scheduler = ((CameraDefaults.DefaultsHolder) this.owner).scheduler;
        Set<CameraCaptureMetaData$AfState> states = CameraDefaults.states;
        CameraDefaults.Request request = new CameraDefaults.Request(timeout, check);
        scheduler.schedule(request);
        return request.future;
    }
}
