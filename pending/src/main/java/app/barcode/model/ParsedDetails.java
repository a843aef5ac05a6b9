/*
 * Message made of text fields and two PhoneInfo sub-messages, with a shared default instance that
 * the static block creates and passes to o0_2.m. The phone getters fall back to PhoneInfo's
 * default instance when their field is unset. The s method provides the default instance, new
 * instances, a ContentBuilder over the default and an eight-entry field table.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ParsedDetails extends o0_2 implements T0_2 {

    private static final ParsedDetails DEFAULT_INSTANCE;

    private int bitField;
    private String firstName = "";
    private String lastName = "";
    private String organization = "";
    private String notes = "";
    private PhoneInfo workPhone;
    private PhoneInfo homePhone;
    private String phoneNumber = "";

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getFullName() {
        return this.firstName;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object s(int methodToInvoke, o0_2 arg1) {
        // As in ResultSet, case 0 returns the constant 1 and the default branch only returns null,
        // because this class keeps no memoizedIsInitialized field.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new d1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ParsedDetails();
            case 4:
                return new ContentBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ParsedDetails parsedDetails = new ParsedDetails();
        DEFAULT_INSTANCE = parsedDetails;
        o0_2.m(ParsedDetails.class, parsedDetails);
    }

    public static ParsedDetails getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final PhoneInfo getWorkPhone() {
        // A null workPhone is replaced by PhoneInfo's default instance, and getHomePhone does the
        // same for homePhone.
        PhoneInfo phone = this.workPhone;
        return phone == null ? PhoneInfo.getDefaultInstance() : phone;
    }

    public final PhoneInfo getHomePhone() {
        PhoneInfo phone = this.homePhone;
        return phone == null ? PhoneInfo.getDefaultInstance() : phone;
    }

    public final String getFirstName() {
        return this.lastName;
    }

    public final String getLastName() {
        return this.organization;
    }

    public final String getOrganization() {
        return this.notes;
    }
}
