/*
 * Small message holding a kind code, a value, a label and a flag, with a shared default instance
 * built in the static block. getKindCode turns the stored kind into a 1-based code. The s method
 * serves the default instance, new instances, a ModelInfoBuilder and a field table that includes
 * KindVerifier.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;

public final class ModelInfo extends o0_2 implements T0_2 {

    private static final ModelInfo DEFAULT_INSTANCE;

    private int bitField;
    private int kind = 0;
    private String value = "";
    private String label = "";
    private boolean flagSet;
    /**
     * Starts at 2 and is set to 0 or 1 only by the default branch of s.
     */
    private byte memoizedIsInitialized = 2;

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    // Maps the stored kind 0..3 to 1..4; any other value yields 1.
    public final int getKindCode() {
        int b = this.kind;
        // For example, kind 2 fails the first two tests and yields 3, while kind 9 falls through
        // every test to 0 and is then returned as 1.
        int i = b != 0 ? b != 1 ? b != 2 ? b != 3 ? 0 : 4 : 3 : 2 : 1;
        if (i == 0) {
            return 1;
        }
        return i;
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object s(int methodToInvoke, o0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", "", "", KindVerifier.INSTANCE, "", ""};
                return new d1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ModelInfo();
            case 4:
                return new ModelInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : 1;
                return null;
        }
    }

    static {
        ModelInfo modelInfo = new ModelInfo();
        DEFAULT_INSTANCE = modelInfo;
        o0_2.m(ModelInfo.class, modelInfo);
    }

    public static ModelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
