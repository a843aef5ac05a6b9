/*
 * Closed set of wallet screen states built as nested subclasses of one abstract class. Loading,
 * WalletAvailable and NotValidCpf each carry one value and define equals, hashCode and toString
 * over it, so two states holding the same value compare equal. Idle carries nothing and does not
 * override equals, so it compares by identity and checks should use Idle.INSTANCE.
 */
package app.wallet;


import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Estados possíveis da UI da tela de carteira.
 */
public abstract class WalletUiState {

    /** Estado sem dados adicionais. */
    public static final class Idle extends WalletUiState { public static final Idle INSTANCE = new Idle(); }

    /** Estado de carregamento. */
    public static final class Loading extends WalletUiState {
        public final boolean isLoading;

        public Loading(boolean isLoading) {
            this.isLoading = isLoading;
        }

        /**
         * Identity returns true at once; any object that is not a Loading returns false.
         */
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Loading) {
                    Loading loading = (Loading) obj;
                    if (isLoading != loading.isLoading) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        /**
         * Boolean.hashCode gives 1231 for true and 1237 for false, so only those two values occur.
         */
        public final int hashCode() {
            return Boolean.hashCode(this.isLoading);
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("Loading(isLoading="), this.isLoading, ")");
        }
    }

    /** Estado que indica se a carteira está disponível. */
    public static final class WalletAvailable extends WalletUiState {
        /**
         * Not final and set by no constructor, so it starts false and can change after creation.
         * Since equals and hashCode read it, changing it while the object is a hash key breaks
         * lookup.
         */
        public boolean isWalletAvailable;

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof WalletAvailable) {
                    WalletAvailable walletAvailable = (WalletAvailable) obj;
                    if (this.isWalletAvailable != walletAvailable.isWalletAvailable) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.isWalletAvailable);
        }

        public final String toString() {
            return NavArgsHelper.appendAndBuild(new StringBuilder("WalletAvailable(isWalletAvailable="), this.isWalletAvailable, ")");
        }
    }

    /** Estado que indica que o usuário tem um CPF inválido. Contém o e-mail do usuário. */
    public static final class NotValidCpf extends WalletUiState {
        public final String email;

        public NotValidCpf(String email) {
            // Rejects a null email at construction, which keeps hashCode from throwing later.
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }

        public final boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof NotValidCpf) {
                    NotValidCpf notValidCpf = (NotValidCpf) obj;
                    if (!Intrinsics.areEqual(this.email, notValidCpf.email)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        public final int hashCode() {
            return this.email.hashCode();
        }

        public final String toString() {
            // The label spells CPF in capitals, unlike the class name.
            return NavArgsHelper.appendAndBuild(new StringBuilder("NotValidCPF(email="), this.email, ")");
        }
    }
}
