/*
 * Holds one barcode record as a message with a shared default instance. It keeps scalar fields
 * such as the raw value and raw bytes, a presence bit field read by the has* checks, a repeated
 * segment list, and nested messages for calendar, wifi, SMS, address and parsed details.
 * Nested-message getters substitute a default value when their field is null. The two int codes
 * are read through mapping helpers that turn 0 into 1. The s method supplies the default instance,
 * new instances, a builder and a field table that lists FormatVerifier and StatusVerifier.
 */
package app.barcode.model;

import app.util.CommonUtils2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.p0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.u0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import app.navigation.NavControllerFinder;

public final class BarcodeData extends o0_2 implements T0_2 {

    /**
     * Built once in the static block and shared by several paths: getDefaultInstance returns it, s
     * returns it for a call with 6, and s passes it to the builder for 5 and to d1_2 for 3.
     */
    private static final BarcodeData DEFAULT_INSTANCE;

    private int bitField;
    private int format = 0;
    private double rawDouble;
    private int symbologyCode = 0;
    private zzdb rawBytes = zzdb.b;
    private ResultSet urlBookmark;
    private String title = "";
    private CalendarInfo calendar;
    private J location;
    private ParsedDetails personalInfo;
    private WifiInfo wifi;
    private SmsInfo sms;
    private ModelInfo modelInfo;
    /**
     * Field initializers run in order, so this starts as the same zzdb.b object that rawBytes was
     * just given.
     */
    private zzdb rawBytesCopy = rawBytes;
    private String rawValue = "";
    private boolean flagOn = true;
    /**
     * Holds 2 until the default branch of s stores 0 or 1, and case 0 of s returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;
    private w0_2 segments = c1_2.d;
    private w0_2 defaultList = c1_2.d;
    private ExtraInfo extra;
    private AddressInfo address;
    private u0_2 extraList = p0_2.d;
    private ParsedResult parsedResult;

    static {
        BarcodeData barcodeData = new BarcodeData();
        DEFAULT_INSTANCE = barcodeData;
        o0_2.m(BarcodeData.class, barcodeData);
    }

    // Ensures a writable list before replacing the element.
    public static void setSegment(BarcodeData message, int index, Segment value) {
        w0_2 list = message.segments;
        // When zzc() returns false, the field is swapped for list.h(n), with n = 10 for an empty
        // list or twice the size otherwise (size 6 gives 12). The field is reassigned, so the set
        // below goes to the new list.
        if (!list.zzc()) {
            int size = list.size();
            message.segments = list.h(size == 0 ? 10 : size + size);
        }

        message.segments.set(index, value);
    }

    public static BarcodeData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ExtraInfo getExtra() {
        ExtraInfo extra = this.extra;
        // A null field is replaced by ExtraInfo's shared default instance, and the other
        // nested-message getters below follow the same fallback.
        return extra == null ? ExtraInfo.getDefaultInstance() : extra;
    }

    public final AddressInfo getAddress() {
        AddressInfo address = this.address;
        return address == null ? AddressInfo.getDefaultInstance() : address;
    }

    public final CalendarInfo getCalendar() {
        CalendarInfo calendar = this.calendar;
        return calendar == null ? CalendarInfo.getDefaultInstance() : calendar;
    }

    public final WifiInfo getWifi() {
        WifiInfo wifi = this.wifi;
        return wifi == null ? WifiInfo.getDefaultInstance() : wifi;
    }

    public final SmsInfo getSms() {
        SmsInfo sms = this.sms;
        return sms == null ? SmsInfo.getDefaultInstance() : sms;
    }

    public final ModelInfo getModelInfo() {
        ModelInfo modelInfo = this.modelInfo;
        return modelInfo == null ? ModelInfo.getDefaultInstance() : modelInfo;
    }

    public final zzdb getRawBytes() {
        return this.rawBytes;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final w0_2 getSegments() {
        return this.segments;
    }

    public final boolean hasEmail() {
        // Mask 2048 is bit 11; the nine has* methods each test a distinct bit, from 16 (hasTitle)
        // up to 4096 (hasUrl).
        return (this.bitField & 2048) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasUrl() {
        return (this.bitField & 4096) != 0;
    }

    public final boolean hasPhone() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasSubject() {
        return (this.bitField & 1024) != 0;
    }

    public final boolean hasBody() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 512) != 0;
    }

    public final boolean hasEndTime() {
        return (this.bitField & 256) != 0;
    }

    public final int computeValueSize() {
        // format goes through CommonUtils2.incrementIndex, the call FormatVerifier checks for
        // nonzero. A 0 result is reported as 1, so this never returns 0, while a result of 3
        // passes through unchanged.
        int code = CommonUtils2.incrementIndex(this.format);
        return code == 0 ? 1 : code;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object s(int methodToInvoke, o0_2 arg1) {
        // The switch is on methodToInvoke - 1, so a call with 1 reaches case 0. A call with 2, or
        // any value outside 1 and 3 to 6, falls to the default branch.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // Table handed to d1_2 together with DEFAULT_INSTANCE; besides the strings it
                // carries FormatVerifier.INSTANCE, StatusVerifier.INSTANCE and Segment.class
                // twice.
                Object[] objects = {"", "", FormatVerifier.INSTANCE, "", "", "", StatusVerifier.INSTANCE, "", "", "", "", "", "",
                        "", Segment.class, "", "", Segment.class, "", "", "", "", "", "", "", ""};
                return new d1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeData();
            case 4:
                return new BarcodeDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null arg1 stores 0 and any other value stores 1, then null is returned; no
                // other code in this class changes memoizedIsInitialized.
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : 1;
                return null;
        }
    }

    public final int getCodeType() {
        int code = NavControllerFinder.fromNumber(this.symbologyCode);
        // Applies the same zero-to-one rule as computeValueSize, this time to symbologyCode via
        // NavControllerFinder.fromNumber, the call StatusVerifier checks for nonzero.
        return code == 0 ? 1 : code;
    }

    public final int getSegmentCount() {
        return this.segments.size();
    }

    public final J getLocation() {
        J location = this.location;
        return location == null ? J.u() : location;
    }

    public final ParsedDetails getPersonalInfo() {
        ParsedDetails personalInfo = this.personalInfo;
        return personalInfo == null ? ParsedDetails.getDefaultInstance() : personalInfo;
    }

    public final ParsedResult getParsedResult() {
        ParsedResult parsedResult = this.parsedResult;
        return parsedResult == null ? ParsedResult.getDefaultInstance() : parsedResult;
    }
}
