package talnevo.navigation;

import app.bootstrap.NavArgsHelper;

import androidx.navigation.NavDirections;

import android.os.Bundle;

/**
 * Diretiva de navegação que leva da tela de sucesso do pagamento de portabilidade de tag
 * para o Dashboard, com opção de abrir a aba de tags.
 */
public final class FromTalneVoPaymentSuccessToDashboard implements NavDirections {
    /** Indica se deve ser aberta a aba de tags no Dashboard após a navegação. */
    public final boolean openTagsTab;

    /** Identificador da ação de navegação registrada no grafo. */
    public final int actionId;

    /** Construtor com valor padrão de {@code openTagsTab = false}. */
    public FromTalneVoPaymentSuccessToDashboard() {
        this(false);
    }

    /**
     * Construtor principal com controle explícito sobre {@code openTagsTab}.
     *
     * @param openTagsTab {@code true} para abrir a aba de tags após a navegação
     */
    public FromTalneVoPaymentSuccessToDashboard(boolean openTagsTab) {
        this.openTagsTab = openTagsTab;
        // This value is fixed for every instance, so equals and hashCode only need to consider
        // openTagsTab.
        this.actionId = 2131363155;
    }

    /** Retorna o identificador da ação de navegação registrada no grafo. */
    @Override
    public final int getActionId() {
        return actionId;
    }

    /** Retorna o {@link Bundle} com os argumentos necessários para a navegação até o Dashboard. */
    @Override
    public final Bundle getArguments() {
        final Bundle result = new Bundle();
        // The key is always written, so the destination reads an explicit false rather than an
        // absent value when the tab is not requested.
        result.putBoolean("openTagsTab", this.openTagsTab);
        return result;
    }

    /** Compara os parâmetros de navegação para definir se duas instâncias são iguais. */
    @Override
    public final boolean equals(Object _other) {
        if (this == _other) return true;
        if (_other instanceof FromTalneVoPaymentSuccessToDashboard) {
            final FromTalneVoPaymentSuccessToDashboard other = (FromTalneVoPaymentSuccessToDashboard) _other;
            return this.openTagsTab == other.openTagsTab;
        }
        return false;
    }

    /** Calcula o hash code da instância baseado no valor de {@code openTagsTab}. */
    @Override
    public final int hashCode() {
        // This matches equals, which compares only openTagsTab, so there are just two distinct
        // hash values.
        int result = Boolean.hashCode(this.openTagsTab);
        return result;
    }

    /** Retorna a representação em string da instância. */
    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("FromTalneVoPaymentSuccessToDashboard(openTagsTab="), openTagsTab, ")");
    }
}
