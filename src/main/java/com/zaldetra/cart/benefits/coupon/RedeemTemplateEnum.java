/*
 * Maps remote redeem-template strings to constants, with INVALID as the result for any string that
 * matches none.
 */
package com.zaldetra.cart.benefits.coupon;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum RedeemTemplateEnum {
    QRCODE("qrcode"),
    /**
     * The constant name and its remote string differ here, so "default" maps to CPF.
     */
    CPF("default"),
    LINK("link"),
    CHARGEABLE("chargeable"),
    CODE("coupon_code"),
    INVALID("invalid");

    public static final Companion Companion = new Companion();
    private static final EnumEntries<RedeemTemplateEnum> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String remoteTemplate;

    RedeemTemplateEnum(String remoteTemplate) {
        this.remoteTemplate = remoteTemplate;
    }

    public static EnumEntries<RedeemTemplateEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getRemoteTemplate() {
        return remoteTemplate;
    }

    public static final class Companion {
        public static RedeemTemplateEnum fromTemplate(String template) {
            Intrinsics.checkNotNullParameter(template, "template");
            try {
                // Searches from the last entry; an unknown template falls through to INVALID
                RedeemTemplateEnum result = null;
                RedeemTemplateEnum[] v = RedeemTemplateEnum.values();
                // Every remote string is distinct, so the scan direction does not change which
                // constant matches. The match ignores case under Locale.ROOT, so "QRCode" gives
                // QRCODE and "DEFAULT" gives CPF.
                for (int i = v.length - 1; i >= 0; i--) {
                    RedeemTemplateEnum r = v[i];
                    if (r.getRemoteTemplate().toLowerCase(Locale.ROOT).equals(template.toLowerCase(Locale.ROOT))) {
                        result = r;
                        break;
                    }
                }
                // With no match, result is still null here. This check then throws
                // NullPointerException, which the catch below turns into INVALID.
                Intrinsics.checkNotNull(result);
                return result;
            } catch (IllegalArgumentException | NullPointerException ex) {
                return INVALID;
            }
        }
    }
}
