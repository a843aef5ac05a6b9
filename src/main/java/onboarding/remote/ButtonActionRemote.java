package onboarding.remote;

import app.bootstrap.NavArgsHelper;

import cart.onboarding.OnboardingAction;

import com.zaldetra.cart.components.CartWarningStyle;
import com.zaldetra.cart.onboarding.domain.model.OnboardingActionType;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonActionRemote {

    @SerializedName("type")
    private String type;

    @SerializedName("alert")
    private ButtonActionAlert alert;

    @SerializedName("value")
    private String value;

    /**
     * Null fields become empty strings, so a null type or value never ends up in the domain
     * object. The default branch throws NoWhenBranchMatchedException for any OnboardingActionType
     * constant other than the three handled cases.
     */
    public final OnboardingAction toDomain() {
        OnboardingAction externalLink;
        String str = this.type;
        if (str == null) {
            str = "";
        }
        Object obj = null;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the uppercase mapping the same on every device locale. For example,
        // "deep_link" becomes "DEEP_LINK" and matches DEEP_LINK.
        String upperCase = str.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        Iterator<OnboardingActionType> it = OnboardingActionType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            OnboardingActionType next = it.next();
            String name = next.name();
            Locale locale2 = Locale.ROOT;
            // Both sides are uppercased, so matching ignores case on either side, and the first
            // matching entry in declaration order wins.
            String upperCase2 = name.toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
            if (upperCase.equals(upperCase2)) {
                obj = next;
                break;
            }
        }
        OnboardingActionType onboardingActionType = (OnboardingActionType) obj;
        // Missing or unknown types are treated as external links.
        if (onboardingActionType == null) {
            onboardingActionType = OnboardingActionType.EXTERNAL_LINK;
        }
        switch (onboardingActionType) {
            case ALERT:
                String str2 = this.value;
                // Built first as the fallback. It is returned as is when the alert object is
                // absent, and it becomes the alert's follow-up when the alert carries no action of
                // its own.
                OnboardingAction value = new OnboardingAction.ExternalLink(str2 == null ? "" : str2);
                ButtonActionAlert buttonActionAlert = this.alert;
                if (buttonActionAlert != null) {
                    String style = buttonActionAlert.getStyle();
                    Iterator<CartWarningStyle> it2 = CartWarningStyle.getEntries().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            // obj still holds the last entry visited, so it must be cleared here,
                            // or a failed search would pick the last style.
                            obj = null;
                            break;
                        }
                        obj = it2.next();
                        CartWarningStyle cartWarningStyle = (CartWarningStyle) obj;
                        // Only the style text is uppercased, while constant names are compared as
                        // declared. For example, "informative" matches INFORMATIVE.
                        String str3 = style == null ? "" : style;
                        Locale locale3 = Locale.ROOT;
                        String upperCase4 = str3.toUpperCase(locale3);
                        Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
                        if (upperCase4.equals(cartWarningStyle.name())) {
                            break;
                        }
                    }
                    CartWarningStyle cartWarningStyle2 = (CartWarningStyle) obj;
                    // A null or unrecognised style falls back to INFORMATIVE instead of failing.
                    if (cartWarningStyle2 == null) {
                        cartWarningStyle2 = CartWarningStyle.INFORMATIVE;
                    }
                    String title = buttonActionAlert.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    String message = buttonActionAlert.getMessage();
                    String str4 = message != null ? message : "";
                    ButtonActionRemote action = buttonActionAlert.getAction();
                    value = new OnboardingAction.Alert(title, str4, cartWarningStyle2, action != null ? action.toDomain() : value);
                }
                externalLink = value;
                break;
            case DEEP_LINK:
                String str5 = this.value;
                externalLink = new OnboardingAction.DeepLink(str5 != null ? str5 : "");
                break;
            case EXTERNAL_LINK:
                String str6 = this.value;
                externalLink = new OnboardingAction.ExternalLink(str6 != null ? str6 : "");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return externalLink;
    }

    /**
     * Compares type, alert and value in that order, null-safely. Comparing alerts recurses into
     * their nested actions.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonActionRemote)) {
            return false;
        }
        ButtonActionRemote buttonActionRemote = (ButtonActionRemote) obj;
        if (!Intrinsics.areEqual(this.type, buttonActionRemote.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alert, buttonActionRemote.alert)) {
            return false;
        }
        if (Intrinsics.areEqual(this.value, buttonActionRemote.value)) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same multiply-by-31 scheme as the other remote models, counting null fields as 0.
     */
    @Override
    public final int hashCode() {
        String str = this.type;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ButtonActionAlert buttonActionAlert = this.alert;
        int hashCode2 = (hashCode + (buttonActionAlert == null ? 0 : buttonActionAlert.hashCode())) * 31;
        String str2 = this.value;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.type;
        ButtonActionAlert buttonActionAlert = this.alert;
        String str2 = this.value;
        StringBuilder sb = new StringBuilder("ButtonActionRemote(type=");
        sb.append(str);
        sb.append(", alert=");
        sb.append(buttonActionAlert);
        sb.append(", value=");
        return NavArgsHelper.appendAndBuild(sb, str2, ")");
    }
}
