/*
 * Holds an ordered list of DetectionParams that grows through addItems. Unlike the other message
 * classes here, it keeps no bitField. The class is registered with o0_2.m together with a shared
 * DEFAULT_INSTANCE. s lists DetectionParams.class in its object table, which matches the type that
 * addItems appends.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class DetectionParamsList
        extends o0_2
        implements T0_2 {
    private static final DetectionParamsList DEFAULT_INSTANCE = new DetectionParamsList();
    private w0_2 items = c1_2.d;

    static {
        o0_2.m(DetectionParamsList.class, DEFAULT_INSTANCE);
    }

    public static DetectionParamsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItems(DetectionParamsList list, DetectionParams params) {
        w0_2 existingList = list.items;
        // When zzc() returns false, the list is replaced by the result of h. h is given a size of
        // 10 when the list is empty, or twice the current size otherwise, so 3 items give 6. The
        // add then always goes to list.items, whichever list that now is.
        if (!existingList.zzc()) {
            int size = existingList.size();
            list.items = existingList.h(size == 0 ? 10 : size + size);
        }
        list.items.add(params);
    }

    public static DetectionParamsListBuilder newBuilder() {
        return (DetectionParamsListBuilder) DEFAULT_INSTANCE.h();
    }

    @Override
    public final Object s(int i, o0_2 message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", DetectionParams.class};
                DetectionParamsList defaultInstance = DEFAULT_INSTANCE;
                return new d1_2(defaultInstance, "", objArr);
            case 3:
                return new DetectionParamsList();
            case 4:
                return new DetectionParamsListBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
