package onboarding.remote;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public final class ButtonActionAlert {

    /**
     * Each key given to SerializedName is the JSON property name, so renaming a field in Java does
     * not change the wire format.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("style")
    private String style;

    /**
     * Its type can in turn hold another alert, so equals, hashCode and toString recurse as deep as
     * the JSON nesting goes.
     */
    @SerializedName("action")
    private ButtonActionRemote action;

    public final ButtonActionRemote getAction() {
        return this.action;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returned as raw text. ButtonActionRemote uppercases it and compares it with CartWarningStyle
     * constant names, falling back to INFORMATIVE.
     */
    public final String getStyle() {
        return this.style;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares title, message, style and action in that order, null-safely, so two alerts with all
     * fields null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonActionAlert)) {
            return false;
        }
        ButtonActionAlert buttonActionAlert = (ButtonActionAlert) obj;
        if (!Intrinsics.areEqual(this.title, buttonActionAlert.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, buttonActionAlert.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.style, buttonActionAlert.style)) {
            return false;
        }
        if (Intrinsics.areEqual(this.action, buttonActionAlert.action)) {
            return true;
        }
        return false;
    }

    /**
     * Folds the fields with a multiplier of 31, counting null as 0. With all four fields null the
     * result is ((0*31+0)*31+0)*31+0 = 0.
     */
    @Override
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.style;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        ButtonActionRemote buttonActionRemote = this.action;
        if (buttonActionRemote != null) {
            i = buttonActionRemote.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.message;
        String str3 = this.style;
        ButtonActionRemote buttonActionRemote = this.action;
        // The appends that follow finish the text in the form ButtonActionAlert(title=...,
        // message=..., style=..., action=...).
        StringBuilder g = NavArgsHelper.startBuilder("ButtonActionAlert(title=", str, ", message=", str2, ", style=");
        g.append(str3);
        g.append(", action=");
        g.append(buttonActionRemote);
        g.append(")");
        return g.toString();
    }
}
