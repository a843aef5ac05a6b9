/*
 * Fixed set of profile menu options, each pairing a Portuguese label with an icon resource id.
 * getEntries returns them in declaration order.
 */
package com.zaldetra.cart.mobile.ui.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfileOptionView {
    Notification("Notificações", 2131231324),
    Account("Conta", 2131231478),
    MyCampaigns("Minhas Campanhas", 2131231163),
    TermsAndConditions("Termos Gerais de Uso e Política de Privacidade", 2131231160),
    HelpCenter("Central de ajuda", 2131231338),
    InviteFriends("Convide seus amigos", 2131231128),
    LoginCar("Usar o App na central do meu carro", 2131231136),
    Logout("Sair", 2131231111),
    Flags("Flags", 2131231308);
    
    private static final EnumEntries ENTRIES;
    private final String label;
    private final int icon;
    
    static {
        // Built once from values() when the class loads, so callers share one list instead of
        // copying the array on each call.
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    ProfileOptionView(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }
    
    public static EnumEntries<ProfileOptionView> getEntries() {
        return ProfileOptionView.ENTRIES;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getLabel() {
        return this.label;
    }
}
