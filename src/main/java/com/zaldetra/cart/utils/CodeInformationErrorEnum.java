/*
 * Maps screen names to two-letter error codes. Each constant keeps the screen-origin name it
 * belongs to, and the companion lookup searches the entries for that name, returning CB when none
 * matches.
 */
package com.zaldetra.cart.utils;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import kotlin.enums.EnumEntriesKt;

public enum CodeInformationErrorEnum {
    CB("PumpCodeFragment"),
    AB("SupplyFragment"),
    PA("PaymentFragment"),
    PP("PixPaymentFragment"),
    HI("HistoryFragment"),
    IP("SchedulingGarageFragment"),
    DV("SchedulingCarInformationFragment"),
    SE("SchedulingCarServicesFragment"),
    CA("SchedulingServiceFragment"),
    RA("SchedulingSummaryFragment");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * The screen-origin strings are all distinct, so a lookup can match at most one constant.
     */
    private final String screenOrigin;

    public static final class Companion {
        // Falls back to CB when no entry has the given screen origin.
        public static CodeInformationErrorEnum fromScreenOrigin(String screenOrigin) {
            Object obj;
            CodeInformationErrorEnum codeInformationErrorEnum;
            // Linear search in declaration order; with ten entries the cost is trivial.
            Iterator<CodeInformationErrorEnum> it = CodeInformationErrorEnum.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // areEqual handles a null argument, which matches no entry and so yields CB.
                if (Intrinsics.areEqual(((CodeInformationErrorEnum) obj).getScreenOrigin(), screenOrigin)) {
                    break;
                }
            }
            codeInformationErrorEnum = (CodeInformationErrorEnum) obj;
            // For example "PaymentFragment" returns PA, while an unlisted name or null returns CB.
            return codeInformationErrorEnum == null ? CodeInformationErrorEnum.CB : codeInformationErrorEnum;
        }
    }

    CodeInformationErrorEnum(String str) {
        this.screenOrigin = str;
    }

    /** The companion's lookup as Kotlin callers name it (CodeInformationErrorEnum.fromScreenOrigin). */
    public static CodeInformationErrorEnum fromScreenOrigin(String screenOrigin) {
        // Delegates to the companion so Java callers get the same result.
        return Companion.fromScreenOrigin(screenOrigin);
    }

    public static EnumEntries<CodeInformationErrorEnum> getEntries() {
        return $ENTRIES;
    }

    public final String getScreenOrigin() {
        return this.screenOrigin;
    }
}
