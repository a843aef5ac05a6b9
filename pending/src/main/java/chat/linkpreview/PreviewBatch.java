/*
 * Pairs the message value copied from a Builder with a new, empty pending list.
 */
package chat.linkpreview;

import java.util.ArrayList;

public final class PreviewBatch {
    public final op.e_2 message;
    public final ArrayList pending;

    public PreviewBatch(Builder builder) {
        message = builder.message;
        pending = new ArrayList();
    }

    public static final class Builder {
        public op.e_2 message;

    }

}
