/*
 * Lists the dashboard card kinds, each pairing a card key string with a drawable resource id and a
 * logo name. Every constant is declared through the five-argument constructor with a null logo
 * name and mask 4. That constructor forwards to the three-argument one with the card key as the
 * logo name, so for every constant here logoName equals card. UNKNOWN is declared last.
 */
package com.zaldetra.cart.mobile.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum DashboardCardType {
    /**
     * Keys need not match constant names, as with SEM_PARAR and LOYALTY_LIONS, so a card key from
     * elsewhere has to be matched against getCard rather than name().
     */
    BRAVOLIO("bravolio", 2131231408, null, 4, null),
    CONNECTIVITY("connect-me", 2131231409, null, 4, null),
    RAM_CONNECT("ram-connect", 2131231448, null, 4, null),
    JEEP_ADVENTURE("jeep-adventure", 2131231350, null, 4, null),
    ETHANOL_CALCULATOR("ethanol-calculator", 2131231144, null, 4, null),
    ELECTRIC_FUELING("electric-fueling", 2131231143, null, 4, null),
    LE_CUPON("lecupon", 2131231412, null, 4, null),
    MC_DONALDS("mc-donalds", 2131231413, null, 4, null),
    MY_DEALER("my-dealer", 2131231415, null, 4, null),
    SERVICE_SCHEDULING("service-scheduling", 2131231420, null, 4, null),
    PELVIZO("pelvizo", 2131231414, null, 4, null),
    PIER("pier", 2131231417, null, 4, null),
    SEM_PARAR("quaderen", 2131231419, null, 4, null),
    SMART_MANUAL("smart-manual", 2131231422, null, 4, null),
    SHELLBOX("shell-box", 2131231421, null, 4, null),
    TUPINAMBA("tupinamba", 2131231424, null, 4, null),
    ALDAVO("aldavo", 2131231426, null, 4, null),
    WHATSAPP("whatsapp", 2131231425, null, 4, null),
    LOYALTY_LIONS("peugeot-lions", 2131231416, null, 4, null),
    RAM_SOCIETY("ram-society", 2131231418, null, 4, null),
    FIAT_LOVERS("fiat-lovers", 2131231410, null, 4, null),
    JEEP_WAVE("jeep-wave", 2131231411, null, 4, null),
    /**
     * UNKNOWN is declared last, so it is the final item of both values() and getEntries().
     */
    UNKNOWN("unknown", 2131230964, null, 4, null);

    /**
     * Built once from values() in declaration order, so every getEntries call returns this same
     * list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String card;
    private final int logoResId;
    private final String logoName;

    /**
     * Assigns the three values as given with no defaulting; any logo name default is settled in
     * the masked constructor before this one runs.
     */
    DashboardCardType(final String card, final int logoResId, final String logoName) {
        this.card = card;
        this.logoResId = logoResId;
        this.logoName = logoName;
    }

    public static EnumEntries<DashboardCardType> getEntries() {
        return DashboardCardType.$ENTRIES;
    }

    public final String getCard() {
        return this.card;
    }

    public final String getLogoName() {
        return this.logoName;
    }

    public final int getLogoResId() {
        return this.logoResId;
    }

    // When bit 4 of the mask is set, the logo name defaults to the card name.
    DashboardCardType(final String card, final int logoResId, final String logoName, final int mask, final DefaultConstructorMarker marker) {
        // For example, BRAVOLIO passes a null logo name with mask 4, so its logoName becomes
        // "bravolio".
        this(card, logoResId, (mask & 4) != 0 ? card : logoName);
    }

    public static final class Companion {
    }
}
