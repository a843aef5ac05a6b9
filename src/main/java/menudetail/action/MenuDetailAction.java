/*
 * Models the actions a menu detail screen can dispatch. AttachmentSelected and Step carry a value
 * and compare, hash and print by it. ClearSelection, Confirm and Dismiss have no state and are
 * reached through INSTANCE.
 */
package menudetail.action;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.food.foodcore.menu.list.detail.model.Attachment;
import app.bootstrap.NavArgsHelper;

public abstract class MenuDetailAction {
    public static final class AttachmentSelected extends MenuDetailAction {
        public final Attachment attachment;

        public AttachmentSelected(Attachment attachment) {
            super();
            this.attachment = attachment;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AttachmentSelected)) {
                return false;
            }
            AttachmentSelected attachmentSelected = (AttachmentSelected) obj;

            if (!Intrinsics.areEqual(this.attachment, attachmentSelected.attachment)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // hashCode dereferences attachment, so it needs a non-null value, even though equals
            // accepts null on both sides.
            return this.attachment.hashCode();
        }

        public String toString() {
            // The printed label is attach, not the field name attachment.
            return "AttachmentSelected(attach=" + this.attachment + ")";
        }
    }

    public static final class ClearSelection extends MenuDetailAction {
        public static final ClearSelection INSTANCE = new ClearSelection();
    }

    public static final class Confirm extends MenuDetailAction {
        public static final Confirm INSTANCE = new Confirm();
    }

    public static final class Dismiss extends MenuDetailAction {
        public static final Dismiss INSTANCE = new Dismiss();
    }

    public static final class Step extends MenuDetailAction {
        public final int stepIndicator;

        public Step() {
            // The no-argument form uses indicator 3, so new Step() equals new Step(3) and has the
            // same hash.
            this(3);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Step)) {
                return false;
            }
            // Only stepIndicator is compared, so two Steps with the same number are
            // interchangeable.
            return this.stepIndicator == ((Step) obj).stepIndicator;
        }

        public int hashCode() {
            return Integer.hashCode(this.stepIndicator);
        }

        public String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Step(stepIndicator="), this.stepIndicator, ")");
        }

        public Step(int stepIndicator) {
            super();
            this.stepIndicator = stepIndicator;
        }
    }
}
