/*
 * Models the attachment step as states: a shared Idle object with no data, and two value states,
 * Choice and CanAdd, that each wrap one AttachmentOption. The two value states compare, hash and
 * print by their attachment alone, so they can be compared or used as keys by content rather than
 * identity.
 */
package app.cart.attachment;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.food.model.AttachmentOption;

public abstract class AttachmentState {

    public static final class Idle extends AttachmentState {

        /**
         * Idle keeps Object's identity equality, so comparisons against it rely on code sharing
         * this one INSTANCE.
         */
        public static final AttachmentState.Idle INSTANCE = new AttachmentState.Idle();
    }

    public static final class Choice extends AttachmentState {
        public final AttachmentOption attachment;

        public Choice(AttachmentOption attachment) {
            this.attachment = attachment;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The type check is on Choice itself, so a CanAdd holding the same attachment is never
            // equal to a Choice.
            if (!(other instanceof AttachmentState.Choice)) {
                return false;
            }
            AttachmentState.Choice choice = (AttachmentState.Choice) other;
            // Intrinsics.areEqual treats two null attachments as equal and otherwise defers to
            // AttachmentOption.equals.
            if (!Intrinsics.areEqual(attachment, choice.attachment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return attachment.hashCode();
        }

        @Override
        public final String toString() {
            return "Choice(attachment=" + attachment + ")";
        }
    }

    public static final class CanAdd extends AttachmentState {
        public final AttachmentOption attachment;

        public CanAdd(AttachmentOption attachment) {
            this.attachment = attachment;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This mirrors Choice: only another CanAdd with an equal attachment matches.
            if (!(other instanceof AttachmentState.CanAdd)) {
                return false;
            }
            AttachmentState.CanAdd canAdd = (AttachmentState.CanAdd) other;
            if (!Intrinsics.areEqual(attachment, canAdd.attachment)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return attachment.hashCode();
        }

        @Override
        public final String toString() {
            return "CanAdd(attachment=" + attachment + ")";
        }
    }
}
