package talnevo.navigation;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;
import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;
import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

/**
 * Argumentos da tela de sucesso do pagamento de portabilidade de tag.
 */
public final class TalneVoSuccessPaymentFragmentArgs implements NavArgs {
    /** A data atual. */
    public final String currentDate;

    /** Os últimos dígitos do cartão de crédito utilizado no pagamento. */
    public final String lastCardNumber;

    /** A identificação da bandeira do cartão de crédito. */
    public final int cardBrand;

    /**
     * Construtor completo com todos os argumentos da tela de sucesso do pagamento.
     *
     * @param currentDate    A data atual
     * @param cardBrand      A identificação da bandeira
     * @param lastCardNumber Os últimos dígitos do cartão
     */
    public TalneVoSuccessPaymentFragmentArgs(final String currentDate, final int cardBrand, final String lastCardNumber) {
        // Values are stored as given; the checks that reject missing or null strings live only in
        // fromBundle.
        this.currentDate = currentDate;
        this.lastCardNumber = lastCardNumber;
        this.cardBrand = cardBrand;
    }

    /** Fábrica estática que desempacota um {@link Bundle} e constrói a instância correspondente. */
    public static final TalneVoSuccessPaymentFragmentArgs fromBundle(final Bundle bundle) {
        // All three keys are required and none has a default. A missing key throws before anything
        // is read, and the message names that key.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", TalneVoSuccessPaymentFragmentArgs.class, "currentDate")) {
            throw new IllegalArgumentException("Required argument \"currentDate\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null still fails, so both strings end up non-null.
        final String currentDate = bundle.getString("currentDate");
        if (currentDate == null) {
            throw new IllegalArgumentException("Argument \"currentDate\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("lastCardNumber")) {
            throw new IllegalArgumentException("Required argument \"lastCardNumber\" is missing and does not have an android:defaultValue");
        }
        final String lastCardNumber = bundle.getString("lastCardNumber");
        if (lastCardNumber == null) {
            throw new IllegalArgumentException("Argument \"lastCardNumber\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("cardBrand")) {
            throw new IllegalArgumentException("Required argument \"cardBrand\" is missing and does not have an android:defaultValue");
        }
        // cardBrand is a primitive, so only its presence is checked. If the key holds a value of
        // another type, getInt yields 0.
        final int cardBrand = bundle.getInt("cardBrand");
        // The constructor takes cardBrand before lastCardNumber, which is not the field order.
        // Keep the argument order in mind when editing.
        return new TalneVoSuccessPaymentFragmentArgs(currentDate, cardBrand, lastCardNumber);
    }

    /** Compara todos os campos para definir se duas instâncias de {@link TalneVoSuccessPaymentFragmentArgs} são iguais. */
    @Override
    public final boolean equals(Object _other) {
        if (this == _other) return true;
        if (_other instanceof TalneVoSuccessPaymentFragmentArgs) {
            final TalneVoSuccessPaymentFragmentArgs other = (TalneVoSuccessPaymentFragmentArgs) _other;
            if (!Intrinsics.areEqual(this.currentDate, other.currentDate)) return false;
            if (!Intrinsics.areEqual(this.lastCardNumber, other.lastCardNumber)) return false;
            return this.cardBrand == other.cardBrand;
        }
        return false;
    }

    /** Calcula o hash code da instância combinando todos os campos. */
    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal arguments produce equal
        // hashes.
        int result = HashCombiner.combine(this.currentDate.hashCode() * 31, 31, lastCardNumber);
        return Integer.hashCode(cardBrand) + result;
    }

    /** Retorna a representação em string da instância com todos os campos formatados. */
    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("TalneVoSuccessPaymentFragmentArgs(currentDate=").append(currentDate)
                .append(", lastCardNumber=").append(lastCardNumber).append(", cardBrand="), cardBrand, ")");
    }
}
