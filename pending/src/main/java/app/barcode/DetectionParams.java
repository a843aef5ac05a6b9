/*
 * Carries detection parameters: a width and a height, and two growable float lists, scores and
 * weights, that are appended one value at a time. The width and height setters mark bits 1 and 2
 * of bitField. depth and offset have fields but no setter in this class. As in the other message
 * classes here, a shared DEFAULT_INSTANCE is registered on class load, newBuilder derives a
 * DetectionParamsBuilder from it, and s returns objects case by case.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.N_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.i0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.t0_2;

import java.util.Arrays;
import java.util.List;

public final class DetectionParams
        extends o0_2
        implements T0_2 {
    private static final DetectionParams DEFAULT_INSTANCE = new DetectionParams();
    private int bitField;
    private int width;
    private int height;
    private int depth;
    private int offset;
    private t0_2 scores = i0_2.d;
    private t0_2 weights = i0_2.d;

    static {
        o0_2.m(DetectionParams.class, DEFAULT_INSTANCE);
    }

    public static DetectionParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addScores(DetectionParams detectionParams, float f) {
        List scores = detectionParams.scores;
        // a frozen list is copied into a larger mutable one before adding
        if (!((N_2) scores).a) {
            int size = scores.size();
            // Growth rule: an empty list gets room for 10 values, otherwise the size doubles, so a
            // list holding 4 values gets a capacity of 8.
            int capacity = size == 0 ? 10 : size + size;
            i0_2 floatList = (i0_2) scores;
            // A capacity below floatList.c is refused with IllegalArgumentException before any
            // copy is made, and the field is left unchanged.
            if (capacity < floatList.c) {
                throw new IllegalArgumentException();
            }
            // The replacement list keeps floatList.c and copies floatList.b, padded to the new
            // capacity. Only the field is reassigned, so the append below goes to the new list.
            detectionParams.scores = new i0_2(Arrays.copyOf(floatList.b, capacity), floatList.c, true);
        }
        ((i0_2) detectionParams.scores).c(f);
    }

    public static void addWeights(DetectionParams detectionParams, float f) {
        List weights = detectionParams.weights;
        // These are the same copy-then-append steps as in addScores, applied to weights; the two
        // lists grow independently of each other.
        if (!((N_2) weights).a) {
            int size = weights.size();
            int capacity = size == 0 ? 10 : size + size;
            i0_2 floatList = (i0_2) weights;
            if (capacity < floatList.c) {
                throw new IllegalArgumentException();
            }
            detectionParams.weights = new i0_2(Arrays.copyOf(floatList.b, capacity), floatList.c, true);
        }
        ((i0_2) detectionParams.weights).c(f);
    }

    /**
     * Each setter writes the value and flags it, height in bit 2 and width in bit 1. Neither
     * setter checks the range of the int.
     */
    public static void setHeight(DetectionParams detectionParams, int i) {
        detectionParams.bitField |= 2;
        detectionParams.height = i;
    }

    public static void setWidth(DetectionParams detectionParams, int i) {
        detectionParams.bitField |= 1;
        detectionParams.width = i;
    }

    public static DetectionParamsBuilder newBuilder() {
        return (DetectionParamsBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                DetectionParams defaultInstance = DEFAULT_INSTANCE;
                return new d1_2(defaultInstance, "", objArr);
            case 3:
                return new DetectionParams();
            case 4:
                return new DetectionParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
