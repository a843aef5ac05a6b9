package onboarding.remote;

import cart.onboarding.OnboardingAction;
import cart.onboarding.OnboardingButton;

import com.zaldetra.cart.commonui.button.ButtonVariantStyle;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


/**
 * The title is the only field that must be present.
 */
public final class OnboardingButtonRemote {

    @SerializedName("title")
    private String title;

    @SerializedName("variant")
    private String variant;

    /**
     * When absent, the button converts to OnboardingAction.Continue instead of a typed action.
     */
    @SerializedName("action")
    private ButtonActionRemote action;

    /**
     * Resolves the variant first, then checks the title, then converts the action. A missing title
     * therefore throws before any nested action is converted, and the whole button fails rather
     * than getting a default title.
     */
    public final OnboardingButton toDomain() {
        ButtonVariantStyle buttonVariantStyle;
        String title2;
        OnboardingAction onboardingAction;
        String str = this.variant;
        Object obj = null;
        Iterator<ButtonVariantStyle> it = ButtonVariantStyle.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                ButtonVariantStyle buttonVariantStyle2 = (ButtonVariantStyle) next;
                // A null variant becomes an empty string, which matches no constant because enum
                // names are never empty. It therefore lands on PRIMARY below.
                String str2 = str == null ? "" : str;
                Locale locale = Locale.ROOT;
                String upperCase = str2.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // For example, "primary" uppercases to "PRIMARY" and matches that constant. The
                // first match in declaration order is used.
                if (upperCase.equals(buttonVariantStyle2.name())) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        ButtonVariantStyle buttonVariantStyle3 = (ButtonVariantStyle) obj;
        if (buttonVariantStyle3 == null) {
            buttonVariantStyle = ButtonVariantStyle.PRIMARY;
        } else {
            buttonVariantStyle = buttonVariantStyle3;
        }
        String str3 = this.title;
        if (str3 != null) {
            title2 = str3;
        } else {
            throw new IllegalArgumentException("Onboarding data button title must not be null!");
        }
        ButtonActionRemote buttonActionRemote2 = this.action;
        if (buttonActionRemote2 != null) {
            onboardingAction = buttonActionRemote2.toDomain();
        } else {
            // Absence of an action means the button simply moves on, not that it opens a link.
            onboardingAction = OnboardingAction.Continue.INSTANCE;
        }
        return new OnboardingButton(title2, buttonVariantStyle, onboardingAction);
    }

    /**
     * Compares title, variant and action in that order, null-safely. Comparing actions recurses
     * into nested alerts.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnboardingButtonRemote)) {
            return false;
        }
        OnboardingButtonRemote onboardingButtonRemote = (OnboardingButtonRemote) obj;
        if (!Intrinsics.areEqual(this.title, onboardingButtonRemote.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.variant, onboardingButtonRemote.variant)) {
            return false;
        }
        if (Intrinsics.areEqual(this.action, onboardingButtonRemote.action)) {
            return true;
        }
        return false;
    }

    /**
     * With title, variant and action all null the result is (0*31+0)*31+0 = 0.
     */
    @Override
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.variant;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        ButtonActionRemote buttonActionRemote = this.action;
        if (buttonActionRemote != null) {
            i = buttonActionRemote.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        String str = this.title;
        String str2 = this.variant;
        ButtonActionRemote buttonActionRemote = this.action;
        StringBuilder g = NavArgsHelper.startBuilder("OnboardingButtonRemote(title=", str, ", variant=", str2, ", action=");
        g.append(buttonActionRemote);
        g.append(")");
        return g.toString();
    }
}
