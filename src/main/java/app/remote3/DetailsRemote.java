/*
 * Groups Gson-mapped DTOs for an item's detail rows and its description card, each with a
 * converter to the matching domain model. The outer class maps a detail row to Details;
 * ItemDescriptionRemote maps to ItemDescription and calls ActionButtonRemote.toActionButton for
 * its two buttons, which in turn calls ActionRemote.toAction. Each converter replaces a null
 * string with an empty one and a missing nested object with a placeholder built from empty
 * strings, so the domain models receive no null. equals, hashCode and toString on every class work
 * on the raw, possibly null fields.
 */
package app.remote3;

import kotlin.jvm.internal.Intrinsics;


import com.zaldetra.cart.connectivity.model.Action;
import com.zaldetra.cart.connectivity.model.ActionButton;
import com.zaldetra.cart.connectivity.model.Details;
import com.zaldetra.cart.connectivity.model.ItemDescription;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class DetailsRemote {

    @SerializedName(value = "id")
    private String id;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "icon")
    private String icon;
    @SerializedName(value = "details")
    private String details;

    /**
     * Copies the four strings in the order id, title, icon, details, substituting an empty string
     * for each one the JSON left out; an object with only a title gives Details("", title, "",
     * "").
     */
    public final Details toDetails() {
        String detailsId = id;
        if (detailsId == null) {
            detailsId = "";
        }

        String detailsTitle = title;
        if (detailsTitle == null) {
            detailsTitle = "";
        }

        String detailsIcon = icon;
        if (detailsIcon == null) {
            detailsIcon = "";
        }

        String detailsText = details;
        if (detailsText == null) {
            detailsText = "";
        }

        return new Details(detailsId, detailsTitle, detailsIcon, detailsText);
    }

    /**
     * Field-by-field comparison with Intrinsics.areEqual, which treats two nulls as equal, so two
     * DTOs parsed from empty objects compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern-matching instanceof returns false for a null argument or any other type
        // before any field is read.
        if (!(other instanceof DetailsRemote that)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, that.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // fieldHash first holds the id hash and is reused for details at the end; the id value has
        // already been folded into result by then, so the reuse loses nothing.
        String value = id;
        int fieldHash;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        int result = fieldHash * 31;
        value = title;
        int titleHash;
        if (value == null) {
            titleHash = 0;
        } else {
            titleHash = value.hashCode();
        }

        result = (result + titleHash) * 31;
        value = icon;
        int iconHash;
        if (value == null) {
            iconHash = 0;
        } else {
            iconHash = value.hashCode();
        }

        result = (result + iconHash) * 31;
        value = details;
        if (value == null) {
            fieldHash = 0;
        } else {
            fieldHash = value.hashCode();
        }

        // Equals ((hash(id) * 31 + hash(title)) * 31 + hash(icon)) * 31 + hash(details), with null
        // counted as 0.
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        String detailsId = id;
        String detailsTitle = title;
        String detailsIcon = icon;
        String detailsText = details;
        StringBuilder builder = NavArgsHelper.startBuilder("DetailsRemote(id=", detailsId, ", title=", detailsTitle, ", icon=");
        return NavArgsHelper.finish(builder, detailsIcon, ", details=", detailsText, ")");
    }

    /**
     * A labelled button whose action is a nested ActionRemote; both parts are optional in the
     * JSON.
     */
    public static final class ActionButtonRemote {
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "action")
        private ActionRemote action;

        public final ActionButton toActionButton() {
            String buttonTitle = title;
            if (buttonTitle == null) {
                buttonTitle = "";
            }

            ActionRemote actionRemote = action;
            Action buttonAction;
            // A missing action becomes Action("", ""), the same placeholder ItemDescriptionRemote
            // and ItemRemote build for absent buttons, so every absent action, at any level,
            // reaches the domain as the same empty pair.
            if (actionRemote != null) {
                buttonAction = actionRemote.toAction();
            } else {
                buttonAction = new Action("", "");
            }

            return new ActionButton(buttonTitle, buttonAction);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionButtonRemote that)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(action, that.action)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String value = title;
            // actionHash starts at 0 so a null action contributes nothing without an else branch;
            // the result is 31 * hash(title) + hash(action).
            int actionHash = 0;
            int result;
            if (value == null) {
                result = 0;
            } else {
                result = value.hashCode();
            }

            result *= 31;
            ActionRemote actionRemote = action;
            if (actionRemote != null) {
                actionHash = actionRemote.hashCode();
            }

            return result + actionHash;
        }

        /**
         * Appends the nested ActionRemote through its own toString, so a button prints as
         * ActionButtonRemote(title=..., action=ActionRemote(type=..., value=...));
         * StringBuilder.append writes a null field as the text null.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ActionButtonRemote(title=");
            builder.append(title);
            builder.append(", action=");
            builder.append(action);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * The action attached to a button, as a type string and a value string; nothing in this class
     * interprets either one.
     */
    public static final class ActionRemote {
        @SerializedName(value = "type")
        private String type;
        @SerializedName(value = "value")
        private String value;

        /**
         * Substitutes an empty string for a missing type or value independently, so {"type":"x"}
         * gives Action("x", "").
         */
        public final Action toAction() {
            String actionType = type;
            if (actionType == null) {
                actionType = "";
            }

            String actionValue = value;
            if (actionValue == null) {
                actionValue = "";
            }

            return new Action(actionType, actionValue);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionRemote that)) {
                return false;
            }
            if (!Intrinsics.areEqual(type, that.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(value, that.value)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String text = type;
            // Same scheme as the button: valueHash defaults to 0 for a null value, and the result
            // is 31 * hash(type) + hash(value).
            int valueHash = 0;
            int result;
            if (text == null) {
                result = 0;
            } else {
                result = text.hashCode();
            }

            result = (result) * 31;
            text = value;
            if (text != null) {
                valueHash = text.hashCode();
            }

            return result + valueHash;
        }

        @Override
        public final String toString() {
            String text = type;
            String actionValue = value;
            text = NavArgsHelper.format("ActionRemote(type=", text, ", value=", actionValue, ")");
            return text;
        }
    }

    /**
     * The description card of an item: five strings plus a primary and a secondary button, each
     * button optional.
     */
    public static final class ItemDescriptionRemote {

        @SerializedName(value = "id")
        private String id;
        @SerializedName(value = "banner")
        private String banner;
        @SerializedName(value = "title")
        private String title;
        @SerializedName(value = "description")
        private String description;
        @SerializedName(value = "detailsName")
        private String detailsName;
        @SerializedName(value = "primaryActionButton")
        private ActionButtonRemote primaryActionButton;
        @SerializedName(value = "secondaryActionButton")
        private ActionButtonRemote secondaryActionButton;

        /**
         * Converts the strings with the empty-string default and each button through
         * toActionButton, falling back to an empty placeholder button when the JSON has none.
         */
        public final ItemDescription toItemDescription() {
            String descriptionId = id;
            if (descriptionId == null) {
                descriptionId = "";
            }

            String bannerUrl = banner;
            if (bannerUrl == null) {
                bannerUrl = "";
            }

            String descriptionTitle = title;
            if (descriptionTitle == null) {
                descriptionTitle = "";
            }

            String descriptionText = description;
            if (descriptionText == null) {
                descriptionText = "";
            }

            String detailsLabel = detailsName;
            if (detailsLabel == null) {
                detailsLabel = "";
            }

            ActionButtonRemote buttonRemote = primaryActionButton;
            ActionButton primaryButton;
            if (buttonRemote != null) {
                primaryButton = buttonRemote.toActionButton();
            } else {
                // Placeholder for a missing primary button: empty title and empty action,
                // identical in content to what toActionButton returns for a button object that has
                // neither field.
                primaryButton = new ActionButton("", new Action("", ""));
            }

            // buttonRemote is reused for the secondary button; the primary one has already been
            // converted, so reassigning the variable does not affect primaryButton.
            buttonRemote = secondaryActionButton;
            ActionButton secondaryButton;
            if (buttonRemote != null) {
                secondaryButton = buttonRemote.toActionButton();
            } else {
                secondaryButton = new ActionButton("", new Action("", ""));
            }

            // Constructor order is id, banner, title, description, detailsName, primary,
            // secondary; the five string arguments share a type, so a swap among them would
            // compile.
            return new ItemDescription(descriptionId, bannerUrl, descriptionTitle, descriptionText, detailsLabel, primaryButton, secondaryButton);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemDescriptionRemote that)) {
                return false;
            }
            if (!Intrinsics.areEqual(id, that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(banner, that.banner)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, that.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(detailsName, that.detailsName)) {
                return false;
            }
            // Buttons are compared with ActionButtonRemote.equals, which in turn compares their
            // ActionRemote, so equality reaches down through the nested objects.
            if (!Intrinsics.areEqual(primaryActionButton, that.primaryActionButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(secondaryActionButton, that.secondaryActionButton)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String value = id;
            int lastHash = 0;
            // buttonHash first carries the id hash and later the primary button's hash, and
            // fieldHash is reused for every middle string; each value is added to result before
            // its variable is overwritten, so the seven fields combine in declaration order as in
            // equals.
            int buttonHash;
            if (value == null) {
                buttonHash = 0;
            } else {
                buttonHash = value.hashCode();
            }

            int result = buttonHash * 31;
            value = banner;
            int fieldHash;
            if (value == null) {
                fieldHash = 0;
            } else {
                fieldHash = value.hashCode();
            }

            result = (result + fieldHash) * 31;
            value = title;
            if (value == null) {
                fieldHash = 0;
            } else {
                fieldHash = value.hashCode();
            }

            result = (result + fieldHash) * 31;
            value = description;
            if (value == null) {
                fieldHash = 0;
            } else {
                fieldHash = value.hashCode();
            }

            result = (result + fieldHash) * 31;
            value = detailsName;
            if (value == null) {
                fieldHash = 0;
            } else {
                fieldHash = value.hashCode();
            }

            result = (result + fieldHash) * 31;
            ActionButtonRemote button = primaryActionButton;
            if (button == null) {
                buttonHash = 0;
            } else {
                buttonHash = button.hashCode();
            }

            result = (result + buttonHash) * 31;
            button = secondaryActionButton;
            // lastHash starts at 0, so a null secondary button adds nothing to the final term.
            if (button != null) {
                lastHash = button.hashCode();
            }

            return result + lastHash;
        }

        @Override
        public final String toString() {
            String descriptionId = id;
            String bannerUrl = banner;
            String descriptionTitle = title;
            String descriptionText = description;
            String detailsLabel = detailsName;
            ActionButtonRemote primaryButton = primaryActionButton;
            ActionButtonRemote secondaryButton = secondaryActionButton;
            StringBuilder builder = NavArgsHelper.startBuilder("ItemDescriptionRemote(id=", descriptionId, ", banner=", bannerUrl, ", title=");
            // Pieces are appended in field declaration order, with the two buttons printed through
            // ActionButtonRemote.toString.
            NavArgsHelper.appendFields(builder, descriptionTitle, ", description=", descriptionText, ", detailsName=");
            builder.append(detailsLabel);
            builder.append(", primaryActionButton=");
            builder.append(primaryButton);
            builder.append(", secondaryActionButton=");
            builder.append(secondaryButton);
            builder.append(")");
            return builder.toString();
        }
    }
}
