/*
 * Message holding a title, a subtitle, a footer, a G_2 sender and four repeated lists (links,
 * phone numbers, emails, link URLs), each list starting as c1_2.d. The list getters return the
 * stored lists directly, and getSender substitutes G_2.u() when sender is null. The s method
 * serves the default instance, fresh instances, a ParsedResultBuilder and a field table naming J,
 * CalendarInfo and E_2 as classes.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class ParsedResult extends o0_2 implements T0_2 {

    private static final ParsedResult DEFAULT_INSTANCE;

    private int bitField;
    private String title = "";
    private String subtitle = "";
    private G_2 sender;
    private w0_2 links = c1_2.d;
    private String footer = "";
    private w0_2 phoneNumbers = c1_2.d;
    private w0_2 emails = c1_2.d;
    private w0_2 linkUrls = c1_2.d;
    private byte memoizedIsInitialized = 2;

    /**
     * Returns the stored list object itself, as getLinkUrls, getPhoneNumbers and getEmails also
     * do.
     */
    public final w0_2 getLinks() {
        return this.links;
    }

    public final w0_2 getLinkUrls() {
        return this.linkUrls;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object s(int methodToInvoke, o0_2 arg1) {
        // Offset by one as in BarcodeData: a call with 1 returns memoizedIsInitialized, 3 the
        // table, 4 a new instance, 5 a builder and 6 the default. A call with 2, or any other
        // value, takes the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        "",
                        "",
                        J.class,
                        "",
                        CalendarInfo.class,
                        "",
                        "",
                        E_2.class,
                        ""
                };
                return new d1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ParsedResult();
            case 4:
                return new ParsedResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Records 0 for a null arg1 and 1 otherwise; memoizedIsInitialized stays at 2
                // until this runs.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        ParsedResult parsedResult = new ParsedResult();
        DEFAULT_INSTANCE = parsedResult;
        o0_2.m(ParsedResult.class, parsedResult);
    }

    /**
     * Explicit public no-argument constructor, used by the static block and by s for a call with
     * 4.
     */
    public ParsedResult() {
    }

    public static ParsedResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final G_2 getSender() {
        G_2 sender = this.sender;
        return sender == null ? G_2.u() : sender;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final w0_2 getPhoneNumbers() {
        return this.phoneNumbers;
    }

    public final w0_2 getEmails() {
        return this.emails;
    }
}
