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

import z.A_2;
import kotlin.collections.CollectionsKt;

/**
 * One callback type for several interfaces; each method casts the shared target field to the type
 * it expects, so a mismatched target throws ClassCastException.
 */
public final class ResultCallback implements Fp.c_2, rk.c_2, rr.d_2, D.c_2 {
    public Object target;

    public ResultCallback(Object o) {
        this.target = o;
    }

    public void trackGasStationSelected(String partner) {
        Fq.i_2.f(partner, "partner");
        FirebaseEvents firebaseEvents = FirebaseEvents.FUEL_SELECTED_GASSTATION;
        List params = CollectionsKt.listOf(new FirebaseEventParam(partner, "Partner_name"));
        ((AnalyticsContract) this.target).logEvent(firebaseEvents, params);
    }

    /**
     * On success a non-null body completes the continuation; a null body completes it with an
     * error naming the service method; an unsuccessful response completes it with an
     * HttpException.
     */
    @Override
    public final void b(rr.b_2 call, rr.s_2 response) {
        Fq.i_2.g(call, "call");
        boolean successful = response.a.b();
        Pq.g_2 continuation = (Pq.g_2) this.target;
        if (successful) {
            Object obj = response.b;
            if (obj == null) {
                br.s_2 request = call.g();
                // Forces a NullPointerException if the call returned no request.
                request.getClass();
                Object invocation = rr.j_2.class.cast(request.e.get(rr.j_2.class));
                // Without the invocation tag the method cannot be named, so this throws instead of
                // completing the continuation.
                if (invocation == null) {
                    KotlinNullPointerException nullPointerException = new KotlinNullPointerException();
                    Fq.i_2.j(nullPointerException, Fq.i_2.class.getName());
                    throw nullPointerException;
                }
                Method method = ((rr.j_2) invocation).a;
                Fq.i_2.b(method, "method");
                Class declaringClass = method.getDeclaringClass();
                Fq.i_2.b(declaringClass, "method.declaringClass");
                String message = "Response from " + declaringClass.getName() + "." + method.getName()
                        + " was null but response body type was declared as non-null";
                continuation.f(kotlin.b_2.a(new KotlinNullPointerException(message)));
            } else {
                continuation.f(obj);
            }
        } else {
            continuation.f(kotlin.b_2.a(new HttpException(response)));
        }
    }

    @Override
    public void c(Object obj) {
        Void voidR = (Void) obj;
    }

    /**
     * Takes the text between the first start match and the first end match, collects every item
     * match in it, sorts them, and reads group 1 of the last one; any step finding nothing yields
     * null.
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
            // Both markers must be found; substring throws if the end match finishes before the
            // start match.
            if (start > -1 && end > -1) {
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
                        // A single item skips sorting; the comparator decides which URL ends up
                        // last.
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
        // The receiver is always called exactly once, with null when no value was found.
        receiver.q_4(str);
    }

    /**
     * A transport failure completes the continuation with the wrapped throwable.
     */
    @Override
    public final void e(rr.b_2 call, Throwable t) {
        Fq.i_2.g(call, "call");
        ((Pq.g_2) this.target).f(kotlin.b_2.a(t));
    }

    /**
     * If opening fails, the error is logged and the session held in target is closed.
     */
    @Override
    public void h(Throwable th) {
        A_2.c("ProcessingCaptureSession", "open session failed ", th);
        ProcessingCaptureSession processingCaptureSession = (ProcessingCaptureSession) this.target;
        processingCaptureSession.close();
    }

    /**
     * Returns a task holding a new list copied from target, so later changes to target do not
     * reach the result.
     */
    @Override
    public final Object then(rk.j_2 task) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.target);
        return rk.m_2.e(arrayList);
    }

    /**
     * Code 5 starts with an empty list; any other code stores an fr.h built with minute units.
     */
    public ResultCallback(int n) {
        switch (n) {
            case 5:
                target = new ArrayList();
                return;
            default:
                TimeUnit unit = TimeUnit.MINUTES;
                Fq.i_2.f(unit, "timeUnit");
                fr.h redactedProvider = new fr.h(er.d_2.h, unit);
                this.target = redactedProvider;
                return;
        }
    }

    /**
     * Leaves target null; callers must assign it before any callback runs.
     */
    public ResultCallback() {}
}
