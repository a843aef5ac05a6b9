/*
 * Gathers static helpers: checks that throw with a given message, lenient %s templating, zig-zag
 * decoding and hash-bit mixing, array range helpers, money, number and mm:ss formatting, display
 * and animation helpers, and lazily created shared instances. The number formatters all go through
 * getNumberFormat, which uses the pt-BR locale for currency, and formatCents and formatDuration
 * build on centsToDouble and padTwoDigits. The static instance field is filled by PerfLogger, not
 * by this class.
 */
package app.util2;



import executors.HandlerExecutor;
import executors.HandlerExecutorHolder;

import com.google.common.base.Preconditions;

import kotlin.jvm.internal.Intrinsics;








import app.scheduling.car.CarSchedulingNavigator;


import strings.Strings;




import java.util.Collection;


import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import app.bootstrap.NavArgsHelper;

public class UtilsKt {
    public static UtilsKt instance;

    public static void requireNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final void clearRange(Object[] array, int fromIndex, int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // Nulls slots from fromIndex inclusive to toIndex exclusive; an empty or reversed range
        // changes nothing, and an index outside the array throws ArrayIndexOutOfBoundsException.
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    public static final double centsToDouble(long cents) {
        return cents / 100.0d;
    }

    public static final String formatCents(long cents) {
        // Example: 1999 cents becomes 19.99, printed as pt-BR currency with at least two decimals,
        // 19,99.
        return formatNumber(centsToDouble(cents), 2, true);
    }

    public static final String formatDuration(long millis) {
        Duration ofMillis = Duration.ofMillis(millis);
        // Minutes are not folded into hours and leftover milliseconds are dropped: 125,000 ms
        // gives 2 minutes and 5 seconds, "02:05", while 3,725,000 ms gives "62:05".
        long minutes = ofMillis.toMinutes();
        Duration minusMinutes = ofMillis.minusMinutes(minutes);
        String padTwoDigits = padTwoDigits(minutes);
        long seconds = minusMinutes.getSeconds();
        String padTwoDigits2 = padTwoDigits(seconds);
        return Strings.concat(padTwoDigits, ":", padTwoDigits2);
    }

    public static int smear(int hashCode) {
        // Multiplies by a fixed odd constant, rotates left 15 bits and multiplies by a second
        // constant, spreading nearby hash codes across high and low bits; int overflow simply
        // wraps.
        return (int) (Integer.rotateLeft((int) (hashCode * (-862048943)), 15) * 461845907);
    }

    public static void checkPositive(int value, String str) {
        // Zero is rejected too: checkPositive(0, "size") throws with "size > 0 required but it was
        // 0".
        if (value <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + value);
        }
    }

    public static String lenientFormat(String str, Object... args) {
        String value;
        int index = 0;
        // Runs in two phases: this outer loop first turns each argument into a String in place,
        // overwriting the caller's args array, and only after the last one builds the result. Each
        // %s is then replaced by the next argument, stopping when arguments or placeholders run
        // out. Example: "a %s b %s" with 1 gives "a 1 b %s", and "x=%s" with 1, 2, 3 gives "x=1
        // [2, 3]".
        while (true) {
            int length = args.length;
            if (index >= length) {
                StringBuilder builder = new StringBuilder(str.length() + (length * 16));
                int argIndex = 0;
                int templateStart = 0;
                while (true) {
                    int argCount = args.length;
                    if (argIndex >= argCount) {
                        break;
                    }
                    int indexOf = str.indexOf("%s", templateStart);
                    if (indexOf == -1) {
                        break;
                    }
                    builder.append(str, templateStart, indexOf);
                    builder.append(args[argIndex]);
                    // Skips the two characters of the consumed %s so the next search starts after
                    // it.
                    templateStart = indexOf + 2;
                    argIndex++;
                }
                builder.append(str, templateStart, str.length());
                // arguments without a placeholder are appended in brackets
                if (argIndex < args.length) {
                    builder.append(" [");
                    builder.append(args[argIndex]);
                    for (int extra = argIndex + 1; extra < args.length; extra++) {
                        builder.append(", ");
                        builder.append(args[extra]);
                    }
                    builder.append(']');
                }
                return builder.toString();
            }
            Object obj = args[index];
            if (obj == null) {
                value = "null";
            } else {
                try {
                    value = obj.toString();
                } catch (Exception exception) {
                    // An argument whose toString throws does not stop formatting: the failure is
                    // logged at WARNING and replaced by a marker naming the object's class, its
                    // identity hash in hex and the exception's class.
                    String description = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), exception);
                    StringBuilder startMessage = Strings.startMessage("<", description, " threw ");
                    startMessage.append(exception.getClass().getName());
                    startMessage.append(">");
                    value = startMessage.toString();
                }
            }
            args[index] = value;
            index++;
        }
    }

    public static String granularityToString(int granularity) {
        // Accepts only 0, 1 and 2; any other value throws IllegalArgumentException without a
        // message.
        if (granularity != 0) {
            if (granularity != 1) {
                if (granularity == 2) {
                    return "GRANULARITY_FINE";
                }
                throw new IllegalArgumentException();
            }
            return "GRANULARITY_COARSE";
        }
        return "GRANULARITY_PERMISSION_LEVEL";
    }

    public static long decodeZigZag64(long value) {
        // Zig-zag decoding: the low bit selects the sign and the rest holds the magnitude, so 4
        // gives 2 and 3 gives -1 XOR 1, which is -2; the unsigned shift keeps the sign bit from
        // spreading.
        return (-(value & 1)) ^ (value >>> 1);
    }

    public static int decodeZigZag32(int value) {
        return (-(value & 1)) ^ (value >>> 1);
    }

    public static final boolean rangeEquals(Object[] array, int offset, int length, List list) {
        // A length unequal to the list size returns false without reading the array; otherwise
        // elements from offset on are compared null-safely, and offset plus length must stay
        // inside the array.
        int size = list.size();
        if (length != size) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (!Intrinsics.areEqual(array[offset + i], list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static final String collectionToString2(Object[] array, int offset, int length, Collection collection) {
        // Writes "[a, b]" for the length elements from offset; an element that is the collection
        // itself prints as "(this Collection)" so a self-containing collection does not recurse
        // forever.
        StringBuilder builder = new StringBuilder((length * 3) + 2);
        builder.append("[");
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            Object obj = array[offset + i];
            if (obj == collection) {
                builder.append("(this Collection)");
            } else {
                builder.append(obj);
            }
        }
        builder.append("]");
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static void checkArgument(boolean expression, String str, Object... args) {
        if (!expression) {
            // Unlike lenientFormat, String.format needs matching % conversions and throws on a
            // mismatch; it runs only when the check fails.
            throw new IllegalArgumentException(String.format(str, args));
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static final String padTwoDigits(long value) {
        // Only 0 to 9 get a leading zero: 7 gives "07", 12 stays "12", and -3 stays "-3".
        if (0 <= value && value < 10) {
            return NavArgsHelper.concat("0", value);
        }
        return String.valueOf(value);
    }

    public static final String formatNumber(double value, int fractionDigits, boolean currency) {
        NumberFormat numberFormat = getNumberFormat(fractionDigits, currency);
        String format = numberFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatFloat(float value, int fractionDigits, int flags) {
        // Bit 1 of flags forces two fraction digits and bit 2 selects currency, so flags 3 gives
        // pt-BR currency with at least two decimals whatever fractionDigits was.
        if ((flags & 1) != 0) {
            fractionDigits = 2;
        }
        String format = getNumberFormat(fractionDigits, (flags & 2) != 0).format(Float.valueOf(value));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static String formatDecimal(BigDecimal bigDecimal, boolean currency) {
        NumberFormat numberFormat = getNumberFormat(2, currency);
        String format = numberFormat.format(bigDecimal);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final CarSchedulingNavigator requireParentNavigator(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // getParentFragment is null for a fragment attached straight to its activity; then the
        // throwable below is raised unchecked through sneakyThrow.
        CarSchedulingNavigator carSchedulingNavigator = (CarSchedulingNavigator) fragment.getParentFragment();
        if (carSchedulingNavigator != null) {
            return carSchedulingNavigator;
        }
        throw sneakyThrow(new Throwable("Context is not a CarLorlaTiaNavigator"));
    }

    public static final String getSignatureHashes(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        try {
            PackageManager packageManager = ctx.getPackageManager();
            // The flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures array for
            // this app's own package.
            Signature[] signatures = packageManager.getPackageInfo(ctx.getPackageName(), 64).signatures;
            StringBuilder builder = new StringBuilder();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            Intrinsics.checkNotNullExpressionValue(signatures, "signatures");
            for (Signature signature : signatures) {
                // digest() resets the MessageDigest, so each signature gets its own SHA-1 hash
                // rather than a running one; each hash is Base64-encoded and followed by a colon.
                messageDigest.update(signature.toByteArray());
                builder.append(Base64.encodeToString(messageDigest.digest(), 0));
                builder.append(":");
            }
            // Drops the trailing colon; with no signatures the builder stays empty and an empty
            // string is returned, as it is when the package or the SHA1 algorithm is not found.
            if (builder.length() > 0) {
                builder.setLength(builder.length() - 1);
            }
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
            return result;
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
            return "";
        }
    }

    public static NumberFormat getNumberFormat(int fractionDigits, boolean currency) {
        NumberFormat numberFormat;
        // Currency formats always use pt-BR, but plain numbers use the device default locale, so
        // separators can differ between the two. Only the minimum fraction digits are set, the
        // maximum stays at the format's default, and each call builds a new NumberFormat.
        Locale locale = new Locale("pt", "BR");
        if (currency) {
            numberFormat = NumberFormat.getCurrencyInstance(locale);
        } else {
            numberFormat = NumberFormat.getInstance();
        }
        numberFormat.setMinimumFractionDigits(fractionDigits);
        return numberFormat;
    }

    public static final int dpToPx(int dp) {
        // Uses the system display metrics rather than a Context's, and the cast truncates: at
        // density 1.5, 3 dp gives 4.5 and becomes 4 px.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static HandlerExecutor getMainThreadDispatcher() {
        // Lazily creates one HandlerExecutor posting to the main Looper, with an unlocked fast
        // path and a recheck under a lock on HandlerExecutorHolder.class so concurrent first calls
        // share one instance.
        if (HandlerExecutorHolder.instance != null) {
            return HandlerExecutorHolder.instance;
        }
        synchronized (HandlerExecutorHolder.class) {
            if (HandlerExecutorHolder.instance == null) {
                HandlerExecutorHolder.instance = new HandlerExecutor(new Handler(Looper.getMainLooper()));
            }
            return HandlerExecutorHolder.instance;
        }
    }

    public static void playAllTogether(AnimatorSet animatorSet, ArrayList list) {
        int size = list.size();
        long maxEnd = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) list.get(i);
            // Each animator ends at its start delay plus duration: delays 0 and 100 with durations
            // 300 and 250 give 350.
            maxEnd = Math.max(maxEnd, animator.getStartDelay() + animator.getDuration());
        }
        ValueAnimator ofInt = ValueAnimator.ofInt(0, 0);
        ofInt.setDuration(maxEnd);
        // A ValueAnimator from 0 to 0 with that duration goes first in the caller's list, which
        // gains one element, so the set spans at least its longest member; an empty list gets a
        // zero-length filler.
        list.add(0, ofInt);
        animatorSet.playTogether(list);
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable propagates as it is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }

    // The names other callers use for the helpers above.

    public static <T> T requireNonNull(T obj, String message) {
        // Returns the checked object so the check fits inline in an expression.
        requireNotNull(obj, message);
        return obj;
    }

    public static String formattedNumber(double value, int fractionDigits, boolean currency) {
        return formatNumber(value, fractionDigits, currency);
    }

    public static androidx.navigation.NavController navController(Fragment fragment) {
        // NavHostFragment.findNavController searches up the fragment hierarchy and throws
        // IllegalStateException when it finds no NavController.
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
