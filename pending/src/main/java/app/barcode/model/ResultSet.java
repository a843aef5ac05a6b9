/*
 * Message with a title and a list of items. It declares no getters and no getDefaultInstance, so
 * its own public members are the constructor and s. Its default instance is built in the static
 * block and returned by s for a call with 6. The s method also yields a ContainerBuilder and a
 * field table naming ActivityManagerHelper.class.
 */
package app.barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.d1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w0_2;

public final class ResultSet extends o0_2 implements T0_2 {

    private static final ResultSet DEFAULT_INSTANCE;

    private int bitField;
    private String title = "";
    /**
     * Starts as c1_2.d, the same starting value the list fields of the other messages here use.
     */
    private w0_2 items = c1_2.d;

    public ResultSet() {
    }

    // Dispatches the generated-message operations by index.
    @Override
    public final Object s(int methodToInvoke, o0_2 arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {
                        "",
                        "",
                        "",
                        ActivityManagerHelper.class
                };
                return new d1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ResultSet();
            case 4:
                return new ContainerBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ResultSet resultSet = new ResultSet();
        DEFAULT_INSTANCE = resultSet;
        o0_2.m(ResultSet.class, resultSet);
    }
}
