/*
 * Defines exception types for selection rules, each an IllegalStateException carrying a
 * DebitPendingView and a selection flag. Two singleton subtypes carry DebitPendingView.EMPTY and
 * false because they concern no single view; the other five take the view and flag from the
 * caller.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.interaction.selection;

import com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView;

public abstract class SelectionConstraintException extends IllegalStateException {
    public final DebitPendingView view;
    public final boolean selected;

    /**
     * No message is passed up, so getMessage returns null; handlers read view and selected
     * instead.
     */
    public SelectionConstraintException(DebitPendingView view, boolean selected) {
        this.view = view;
        this.selected = selected;
    }

    public static final class EmptySelectionException extends SelectionConstraintException {
        /**
         * One shared instance is thrown each time, so its stack trace is the one recorded when the
         * instance was created.
         */
        public static final EmptySelectionException INSTANCE = new EmptySelectionException();

        private EmptySelectionException() {
            super(DebitPendingView.EMPTY, false);
        }
    }

    public static final class InvalidSelectionException extends SelectionConstraintException {
        public static final InvalidSelectionException INSTANCE = new InvalidSelectionException();

        private InvalidSelectionException() {
            super(DebitPendingView.EMPTY, false);
        }
    }

    public static final class RequiredSelectionException extends SelectionConstraintException {
        /**
         * Carries the given view and the selected flag unchanged.
         */
        public RequiredSelectionException(DebitPendingView view, boolean selected) {
            super(view, selected);
        }
    }

    public static final class DependencyOfSelectionException extends SelectionConstraintException {
        public DependencyOfSelectionException(DebitPendingView view, boolean selected) {
            super(view, selected);
        }
    }

    public static final class DistinctOfSelectionException extends SelectionConstraintException {
        public DistinctOfSelectionException(DebitPendingView view, boolean selected) {
            super(view, selected);
        }
    }

    public static final class DependsOnSelectionException extends SelectionConstraintException {
        public DependsOnSelectionException(DebitPendingView view, boolean selected) {
            super(view, selected);
        }
    }

    public static final class DistinguishesSelectionException extends SelectionConstraintException {
        public DistinguishesSelectionException(DebitPendingView view, boolean selected) {
            super(view, selected);
        }
    }
}
