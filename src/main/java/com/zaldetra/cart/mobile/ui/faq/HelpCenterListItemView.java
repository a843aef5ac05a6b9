/*
 * Models the rows of the help-center list as serializable values. A row is either a header with
 * text, or an option with an id, text and an optional list of nested options that can form a tree.
 * Both kinds compare and hash by their fields, so nested options are compared recursively.
 */
package com.zaldetra.cart.mobile.ui.faq;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;


import java.io.Serializable;
import java.util.List;

public abstract class HelpCenterListItemView implements Serializable {

    public static final class HeaderItem extends HelpCenterListItemView {
        public final String text;

        public HeaderItem(String str) {
            super();
            this.text = str;
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("HeaderItem(text="), this.text, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                return (other instanceof HeaderItem) && Intrinsics.areEqual(this.text, ((HeaderItem) other).text);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes text alone, the same single field that equals compares.
            return this.text.hashCode();
        }
    }

    public static final class OptionItem extends HelpCenterListItemView implements Serializable {
        public final String id;
        public final String text;
        /**
         * Null marks an option without children; the adapter branches on null rather than on
         * emptiness.
         */
        public final List<HelpCenterListItemView.OptionItem> subOptions;

        public OptionItem(String str, String str2, List<HelpCenterListItemView.OptionItem> list) {
            super();
            this.id = str;
            this.text = str2;
            this.subOptions = list;
        }

        @Override
        public final int hashCode() {
            // The id hash times 31 is combined with text, and then the sub-option list's hash is
            // added, with 0 for a null list.
            int c3 = HashCombiner.combine(this.id.hashCode() * 31, 31, this.text);
            List<HelpCenterListItemView.OptionItem> list = this.subOptions;
            return c3 + (list == null ? 0 : list.hashCode());
        }

        public final String toString() {
            StringBuilder sb = new StringBuilder("OptionItem(id=");
            sb.append(this.id);
            sb.append(", text=");
            sb.append(this.text);
            sb.append(", subOptions=");
            return NavArgsHelper.appendAndBuild(sb, this.subOptions, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OptionItem)) {
                return false;
            }
            OptionItem optionItem = (OptionItem) other;
            if (!Intrinsics.areEqual(this.id, optionItem.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, optionItem.text)) {
                return false;
            }
            // List equality compares the nested OptionItems element by element, using these same
            // rules.
            return Intrinsics.areEqual(this.subOptions, optionItem.subOptions);
        }
    }

    /**
     * The int argument is ignored; both constructors leave the object without state.
     */
    public HelpCenterListItemView(int i) {
        this();
    }

    private HelpCenterListItemView() {}

}
