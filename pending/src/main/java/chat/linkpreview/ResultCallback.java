/*
 * Implements several unrelated callback interfaces over one untyped target field, whose type
 * depends on the caller: analytics contract, coroutine continuation, HTML string, capture session,
 * list, or the object built by the int constructor. Each method casts target to the type it needs,
 * so an instance only works with the methods that match how target was set. In the link preview
 * flow, target holds page HTML and d extracts one value from it for UrlResultCallback.
 */
package chat.linkpreview;

import androidx.camera.camera2.internal.ProcessingCaptureSession;

import app.analytics3.AnalyticsContract;
import app.analytics7.FirebaseEventParam;
import app.venue.model.ItemOrderComparator;

import com.zaldetra.cart.log.firebase.FirebaseEvents;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import kotlin.KotlinNullPointerException;

import retrofit2.HttpException;

import androidx.camera.core.Logger;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;
import retrofit2.Response;

public final class ResultCallback implements Fp.c_2, rk.c_2, Callback, D.c_2 {
    /**
     * Set through a constructor, or assigned directly after the no-arg constructor, as
     * MetadataCallback does with the HTML.
     */
    public Object target;

    public ResultCallback(Object o) {
        this.target = o;
    }

    /** The fuel stations list's "fuel-ups" button (FuelStationsListFragment). */
    public void trackFuelSearchWithTicketList() {
        ((AnalyticsContract) this.target).logFirebase(FirebaseEvents.FUEL_OPEN, CollectionsKt.emptyList());
    }

    /**
     * Logs the selected-station event with one parameter pairing partner with the key
     * Partner_name; a null partner throws before anything is logged.
     */
    public void trackGasStationSelected(String partner) {
        Intrinsics.checkNotNullParameter(partner, "partner");
        FirebaseEvents firebaseEvents = FirebaseEvents.FUEL_SELECTED_GASSTATION;
        List params = CollectionsKt.listOf(new FirebaseEventParam(partner, "Partner_name"));
        ((AnalyticsContract) this.target).logEvent(firebaseEvents, params);
    }

    /**
     * Resumes the coroutine held in target with the call's outcome. A successful response with a
     * body resumes with that body. A successful one with a null body resumes with a
     * KotlinNullPointerException naming the service method. An unsuccessful response resumes with
     * an HttpException.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        boolean successful = response.isSuccessful();
        CancellableContinuation continuation = (CancellableContinuation) this.target;
        if (successful) {
            Object obj = response.body();
            if (obj == null) {
                Request request = call.request();
                request.getClass();
                Object invocation = request.tag(Invocation.class);
                // A request without an Invocation tag cannot name the method, so this throws
                // instead of resuming the continuation.
                if (invocation == null) {
                    KotlinNullPointerException nullPointerException = new KotlinNullPointerException();
                    Intrinsics.sanitizeStackTrace(nullPointerException, Intrinsics.class.getName());
                    throw nullPointerException;
                }
                Method method = ((Invocation) invocation).method();
                Intrinsics.checkNotNullExpressionValue(method, "method");
                Class declaringClass = method.getDeclaringClass();
                Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
                // For example, method getUser on interface pkg.Api gives Response from
                // pkg.Api.getUser was null but response body type was declared as non-null.
                String message = "Response from " + declaringClass.getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null";
                continuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException(message)));
            } else {
                continuation.resumeWith(obj);
            }
        } else {
            continuation.resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
    }

    @Override
    public void c(Object obj) {
        Void voidR = (Void) obj;
    }

    /**
     * Takes the span from the first startPattern match to the end of the first endPattern match
     * and collects every itemPattern match in it. It sorts them with ItemOrderComparator, takes
     * the last, and reports the first group of valuePattern in that entry, or null when any step
     * finds nothing.
     */
    @Override
    public final void d(Fp.d_2.b_2 receiver) {
        String str = null;
        HistoryCarClickListener historyCarClickListener = new HistoryCarClickListener();
        String messageContent = (String) this.target;
        if (messageContent != null) {
            int start = -1;
            Matcher startMatcher = HistoryCarClickListener.startPattern.matcher(messageContent);
            if (startMatcher.find()) {
                start = startMatcher.start();
            }
            int end = -1;
            Matcher endMatcher = HistoryCarClickListener.endPattern.matcher(messageContent);
            if (endMatcher.find()) {
                end = endMatcher.end();
            }
            String sb = null;
            // Both markers must be found, and the end match must not finish before the start
            // match.
            if (start > -1 && end > -1 && end >= start) {
                // For example, start 10 and end 40 give the 30-character span substring(10, 40)
                // that is searched for items.
                sb = messageContent.substring(start, end);
            }
            ArrayList carsDetailsUrls;
            if (sb == null) {
                carsDetailsUrls = null;
            } else {
                carsDetailsUrls = new ArrayList(5);
                Matcher itemMatcher = HistoryCarClickListener.itemPattern.matcher(sb);
                while (itemMatcher.find()) {
                    carsDetailsUrls.add(itemMatcher.group(0));
                }
            }
            if ((carsDetailsUrls != null) && carsDetailsUrls.size() > 0) {
                // The last entry after sorting is the one whose first group is taken
                String latestVehicleUrl;
                if (carsDetailsUrls.size() == 0) {
                    latestVehicleUrl = null;
                } else {
                    if (carsDetailsUrls.size() > 1) {
                        // Sorting is skipped when there is only one item.
                        Collections.sort(carsDetailsUrls, new ItemOrderComparator(historyCarClickListener));
                    }
                    latestVehicleUrl = (String) carsDetailsUrls.get(carsDetailsUrls.size() - 1);
                }
                Matcher productCodeMatcher = HistoryCarClickListener.valuePattern.matcher(latestVehicleUrl);
                String replace = null;
                if (productCodeMatcher.find()) {
                    replace = productCodeMatcher.group(1);
                }
                if (replace != null) {
                    str = replace;
                }
            }
        }
        // The receiver gets null, not an exception, for null HTML or when no value is found.
        receiver.q_4(str);
    }

    /**
     * Transport failures resume the continuation with the throwable itself.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((CancellableContinuation) this.target).resumeWith(ResultKt.createFailure(t));
    }

    /**
     * On a failed session open, logs the error and closes the capture session held in target.
     */
    @Override
    public void h(Throwable th) {
        Logger.e("ProcessingCaptureSession", "open session failed ", th);
        ProcessingCaptureSession processingCaptureSession = (ProcessingCaptureSession) this.target;
        processingCaptureSession.close();
    }

    /**
     * Completes with a new ArrayList filled from the list in target, so later additions or
     * removals in that list do not change the result.
     */
    @Override
    public final Object then(Task task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return Tasks.forResult(arrayList);
    }

    /**
     * With 5, target becomes an empty ArrayList; any other value stores an fr.h built from
     * er.d_2.h and TimeUnit.MINUTES.
     */
    public ResultCallback(int n) {
        switch (n) {
            case 5:
                target = new ArrayList();
                return;
            default:
                TimeUnit unit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(unit, "timeUnit");
                fr.h redactedProvider = new fr.h(er.d_2.h, unit);
                this.target = redactedProvider;
                return;
        }
    }

    public ResultCallback() {}
}
