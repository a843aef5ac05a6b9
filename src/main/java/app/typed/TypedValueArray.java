/*
 * Immutable holder of a type code with float and int value arrays. The constructor replaces null
 * arrays with shared empty ones and widens each byte into the int array. toString prints the type
 * in hex followed by whichever values exist. The longValue argument is not stored.
 */
package app.typed;

public final class TypedValueArray {

    /**
     * Shared zero-length arrays used when the caller passes null, so the value fields are never
     * null.
     */
    public static final float[] EMPTY_FLOATS = new float[0];

    public static final int[] EMPTY_INTS = new int[0];
    public final int type;
    public final float[] floatValues;
    public final int[] intValues;

    public TypedValueArray(int type, long longValue, float[] floats, byte[] bytes) {
        this.type = type;
        // A non-null floats array is kept by reference, so later writes to the caller's array show
        // through.
        this.floatValues = floats == null ? EMPTY_FLOATS : floats;
        if (bytes == null) {
            this.intValues = EMPTY_INTS;
            return;
        }
        this.intValues = new int[bytes.length];
        int i = 0;
        while (true) {
            int[] ints = this.intValues;
            if (i >= ints.length) {
                return;
            }
            // Byte-to-int widening is sign-extending: byte 0xFF becomes -1, while 0x7F stays 127.
            ints[i] = bytes[i];
            i++;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(TypedValueArray.class.getName() + "[");
        String hexString = Integer.toHexString(this.type);
        // Capacity is the hex length plus 5 for "type:". For example, type 26 prints "type:1a".
        builder.append(new StringBuilder(hexString.length() + 5).append("type:").append(hexString).toString());
        float[] floats = this.floatValues;
        // Empty arrays print nothing. A full result looks like "app.typed.TypedValueArray[type:1a
        // float values: 1.5 int values: -1]".
        if (floats != null && floats.length > 0) {
            builder.append(" float values:");
            for (float f : floats) {
                builder.append(new StringBuilder(16).append(" ").append(f).toString());
            }
        }
        int[] ints = this.intValues;
        if (ints != null && ints.length > 0) {
            builder.append(" int values:");
            for (int i : ints) {
                builder.append(new StringBuilder(12).append(" ").append(i).toString());
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
