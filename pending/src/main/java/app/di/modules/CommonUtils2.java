/*
 * Groups unrelated static helpers with three interface implementations: a continuation that yields
 * a completed task, a lifecycle listener, and a character encoder. In the encoder, c reads
 * characters through the shared context, encodeChar turns each into small values in a buffer,
 * flushTriplet packs every three values into two codewords, and finishEncoding settles the
 * leftovers. The encoder methods share all their state through the context argument: read position
 * f, output e, symbol data h and field g. They must run in that order on one context. The
 * remaining helpers cover host normalization backed by parseIpv6, coroutine job checks, array
 * copying, navigation and fragment lookups, analytics parameters and split-APK name mapping.
 */
package app.di.modules;

import E2.r_2;
import kotlinx.coroutines.Job;
import Pq.X_2;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.analytics7.FirebaseEventParam;

import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.zaldetra.cart.benefits.list.domain.models.Organization;
import com.zaldetra.cart.velmetro.shell.VelmetroNavigator;
import com.zaldetra.cart.purchase.payment.data.model.ProfilingException;
import com.google.android.gms.internal.measurement.L1;
import com.google.android.gms.internal.measurement.s_2;
import com.threatmetrix.TrustDefender.TMXStatusCode;

import java.io.Closeable;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.IDN;
import java.net.InetAddress;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import androidx.appcompat.widget.WithHint;

import typemap.TypeMap;
import typemap.TypeMapWrapper;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.NavDirections;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class CommonUtils2 implements Un.c_2, rk.i_2, com.bumptech.glide.manager.g_2 {
    /**
     * Ignores its input and always returns an already completed task holding Boolean.TRUE, so any
     * chained work continues at once.
     */
    @Override
    public Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Starts the given handle right away when b is called.
     */
    @Override
    public void b(com.bumptech.glide.manager.h lifecycleHandle) {
        lifecycleHandle.onStart();
    }

    /**
     * Does nothing when d is called, so the handle started in b is never told to stop here.
     */
    @Override
    public void d(com.bumptech.glide.manager.h lifecycleHandle) {
    }

    /**
     * Does nothing without a connection or when the editor already has a hint. Otherwise it walks
     * up from the text view's parent and copies the hint of the first ancestor that is a WithHint.
     * The walk ends at the first parent that is not a View, so the root of the hierarchy stops it.
     */
    public static void applyHintFromParent(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        ViewParent parent;
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        ViewParent current = textView.getParent();
        while (true) {
            if (!(current instanceof View)) {
                break;
            }
            if (current instanceof WithHint) {
                editorInfo.hintText = ((WithHint) current).getHint();
                break;
            } else {
                parent = current.getParent();
                current = parent;
            }
        }
    }

    /**
     * Arrays.copyOf returns a buffer of the combined length with the first array at the front, and
     * arraycopy fills the tail. For example, ['a','b'] and ['c'] give ['a','b','c'].
     */
    public static char[] concatChars(char[] first, char[] second) {
        int length = first.length;
        int length2 = second.length;
        char[] result = Arrays.copyOf(first, length + length2);
        System.arraycopy(second, 0, result, length, length2);
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Grows a copy of the array by the collection's size and writes the elements in iteration
     * order after the original ones. For example, [x] plus [y, z] gives [x, y, z]. An empty
     * collection just returns a copy of the array.
     */
    public static Object[] toArrayAppend(Collection collection, Object[] array) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        int length = array.length;
        Object[] result = Arrays.copyOf(array, collection.size() + length);
        for (Iterator it = collection.iterator(); it.hasNext(); ) {
            result[length] = it.next();
            length++;
        }
        Intrinsics.checkNotNull(result);
        return result;
    }

    /**
     * Navigates only when the current destination can resolve the action id through i. With no
     * current destination or an unknown action, the call is silently skipped instead of reaching
     * navigate, which rejects actions it cannot find.
     */
    public static final void navigateIfDestinationExists(NavController navController, NavDirections navDirections) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        NavDestination destination = navController.getCurrentDestination();
        if (destination == null || destination.i(navDirections.getActionId()) == null) {
            return;
        }
        navController.navigate(navDirections);
    }

    public static String stackTraceToString(Exception exc) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        exc.printStackTrace(printWriter);
        // Flushes before reading, so every line the PrintWriter buffered ends up in the
        // StringWriter.
        printWriter.flush();
        String stackTrace = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "toString(...)");
        return stackTrace;
    }

    /**
     * Creates a coroutine for function2 with obj as receiver and continuation as completion, then
     * starts it through the continuation's interceptor by resuming it with Unit. If starting
     * throws, the failure is handed to the continuation as a failed result and then rethrown to
     * the caller too.
     */
    public static void runSuspendBlock(Function2 function2, Object obj, Continuation continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, obj, continuation)), Unit.INSTANCE);
        } catch (Throwable th) {
            continuation.resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }

    /**
     * Builds six fixed parameters, each given as value then key. The brand fields come from the
     * first organization, so an empty organizations list makes CollectionsKt.first throw
     * NoSuchElementException.
     */
    public static final List couponToEventParams(Coupons coupons) {
        Intrinsics.checkNotNullParameter(coupons, "<this>");
        FirebaseEventParam[] firebaseEventParamArr = new FirebaseEventParam[6];
        firebaseEventParamArr[0] = new FirebaseEventParam(String.valueOf(coupons.couponId), "coupon_id");
        firebaseEventParamArr[1] = new FirebaseEventParam(coupons.couponName, "coupon_name");
        firebaseEventParamArr[2] = new FirebaseEventParam(String.valueOf(coupons.categoryId), "category_id");
        firebaseEventParamArr[3] = new FirebaseEventParam(coupons.categoryName, "category_name");
        List list = coupons.organizations;
        firebaseEventParamArr[4] = new FirebaseEventParam(((Organization) CollectionsKt.first(list)).name, "brand_name");
        firebaseEventParamArr[5] = new FirebaseEventParam(String.valueOf(((Organization) CollectionsKt.first(list)).id), "brand_id");
        return ArraysKt.asList(firebaseEventParamArr);
    }

    /**
     * Any colon marks an IP literal: surrounding brackets are dropped before parsing, and a parse
     * failure returns null. Any other text is treated as a domain name.
     */
    public static final String normalizeHost(String str) {
        InetAddress parseIpv6;
        Intrinsics.checkNotNullParameter(str, "<this>");
        int i = 0;
        if (StringsKt.contains(str, ":", false)) {
            if (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]", false)) {
                parseIpv6 = parseIpv6(1, str.length() - 1, str);
            } else {
                parseIpv6 = parseIpv6(0, str.length(), str);
            }
            if (parseIpv6 == null) {
                return null;
            }
            byte[] address = parseIpv6.getAddress();
            if (address.length == 16) {
                // Find the longest run of zero groups, which is written as "::".
                int longestRunOffset = -1;
                int longestRunLength = 0;
                int runOffset = 0;
                while (runOffset < address.length) {
                    int runEnd = runOffset;
                    while (runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0) {
                        runEnd += 2;
                    }
                    int runLength = runEnd - runOffset;
                    // A run counts only when it spans at least four bytes, that is two zero
                    // groups. A strictly longer run replaces the best one, so on a tie the first
                    // run wins.
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunOffset = runOffset;
                        longestRunLength = runLength;
                    }
                    // Skips past the non-zero group that ended the run. When the run reached the
                    // end, this moves past the last byte.
                    runOffset = runEnd + 2;
                }
                or.d_2 buffer = new or.d_2();
                while (i < address.length) {
                    // Writes one colon for the run and skips it. The second colon is added only
                    // when the run reaches the end. For example, the bytes of 2001:db8:0:0:1:0:0:0
                    // have runs at offsets 4 (length 4) and 10 (length 6). The run at 10 wins,
                    // giving 2001:db8:0:0:1:: with each group value written through E0.
                    if (i == longestRunOffset) {
                        buffer.A0(58);
                        i += longestRunLength;
                        if (i == 16) {
                            buffer.A0(58);
                        }
                    } else {
                        if (i > 0) {
                            buffer.A0(58);
                        }
                        buffer.E0((address[i] & 0xff) << 8 | address[i + 1] & 0xff);
                        i += 2;
                    }
                }
                return buffer.J();
            } else if (address.length == 4) {
                return parseIpv6.getHostAddress();
            } else {
                throw new AssertionError("Invalid IPv6 address: '" + str + "'");
            }
        } else {
            try {
                // IDN.toASCII converts Unicode labels to their ASCII form and throws
                // IllegalArgumentException on labels it cannot convert, which the catch below
                // turns into null.
                String ascii = IDN.toASCII(str);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(host)");
                Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                // Uses Locale.US so the result does not depend on the device's default locale's
                // case rules.
                String lowerCase = ascii.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                if (lowerCase.length() == 0) {
                    return null;
                }
                int length = lowerCase.length();
                for (int index = 0; index < length; index++) {
                    char charAt = lowerCase.charAt(index);
                    // Rejects control characters, DEL and anything non-ASCII, plus each listed
                    // delimiter. For example, "Example.COM" becomes "example.com", while "a b" and
                    // "a/b" give null.
                    if (Intrinsics.compare(charAt, 31) <= 0 || Intrinsics.compare(charAt, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", charAt, 0, false) != -1) {
                        return null;
                    }
                }
                return lowerCase;
            } catch (IllegalArgumentException unused) {
                return null;
            }
        }
    }

    public static final TypeMapWrapper wrapTypeMap(TypeMap typeMap) {
        Intrinsics.checkNotNullParameter(typeMap, "<this>");
        return new TypeMapWrapper(typeMap);
    }

    /**
     * Walks the weights and multiplies each by the list element at the same index. The list needs
     * at least as many elements as there are weights, and extra elements are ignored. For example,
     * [1, 2, 3] with weights [3, 1] gives 1*3 + 2*1 = 5.
     */
    public static int weightedSum(List list, int[] weights) {
        int index = 0;
        int sum = 0;
        for (int weight : weights) {
            sum += ((Number) list.get(index)).intValue() * weight;
            index++;
        }
        return sum;
    }

    /**
     * Consumes characters while b() holds, advancing f for each one. After each character it
     * counts two codewords per complete triplet still in the buffer, adds what is already in e,
     * and passes that total to c before reading the space left from h.b.
     */
    @Override
    public void c(Un.d_2 encoderContext) {
        StringBuilder sb = new StringBuilder();
        while (encoderContext.b()) {
            char currentChar = encoderContext.a();
            encoderContext.f++;
            int lastCharSize = encodeChar(currentChar, sb);
            int unwritten = (sb.length() / 3) * 2;
            int curCodewordCount = encoderContext.e.length() + unwritten;
            encoderContext.c(curCodewordCount);
            int available = encoderContext.h.b - curCodewordCount;
            if (!encoderContext.b()) {
                // Step back over characters that do not fit the remaining symbol space.
                StringBuilder removed = new StringBuilder();
                // When no input remains, a leftover of two values is kept only if exactly two
                // codewords are free. Otherwise the last character's values are removed and f
                // moves back. The removed builder only serves as scratch for measuring a
                // character's value count.
                if (sb.length() % 3 == 2 && available != 2) {
                    int length = sb.length();
                    sb.delete(length - lastCharSize, length);
                    encoderContext.f--;
                    lastCharSize = encodeChar(encoderContext.a(), removed);
                    // Clears h after stepping back; finishEncoding calls c again before it reads
                    // h.
                    encoderContext.h = null;
                }
                // A single leftover value is kept only when it came from a character of at most
                // three values and exactly one codeword is free. Otherwise more characters are
                // backed out.
                while (sb.length() % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    int length = sb.length();
                    sb.delete(length - lastCharSize, length);
                    encoderContext.f--;
                    lastCharSize = encodeChar(encoderContext.a(), removed);
                    encoderContext.h = null;
                }
                break;
            }
            // Only checks for switching at triplet boundaries, so no partial triplet is left
            // unpacked in the buffer.
            if (sb.length() % 3 != 0) {
                continue;
            }
            // Stops early, with g reset to 0, when Lj.a_2.v at the current position returns
            // anything other than getDefaultLimit, leaving the rest of the input for later
            // handling.
            if (Lj.a_2.v(encoderContext.a, encoderContext.f, getDefaultLimit()) != getDefaultLimit()) {
                encoderContext.g = 0;
                break;
            }
        }
        finishEncoding(encoderContext, sb);
    }

    /**
     * Returns how many values were appended. Space gives 3, digits give 4 to 13 ('0' is 48, minus
     * 44), and uppercase letters give 14 to 39 ('A' is 65, minus 51). Other characters up to 127
     * get a prefix value of 0, 1 or 2 followed by an offset within their range. For example, ':'
     * becomes 1 then 15, and 'i' becomes 2 then 9.
     */
    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        } else if (c >= '0' && c <= '9') {
            sb.append((char) (c - ','));
            return 1;
        } else if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - '3'));
            return 1;
        } else if (c < ' ') {
            sb.append('\0');
            sb.append(c);
            return 2;
        } else if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) (c - '+'));
            return 2;
        } else if (c <= '_') {
            sb.append((char) 1);
            sb.append((char) (c - 'E'));
            return 2;
        } else if (c <= Byte.MAX_VALUE) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        } else {
            // Characters above 127 get the prefix pair 1, 30, and then their value minus 128 is
            // encoded in turn. For example, 233 becomes 1, 30 and then 'i' (2, 9), a total of four
            // values.
            sb.append((char) 1);
            sb.append((char) 30);
            return encodeChar((char) (c - 128), sb) + 2;
        }
    }

    /**
     * The value c compares against Lj.a_2.v to decide whether to keep encoding.
     */
    public int getDefaultLimit() {
        return 1;
    }

    /**
     * Packs the first three buffered values in base 40, as value = a*1600 + b*40 + c + 1, and
     * writes it as a high and a low byte. For example, (14, 15, 16) gives 23017, which is written
     * as 89 and 233. The largest input (39, 39, 39) gives 64000, which still fits in 16 bits. The
     * buffer must hold at least three values.
     */
    public static void flushTriplet(Un.d_2 encoderContext, StringBuilder sb) {
        int partial = (sb.charAt(0) * 1600) + (sb.charAt(1) * '(');
        int value = sb.charAt(2) + partial + 1;
        char[] chars = {(char) (value / 256), (char) (value % 256)};
        encoderContext.e.append(new String(chars));
        sb.delete(0, 3);
    }

    /**
     * Settles the leftover values by count. Two leftovers are padded with a zero value into a full
     * triplet. One leftover with exactly one codeword free is dropped, and f moves back so that
     * character is left unconsumed. Zero leftovers just flush. One leftover in any other case
     * throws. Codeword 254 is appended when input remains, or in the zero case also when space is
     * left. For example, five buffered values become two triplets and four codewords.
     */
    public void finishEncoding(Un.d_2 encoderContext, StringBuilder sb) {
        int unwritten = (sb.length() / 3) * 2;
        int rest = sb.length() % 3;
        int curCodewordCount = encoderContext.e.length() + unwritten;
        encoderContext.c(curCodewordCount);
        int available = encoderContext.h.b - curCodewordCount;
        if (rest == 2) {
            sb.append((char) 0);
            while (sb.length() >= 3) {
                flushTriplet(encoderContext, sb);
            }
            if (encoderContext.b()) {
                encoderContext.d('\u00fe');
            }
        } else if (available != 1 || rest != 1) {
            if (rest == 0) {
                while (sb.length() >= 3) {
                    flushTriplet(encoderContext, sb);
                }
                if (available > 0 || encoderContext.b()) {
                    encoderContext.d('\u00fe');
                }
            } else {
                throw new IllegalStateException("Unexpected case. Please report!");
            }
        } else {
            while (sb.length() >= 3) {
                flushTriplet(encoderContext, sb);
            }
            if (encoderContext.b()) {
                encoderContext.d('\u00fe');
            }
            encoderContext.f--;
        }
        // Resets g on every path that returns normally.
        encoderContext.g = 0;
    }

    /**
     * Characters whose mask bit is set go to slots 0 to 3, up to four of them. The rest go from
     * slot 4 on, and once those slots run out they spill into the low slots. For example, mask
     * 0b0101 with "abcdef" gives "acefbd". Java shifts a long by index mod 64, so bits repeat past
     * index 63.
     */
    public static char[] permuteChars(long mask, char[] chars) {
        int length = chars.length;
        char[] result = new char[length];
        int high = 4;
        int low = 0;
        for (int index = 0; index < chars.length; index++) {
            if ((((mask >>> index) & 1) != 1 || low >= 4) && high < length) {
                result[high] = chars[index];
                high++;
            } else {
                result[low] = chars[index];
                low++;
            }
        }
        return result;
    }

    /**
     * A name bound in the environment must hold an i_2, which is called with the context and
     * arguments; any other bound value throws. An unbound name is handled only when it is
     * hasOwnProperty. That branch checks the argument list through L1.g, evaluates the single
     * argument through evalContext.b, and returns constant o when the resulting name is bound, or
     * p when it is not.
     */
    public static com.google.android.gms.internal.measurement.o_2 invokeMethod(com.google.android.gms.internal.measurement.k_2 environment, s_2 functionCall, Xq.c_2 evalContext, ArrayList arrayList) {
        String str = functionCall.a;
        if (environment.b(str)) {
            com.google.android.gms.internal.measurement.o_2 value = environment.l(str);
            if (value instanceof com.google.android.gms.internal.measurement.i_2) {
                return ((com.google.android.gms.internal.measurement.i_2) value).a(evalContext, arrayList);
            }
            throw new IllegalArgumentException(El.f_2.f(str, " is not a function"));
        } else if ("hasOwnProperty".equals(str)) {
            L1.g("hasOwnProperty", 1, arrayList);
            com.google.android.gms.internal.measurement.o_2 argument = (com.google.android.gms.internal.measurement.o_2) arrayList.get(0);
            if (environment.b(((D1.h) evalContext.b).c(evalContext, argument).c())) {
                return com.google.android.gms.internal.measurement.o_2.o;
            }
            return com.google.android.gms.internal.measurement.o_2.p;
        } else {
            throw new IllegalArgumentException(E.f_2.a("Object has no function ", str));
        }
    }

    public static X_2 createDefaultHolder() {
        return new X_2(null);
    }

    /**
     * Strips ".apk" and an optional "_digits" suffix, then maps the name. "base-master" and
     * "base-main" become "". "base-xxhdpi" becomes "config.xxhdpi". "feature-en" becomes
     * "feature.config.en", and "feature-master_2.apk" becomes "feature". Any name not ending in
     * ".apk" throws.
     */
    public static String getSplitConfigName(File file) {
        if (file.getName().endsWith(".apk")) {
            String replaceFirst = file.getName().replaceFirst("(_\\d+)?\\.apk", "");
            if (replaceFirst.equals("base-master") || replaceFirst.equals("base-main")) {
                return "";
            }
            if (replaceFirst.startsWith("base-")) {
                return replaceFirst.replace("base-", "config.");
            }
            return replaceFirst.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "");
        }
        throw new IllegalArgumentException("Non-apk found in splits directory.");
    }

    public static final String describeProfilingFailure(ProfilingException profilingException) {
        TMXStatusCode statusCode = profilingException.profilingResult.statusCode;
        // Includes the status code's string form, its enum name and its description so a log line
        // identifies the exact failure.
        return E.f_2.a("ProfilingFailure.SecurityFailure ", "- TmxStatusCode: " + statusCode + " - Name: " + statusCode.name() + " | Desc: " + statusCode.getDesc());
    }

    public static void addSuppressedIfDifferent(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(th2, "exception");
        // Throwable.addSuppressed throws IllegalArgumentException when an exception would suppress
        // itself, so that case is skipped before delegating.
        if (th == th2) {
            return;
        }
        zq.b_2.a.a(th, th2);
    }

    public static List asListView(Object[] objArr) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        // Arrays.asList returns a fixed-size view backed by the array: set writes through to the
        // array, while add and remove throw.
        List asList = Arrays.asList(objArr);
        Intrinsics.checkNotNullExpressionValue(asList, "asList(...)");
        return asList;
    }

    /**
     * Does nothing when the context holds no Job.
     */
    public static final void cancelJob(CoroutineContext coroutineContext, CancellationException cancellationException) {
        Job job = coroutineContext.get(Job.Key);
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    /**
     * A null closeable is ignored. With no earlier failure, errors from close propagate. With one,
     * a close error is attached to it as suppressed and not thrown, so the original failure stays
     * the one the caller sees.
     */
    public static final void closeSafely(Closeable closeable, Throwable th) {
        try {
            if (closeable == null) {
                return;
            }
            if (th == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable th2) {
                addSuppressedIfDifferent(th, th2);
            }
        } catch (Throwable undeclared) {
            // Lets a checked exception from close escape even though the method declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * endIndex is exclusive, so endIndex - startIndex elements are copied. For example, offsets
     * (2, 1, 4) copy source[1..3] into destination[2..4].
     */
    public static void copyBytes(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static void copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * toIndex is an exclusive bound, so it may equal size but not exceed it.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any Throwable passes through unchanged.
        // The RuntimeException return type lets callers write "throw rethrowUnchecked(...)" so the
        // compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Parses input from pos up to limit into 16 bytes. b is the next byte to fill, compress is the
     * byte index where "::" appeared, and groupOffset is where the current group's text starts.
     * Any malformed text returns null instead of throwing.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String input) {
        try {
            byte[] address = new byte[16];
            int b = 0;
            int compress = -1;
            int groupOffset = -1;
            while (pos < limit) {
                if (b == 16) {
                    return null;
                }
                int afterDoubleColon = pos + 2;
                if (afterDoubleColon <= limit && StringsKt.startsWith(input, "::", pos, false)) {
                    // Only one "::" is allowed; a second one makes the text invalid.
                    if (compress != -1) {
                        return null;
                    }
                    // Steps past the bytes the "::" stands for, and the gap is widened at the end
                    // once the total count is known. A trailing "::" ends parsing right away.
                    b += 2;
                    if (afterDoubleColon == limit) {
                        compress = b;
                        break;
                    }
                    compress = b;
                    groupOffset = afterDoubleColon;
                } else {
                    if (b != 0) {
                        if (!StringsKt.startsWith(input, ":", pos, false)) {
                            if (StringsKt.startsWith(input, ".", pos, false)) {
                                // Embedded IPv4 address: reparse the last group as dotted decimal.
                                int addressOffset = b - 2;
                                int ipv4Offset = addressOffset;
                                int segmentEnd;
                                for (; groupOffset < limit; groupOffset = segmentEnd) {
                                    if (ipv4Offset == 16) {
                                        return null;
                                    }
                                    if (ipv4Offset != addressOffset) {
                                        if (input.charAt(groupOffset) != '.') {
                                            return null;
                                        }
                                        groupOffset++;
                                    }
                                    int segmentValue = 0;
                                    for (segmentEnd = groupOffset; segmentEnd < limit; segmentEnd++) {
                                        char charAt = input.charAt(segmentEnd);
                                        if (Intrinsics.compare(charAt, 48) < 0 || Intrinsics.compare(charAt, 57) > 0) {
                                            break;
                                        }
                                        // A zero value with digits already read means the segment
                                        // began with '0', so leading zeros such as "01" are
                                        // rejected.
                                        if (segmentValue == 0 && groupOffset != segmentEnd) {
                                            return null;
                                        }
                                        segmentValue = segmentValue * 10 + charAt - 48;
                                        if (segmentValue > 255) {
                                            return null;
                                        }
                                    }
                                    if (segmentEnd - groupOffset == 0) {
                                        return null;
                                    }
                                    address[ipv4Offset] = (byte) segmentValue;
                                    ipv4Offset++;
                                }
                                // Accepts the dotted part only when exactly four octets were
                                // written, ending two bytes past b. Anything else falls through to
                                // return null.
                                if (ipv4Offset == b + 2) {
                                    b += 2;
                                    break;
                                }
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                pos = groupOffset;
                int groupValue = 0;
                for (; pos < limit; pos++) {
                    // cr.b_2.r yields -1 for a non-hex character, which ends the group.
                    int digitValue = cr.b_2.r(input.charAt(pos));
                    if (digitValue == -1) {
                        break;
                    }
                    groupValue = (groupValue << 4) + digitValue;
                }
                int groupLength = pos - groupOffset;
                // Each group must have one to four hex digits, so an empty group or one like
                // "12345" is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = b + 1;
                address[b] = (byte) ((groupValue >>> 8) & 255);
                b += 2;
                address[next] = (byte) (groupValue & 255);
            }
            // Fewer than 16 bytes is allowed only with a "::". The bytes after it are moved to the
            // end and the gap is zeroed. For example, "1::2" fills bytes 0-1 and 4-5 with b = 6
            // and compress = 4. It then moves bytes 4-5 to 14-15 and zeroes bytes 4 to 13, giving
            // 1:0:0:0:0:0:0:2.
            if (b != 16) {
                if (compress == -1) {
                    return null;
                }
                int tailLength = b - compress;
                System.arraycopy(address, compress, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compress, (16 - b) + compress, (byte) 0);
            }
            return InetAddress.getByAddress(address);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Skips a null URI, and ignores an IllegalArgumentException from p so a rejected URI does not
     * propagate to the caller.
     */
    public static final void setUriSafely(K0.m_2 request, Uri uri) {
        if (uri != null) {
            try {
                request.p(uri);
            } catch (IllegalArgumentException unused) {
            }
        }
    }

    public static final void throwIfCancelled(CoroutineContext coroutineContext) {
        Job job = coroutineContext.get(Job.Key);
        // An inactive Job includes both cancelled and completed ones. A context without a Job
        // never throws.
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    /**
     * toIndex is exclusive. Arrays.fill throws for a reversed or out-of-range span, and every slot
     * in the span ends up holding the same holder.
     */
    public static void fillRange(Object[] objArr, r_2 taggedHolder, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        Arrays.fill(objArr, fromIndex, toIndex, taggedHolder);
    }

    public static void fillAll(Object[] objArr, r_2 taggedHolder) {
        fillRange(objArr, taggedHolder, 0, objArr.length);
    }

    /**
     * Orders NaN above every other value and treats two NaNs as equal. For example, (NaN, 1) gives
     * 1 and (1, NaN) gives -1. Unlike Double.compare, -0.0 and 0.0 compare as equal here.
     */
    public static int compareDoubles(double first, double second) {
        if (first < second) {
            return -1;
        }
        if (first > second) {
            return 1;
        }
        if (first == second) {
            return 0;
        }
        if (!Double.isNaN(second)) {
            return 1;
        }
        if (!Double.isNaN(first)) {
            return -1;
        }
        return 0;
    }

    public static final LifecycleCoroutineScopeImpl getLifecycleScope(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        return LifecycleKt.getCoroutineScope(lifecycleOwner.getLifecycle());
    }

    public static final VelmetroNavigator requireShellNavigator(Fragment fragment) {
        try {
            Intrinsics.checkNotNullParameter(fragment, "<this>");
            // A parent that is not a VelmetroNavigator throws ClassCastException. A missing parent
            // throws a plain Throwable, which is rethrown unchecked.
            VelmetroNavigator parentFragment = (VelmetroNavigator) fragment.getParentFragment();
            if (parentFragment == null) {
                throw new Throwable("Context is not a ShellNavigator");
            }
            return parentFragment;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Converts the date to local time in the system default zone and checks it against today's
     * start and LocalTime.MAX, with both ends inclusive.
     */
    public static final boolean isToday(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        LocalDateTime localDateTime = LocalDate.now().atStartOfDay();
        LocalDateTime atTime = LocalDate.now().atTime(LocalTime.MAX);
        Comparable localDateTime2 = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime();
        Intrinsics.checkNotNull(atTime);
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        Intrinsics.checkNotNullParameter(localDateTime2, "value");
        return localDateTime2.compareTo(localDateTime) >= 0 && localDateTime2.compareTo(atTime) <= 0;
    }

    /**
     * The first string must be the same length as the second or one character longer. Characters
     * alternate starting with the first string, so "ace" and "bd" give "abcde". Any other length
     * difference throws.
     */
    public static String interleaveStrings(String str, String str2) {
        int length = str.length() - str2.length();
        if (length >= 0 && length <= 1) {
            StringBuilder sb = new StringBuilder(str2.length() + str.length());
            int length2 = str.length();
            for (int i = 0; i < length2; i++) {
                sb.append(str.charAt(i));
                if (str2.length() > i) {
                    sb.append(str2.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }
}
