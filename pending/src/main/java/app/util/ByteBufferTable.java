/*
 * Wraps a window of a ByteBuffer given by offset and length and reads 16-bit values relative to
 * offset, with 0 for positions at or past length; constructing one also creates
 * CommonUtils2.instance if unset.
 */
package app.util;

import java.nio.ByteBuffer;

public class ByteBufferTable {
    public ByteBuffer buffer;
    public int index;
    public int length;
    public int offset;

    public ByteBufferTable() {
        if (CommonUtils2.instance == null) {
            CommonUtils2.instance = new CommonUtils2(0);
        }
    }

    public final int readShortAt(int position) {
        return position < this.length ? this.buffer.getShort(this.offset + position) : 0;
    }
}
