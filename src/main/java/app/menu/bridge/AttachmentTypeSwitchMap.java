/*
 * Maps each AttachmentType ordinal to a case number for a switch: CANADD to 1, COMPONENT to 2,
 * CHOICE to 3, and every other constant to 0.
 */
package app.menu.bridge;

import com.zaldetra.cart.food.model.AttachmentType;

public final class AttachmentTypeSwitchMap {
    public static final int[] $SwitchMap$com$zaldetra$cart$food$model$AttachmentType;

    static {
        int[] iArr = new int[AttachmentType.values().length];
        try {
            iArr[AttachmentType.CANADD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Each entry sits in its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            iArr[AttachmentType.COMPONENT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AttachmentType.CHOICE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$zaldetra$cart$food$model$AttachmentType = iArr;
    }
}
