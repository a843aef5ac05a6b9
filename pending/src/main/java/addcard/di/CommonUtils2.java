package addcard.di;

import kotlin.jvm.internal.Intrinsics;


import app.loyalty.di.LoyaltyComponentProvider;
import app.loyalty.di.LoyaltyFragmentInjector;
import app.login.di.LoginInjector;
import app.login.di.LoginInjectorProvider;



import store.MapBuilder;
import store.SecondaryStore;

import layout.LayoutTarget;

import android.content.Context;
import android.database.Cursor;
import android.text.Html;
import android.text.SpannedString;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import http.BufferedResponseBody;
import http.ContentType;
import okhttp3.ResponseBody;
import okhttp3.Response;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;
import com.zaldetra.cart.food.model.AttachmentOption;
import com.zaldetra.cart.food.model.SubProduct;
import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;

import threading.BackgroundThreadFactory;

import javax.inject.Provider;

import java.io.EOFException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.builders.ListBuilder;
import kotlin.text.Regex;

import bytes.DataBuffer;
import bytes.PeekableSource;

import collections.CharArrayUtils;

import closing.CloseableUtils;

import schema.TableInfo;

import app.analytics3.AnalyticsContract;
import app.analytics7.FirebaseEventParam;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class CommonUtils2 implements GlideSupplier, Provider {
    /**
     * Threshold for isLoggable: a call logs only when its level is at least this value, using
     * Android's priorities (2 verbose, 3 debug, 5 warn, 6 error). With the default 5, logWarning,
     * logError and logErrorWithThrowable write, while logDebug and logVerbose are dropped; setting
     * it to 2 lets every helper through.
     */
    public static int logLevel = 5;
    public static int logDepth;
    public static volatile SecondaryStore secondaryStore;
    public static volatile MapBuilder primaryStore;

    @Override
    public Object get() {
        // Each call creates a separate executor, and the class keeps no reference to it, so
        // whoever receives it is responsible for shutting it down.
        ExecutorService service = Executors.newSingleThreadExecutor(new BackgroundThreadFactory());
        Intrinsics.checkNotNull(service);
        return service;
    }

    public void setPosition(LayoutTarget target, float x, float y) {
        throw null;
    }

    public static String stripNonAlphanumeric(String s) {
        Intrinsics.checkNotNullParameter(s, "<this>");

        // Matches every character other than ASCII letters and digits. Punctuation such as
        // "." and "-" is removed, as are spaces, but letters are kept.
        Regex e = new Regex("[^A-Za-z0-9]");
        return e.d(s, "");
    }

    public static void logWarning(String tag, String message) {
        if (isLoggable(5)) {
            Log.w(tag, message);
        }
    }

    /**
     * The screen name is used twice: as the view name passed to logScreenView and as the single
     * parameter under the "screen_name" key.
     */
    public static final void trackScreen(AnalyticsContract analyticsContract, String screenName) {
        Intrinsics.checkNotNullParameter(analyticsContract, "<this>");
        analyticsContract.logScreenView(screenName, CollectionsKt.listOf(new FirebaseEventParam(screenName, "screen_name")));
    }

    /**
     * Sends two parameters, the action under "user_action" followed by the screen under
     * "screen_name". Unlike trackScreen, the receiver is not null-checked first.
     */
    public static final void trackUserAction(AnalyticsContract analyticsContract, String action, String screenName) {
        analyticsContract.logUserAction(screenName, CollectionsKt.listOf(new FirebaseEventParam[]{new FirebaseEventParam(action, "user_action"), new FirebaseEventParam(screenName, "screen_name")}));
    }

    /**
     * The screen parameter is fixed to "GARAGE_ADD_VEHICLE", and logEvent is used because no
     * separate screen name argument is taken.
     */
    public static final void trackAddVehicleAction(AnalyticsContract analyticsContract, String action) {
        analyticsContract.logEvent(CollectionsKt.listOf(new FirebaseEventParam[]{new FirebaseEventParam(action, "user_action"), new FirebaseEventParam("GARAGE_ADD_VEHICLE", "screen_name")}));
    }

    public static void logVerbose(String tag, String message) {
        if (isLoggable(2)) {
            Log.v(tag, message);
        }
    }

    /**
     * Multiplies each digit by a weight that counts down from size+1 to 2: for 9 digits the
     * weights are 10, 9, ..., 2, and for 10 digits they are 11, ..., 2. Every element must be a
     * Number, otherwise the cast throws ClassCastException; an empty list gives 0.
     */
    public static int weightedSum(List digits) {

        int[] weights = new int[digits.size()];

        for (int i = 0; i < weights.length; ++i) {
            weights[i] = digits.size() + 1 - i;

        }

        int sum = 0;
        int digitIndex = 0;

        for (int i = 0; i < weights.length; ++i) {
            int weight = weights[i];
            Object digit = digits.get(digitIndex);
            ++digitIndex;
            int valor = ((Number) digit).intValue();
            sum += weight * valor;
        }
        return sum;
    }

    public static boolean isLoggable(int level) {
        return logLevel <= level;
    }

    /**
     * Rethrows VirtualMachineError (for example OutOfMemoryError), ThreadDeath and LinkageError
     * unchanged, and returns normally for any other throwable. A catch-all block can therefore
     * call it first and then handle whatever remains.
     */
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        } else if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        } else if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
            // The cast to the type parameter T is erased at runtime, so the original throwable,
            // checked or not, is thrown as is and the method never returns. The RuntimeException
            // return type lets callers write "throw rethrowUnchecked(e)", which tells the compiler
            // that the branch ends there.
            throw (T) exception;
        }


    /**
     * Converts a SubProduct to an AttachmentOption.
     *
     * @param includeInCart true = use maxQuantity as the cap when set and minQuantity as the value,
     *                      false = use defaultQuantity as the value
     */
    public static final AttachmentOption toAttachmentOption(SubProduct subProduct,
                                                            boolean includeInCart) {
        Intrinsics.checkNotNullParameter(subProduct, "<this>");
        double price = subProduct.price.amount;
        int minQty = subProduct.minQuantity;
        // The cap is maxQuantity only when the option goes in the cart and maxQuantity is
        // positive; otherwise it falls back to minQuantity. Example: includeInCart true, min 1,
        // max 0 gives cap 1 and value 1; includeInCart false, min 2, max 5, default 3 gives cap 2
        // and value 3.
        int maxQty = (includeInCart && subProduct.maxQuantity > 0) ? subProduct.maxQuantity : minQty;

        int displayQty;
        if (includeInCart) {
            displayQty = minQty;
        } else {
            displayQty = subProduct.defaultQuantity;
        }

        return new AttachmentOption(
                subProduct.id,
                subProduct.name,
                price,
                subProduct.description,
                subProduct.imageUrl,
                "",
                subProduct.code,
                subProduct.category,
                maxQty,
                subProduct.stepQuantity,
                displayQty,
                false
        );
    }

    public static final String formatDateTime(Date date) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. The
        // output is day/month/year, a bullet, then 24-hour time, with digits rendered in the
        // device's default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy \u2022 HH:mm", Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Renders text as HTML after trimming line breaks at both ends, so inner newlines become
     * visible breaks and no blank lines are left at the edges. Example: "\n\nHi\nthere\n" is
     * trimmed to "Hi\nthere", sent as "Hi<br>there", and returns "Hi" and "there" on two lines. An
     * empty string stays empty.
     */
    public static final SpannedString toHtmlSpanned(String value) {
        Intrinsics.checkNotNullParameter(value, "<this>");

        // Remove quebras de linha em volta do texto
        char[] lineBreaks = new char[1];
        int resultStart = 0;
        lineBreaks[0] = '\n';
        int endIndex = value.length() - 1;
        int startIndex = 0;
        boolean startFound = false;
        // This is a two-phase scan. While startFound is false, it tests the character at
        // startIndex and advances past newlines; the first non-newline sets startFound, and after
        // that it tests endIndex and steps back. The loop ends at the first non-newline from the
        // end, or when the indices cross.
        while (startIndex <= endIndex) {
            boolean match = CharArrayUtils.contains(lineBreaks, value.charAt(!startFound ? startIndex : endIndex));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                    continue;
                }
                startIndex++;
                continue;
            }
            if (!match) {
                break;
            }
            endIndex--;
        }
        // When the input is made only of newlines, startIndex ends at length, so this produces an
        // empty string instead of throwing.
        String trimmed = value.subSequence(startIndex, endIndex + 1).toString();

        // Converte \n internas para <br>
        String htmlBreaks = StringsKt.replace(trimmed, "\n", "<br>", false);

        // This removes whitespace of any kind left at the ends, such as spaces or tabs next to the
        // trimmed newlines.
        String cleanedHtml = StringsKt.trim(htmlBreaks).toString();

        CharSequence spanned;

        spanned = Html.fromHtml(cleanedHtml, 0);

        // Remove quebras de linha em volta do resultado
        char[] resultLineBreaks = {'\n'};
        int resultEnd = spanned.length() - 1;
        boolean resultStartFound = false;
        // This repeats the same two-phase newline trim on the rendered text, because fromHtml can
        // itself emit line breaks at the ends for block tags.
        while (resultStart <= resultEnd) {
            boolean match = CharArrayUtils.contains(resultLineBreaks, spanned.charAt(!resultStartFound ? resultStart : resultEnd));
            if (!resultStartFound) {
                if (!match) {
                    resultStartFound = true;
                    continue;
                }
                resultStart++;
                continue;
            }
            if (!match) {
                break;
            }
            resultEnd--;
        }
        // valueOf keeps the spans that fromHtml created, so bold, links and similar styling
        // survive the final whitespace trim.
        return SpannedString.valueOf(StringsKt.trim(spanned.subSequence(resultStart, resultEnd + 1)));
    }

    public static void logErrorWithThrowable(String tag, String message, Throwable throwable) {
        if (isLoggable(6)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * The depth never drops below zero, so extra calls at zero are ignored.
     */
    public static void decrementDepth() {
        int i = logDepth;
        if (i > 0) {
            logDepth = i - 1;
        }
    }

    public static void logDebug(String tag, String message) {
        if (isLoggable(3)) {
            Log.d(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        if (isLoggable(6)) {
            Log.e(tag, message);
        }
    }

    public static void requireNonNullMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void requireNonNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * This is the same as requireNonNull, with a fixed generic message.
     */
    public static void requireNonNullDefault(Object obj) {
        requireNonNull(obj, "Argument must not be null");
    }

    /**
     * The message comes first and the condition second, the reverse of the usual order.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Encodes a nullable Boolean in one byte: null becomes -1, false becomes 0, true becomes 1.
     * byteToBoolean reverses it.
     */
    public static byte booleanToByte(Boolean value) {
        return (value == null) ? -1 : (value ? (byte) 1 : (byte) 0);
    }

    /**
     * Keeps letters and digits, maps each to its numeric value, then requires exactly 11 values,
     * two matching check digits and at least two distinct values. Example: "123.456.789-09" is
     * stripped to 11 digits and passes both checks, as traced below.
     */
    public static boolean isValidCpf(String cpf) {
        Intrinsics.checkNotNullParameter(cpf, "cpf");

        // Letters survive the strip and are counted as well, each as its
        // Character.getNumericValue.
        String cleanCpf = stripNonAlphanumeric(cpf);
        ArrayList digits = new ArrayList(cleanCpf.length());

        // Convert each character to its numeric value
        for (int i = 0; i < cleanCpf.length(); i++) {
            digits.add(Character.getNumericValue(cleanCpf.charAt(i)));
        }

        // CPF must have exactly 11 digits
        if (digits.size() != 11) {
            return false;
        }

        // Validate first check digit
        int firstCheck = 11 - weightedSum(digits.subList(0, 9)) % 11;
        if (firstCheck > 9) {
            firstCheck = 0;
        }
        if (((Number)digits.get(9)).intValue() != firstCheck) {
            return false;
        }

        // Validate second check digit
        int secondCheck = 11 - weightedSum(digits.subList(0, 10)) % 11;
        if (secondCheck > 9) {
            secondCheck = 0;
        }
        if (((Number)digits.get(10)).intValue() != secondCheck) {
            return false;
        }
        // Prevent repeated digits (e.g., "111.111.111-11")
        return CollectionsKt.toList(CollectionsKt.toSet(digits)).size() > 1;
    }

    /**
     * Any byte other than 0 or 1, not just -1, decodes to null.
     */
    public static Boolean byteToBoolean(byte value) {
        if (value == 0) {
            return Boolean.FALSE;
        } else if (value == 1) {
            return Boolean.TRUE;
        } else {
            return null;
        }
    }

    /**
     * Linear search over every DebitType for the first whose getRemote() equals the string exactly
     * (case-sensitive). An unknown value throws a RuntimeException naming it rather than returning
     * null.
     */
    public static final DebitType getDebitType(String remote) {
        DebitType type = null;

        Intrinsics.checkNotNullParameter(remote, "<this>");

        DebitType[] values = DebitType.values();
        int i = 0;
        int size = values.length;

        while (true) {
            if (i < size) {
                DebitType entry = values[i];

                if (Intrinsics.areEqual(entry.getRemote(), remote)) {
                    type = entry;
                    break;
                }

                ++i;
                continue;
            }
            break;
        }

        if (type != null) {
            return type;
        } else {
            throw new RuntimeException("Unexpected type: ".concat(remote));
        }
    }

    /**
     * Looks for the injector in this order: the parent fragment, then the hosting activity, then
     * the context. A parent that is a provider but returns null falls through to the next source.
     * If none of them is a provider, it throws.
     */
    public static final LoginInjector getLoginInjector(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");

        Fragment parent = fragment.getParentFragment();

        LoginInjectorProvider provider = parent instanceof LoginInjectorProvider ? (LoginInjectorProvider) parent : null;

        if (provider != null) {
            LoginInjector injector = provider.createInjector();

            if (injector != null) {
                return injector;
            }
        }

        // When the activity is a provider, its result is returned directly and the context is not
        // tried.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof LoginInjectorProvider) {
            return ((LoginInjectorProvider) activity).createInjector();
        }

        Context context = fragment.getContext();
        LoginInjector injector = null;
        if (context instanceof LoginInjectorProvider) {
            injector = ((LoginInjectorProvider) context).createInjector();
        }

        if (injector == null) {
            // rethrowUnchecked lets a plain checked Throwable escape a method that declares no
            // exceptions.
            throw rethrowUnchecked(new Throwable("Context is not login injector"));
        }
        return injector;
    }

    /**
     * Checks the grandparent fragment first and falls back to the direct parent only when the
     * grandparent is not a provider or returns null. The direct parent's injector is returned as
     * is.
     */
    public static final LoyaltyFragmentInjector getLoyaltyInjector(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        Fragment grandParent = parent != null ? parent.getParentFragment() : null;
        if (grandParent instanceof LoyaltyComponentProvider) {
            LoyaltyFragmentInjector injector = ((LoyaltyComponentProvider) grandParent).getInjector();
            if (injector != null) {
                return injector;
            }
        }

        Fragment directParent = fragment.getParentFragment();
        LoyaltyComponentProvider provider = directParent instanceof LoyaltyComponentProvider ? (LoyaltyComponentProvider) directParent : null;

        if (provider == null) {
            throw rethrowUnchecked(new Throwable("Context is not a LoyaltyInjector"));
        }
        return provider.getInjector();
    }

    /**
     * Reads the body through a peek of its source, so the original response body is not consumed
     * and can still be read by others. At most MAX_READ_LIMIT bytes are copied into a new body and
     * decoded as a string with the original content type. Any failure, including a null body, is
     * rethrown unchecked.
     */
    public static final String readBodyAsString(Response response) {
        try {
            // Get the response body source
            ResponseBody body = response.body;
            Intrinsics.checkNotNull(body);

            long MAX_READ_LIMIT = 2000000L;

            // Peek the source and create a buffer
            PeekableSource bufferedSource = body.source().peek();
            DataBuffer buffer = new DataBuffer();

            // Request up to MAX_READ_LIMIT bytes
            bufferedSource.request(MAX_READ_LIMIT);

            // Limit the read to MAX_READ_LIMIT bytes
            long remaining = Math.min(MAX_READ_LIMIT, bufferedSource.buffer.size);

            // Read the bytes into the buffer
            while (remaining > 0) {
                long read = bufferedSource.read(buffer, remaining);
                if (read == -1L) {
                    // End of stream before the buffered count is read surfaces as EOFException,
                    // which the catch below rethrows unchecked.
                    throw new EOFException();
                }
                remaining -= read;
            }

            // Get content type info
            ContentType contentType = body.contentType();
            long contentSize = buffer.size;

            // Create the new response body and return its string content
            BufferedResponseBody newBody = new BufferedResponseBody(contentType, contentSize, buffer);
            return newBody.string();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The FIAM.Display helpers ignore logLevel. Debug and info output depend on the platform's
     * per-tag level for "FIAM.Display".
     */
    public static void logDisplayDebug(String s) {
        if (Log.isLoggable("FIAM.Display", 3)) {
            Log.d("FIAM.Display", s);
        }
    }

    public static void logDisplayError(String s) {
        // Errors on this tag are always written, with no level check.
        Log.e("FIAM.Display", s);
    }

    public static void logDisplayInfo(String s) {
        if (Log.isLoggable("FIAM.Display", 4)) {
            Log.i("FIAM.Display", s);
        }
    }

    /**
     * This produces "label: (x, y)", for example "pos: (1.5, 2.0)", and goes out at debug level.
     */
    public static void logDisplayPoint(float f, float f2, String str) {
        logDisplayDebug(str + ": (" + f + ", " + f2 + ")");
    }

    public static void logDisplayFloat(String str, float f) {
        logDisplayDebug(str + ": " + f);
    }

    /**
     * Fills the mask "###.###.###-##" with characters after stripping, copying separators
     * literally. It stops at the first '#' with no input left, so a separator can end the result.
     * Example: "1234" gives "123.4", "123" gives "123.", and characters beyond the eleventh are
     * dropped.
     */
    public static String formatCpf(String valor) {
        String str = stripNonAlphanumeric(valor.toString());
        String format = "";
        int strCounter = 0;

        for (int formatCounter = 0; formatCounter < 14; ++formatCounter) {
            char formatChar = "###.###.###-##".charAt(formatCounter);
            if (formatChar != '#') {
                format += formatChar;
            } else {
                try {
                    format += str.charAt(strCounter);
                    ++strCounter;
                } catch (Exception e) {
                    // Stop if strCounter exceeds the number of available characters
                    break;
                }
            }
        }
        return format;
    }

    /**
     * Reads the remaining rows from the cursor's current position, expecting id, seq, from and to
     * columns, and builds one ForeignKeyWithSequence per row. The cursor is not closed here; the
     * caller keeps ownership. A null from or to value throws NullPointerException.
     */
    public static final List readForeignKeyList(Cursor cursor) {
        int idColumnIndex = cursor.getColumnIndex("id");
        int sequenceColumnIndex = cursor.getColumnIndex("seq");
        int fromColumnIndex = cursor.getColumnIndex("from");
        int toColumnIndex = cursor.getColumnIndex("to");

        ListBuilder result = CollectionsKt.createListBuilder();
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idColumnIndex);
            int seq = cursor.getInt(sequenceColumnIndex);
            String fromColumn = cursor.getString(fromColumnIndex);
            Intrinsics.checkNotNullExpressionValue(fromColumn, "cursor.getString(fromColumnIndex)");
            String toColumn = cursor.getString(toColumnIndex);
            Intrinsics.checkNotNullExpressionValue(toColumn, "cursor.getString(toColumnIndex)");
            result.add(new TableInfo.ForeignKeyWithSequence(fromColumn, id, seq, toColumn));
        }
        // Sorting uses ForeignKeyWithSequence's natural order, so the result does not depend on
        // the order in which the cursor returned rows.
        return CollectionsKt.sorted(CollectionsKt.build(result));
    }

    public static final TableInfo.Index readIndexInfo(FrameworkSQLiteDatabase database, String tableName, boolean isUnique) {
        // Backticks quote the name so that names with spaces or reserved words still parse.
        Cursor cursor = database.query("PRAGMA index_xinfo(`" + tableName + "`)");
        TableInfo.Index index = null;

        try {

            int seqnoColumnIndex = cursor.getColumnIndex("seqno");
            int cidColumnIndex = cursor.getColumnIndex("cid");
            int nameColumnIndex = cursor.getColumnIndex("name");
            int descColumnIndex = cursor.getColumnIndex("desc");

            if (seqnoColumnIndex != -1 && cidColumnIndex != -1 && nameColumnIndex != -1 && descColumnIndex != -1) {
                // TreeMaps keyed by seqno keep columns and their orders aligned and in index
                // position order, whatever order the rows arrive in.
                Map columnsMap = new TreeMap();
                Map ordersMap = new TreeMap();

                while (cursor.moveToNext()) {
                    int cIdValue = cursor.getInt(cidColumnIndex);

                    // Skip rows that do not represent table columns (negative cid)
                    if (cIdValue < 0) {
                        continue;
                    }

                    int seqnoValue = cursor.getInt(seqnoColumnIndex);
                    String columnName = cursor.getString(nameColumnIndex);
                    // Any positive desc value counts as descending; 0 means ascending.
                    boolean isDesc = cursor.getInt(descColumnIndex) > 0;
                    String columnOrder = isDesc ? "DESC" : "ASC";

                    Intrinsics.checkNotNullExpressionValue(columnName, "columnName");
                    columnsMap.put(Integer.valueOf(seqnoValue), columnName);
                    ordersMap.put(Integer.valueOf(seqnoValue), columnOrder);
                }

                List columns = CollectionsKt.toList((Iterable)columnsMap.values());
                List orders = CollectionsKt.toList((Iterable)ordersMap.values());
                index = new TableInfo.Index(tableName, isUnique, columns, orders);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(cursor, e);
            }
        }
        // On the normal path, or when the result columns are missing, the cursor is closed here
        // with no pending error.
        CloseableUtils.closeFinally(cursor, null);
        return index;
    }


}
