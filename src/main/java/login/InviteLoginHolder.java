/*
 * Forwards an invite sign-up to the injected invite repository and returns the repository's flow
 * of InviteResult values untouched. InviteResult is the abstract base of the two outcomes declared
 * here: Failure, which carries the throwable with value equality, and the stateless Idle
 * singleton.
 */
package login;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;
import invite2.InviteUserInfo;
import kotlinx.coroutines.flow.Flow;


public final class InviteLoginHolder {
    public final com.zaldetra.cart.login.data.InviteRepository inviteRepository;

    public InviteLoginHolder(final com.zaldetra.cart.login.data.InviteRepository inviteRepository) {
        super();
        Intrinsics.checkNotNullParameter(inviteRepository, "inviteRepository");
        this.inviteRepository = inviteRepository;
    }

    /** The waiting-list sign-up: Idle once the form is stored, Failure with the error otherwise. */
    public final Flow<InviteResult> registerUserInvite(final InviteUserInfo inviteUserInfo) {
        // No mapping or error handling here; whatever the repository's flow emits or throws
        // reaches the collector.
        return this.inviteRepository.registerUser(inviteUserInfo);
    }

    public abstract static class InviteResult {

        public static final class Failure extends InviteLoginHolder.InviteResult {
            public final Throwable throwable;

            public Failure(final Throwable throwable) {
                super();
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }

            @Override
            public final boolean equals(final Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Failure)) {
                    return false;
                }
                final Failure that = (Failure) other;
                // Throwable does not override Object.equals, so two failures match only when they
                // wrap the same exception instance, unless a subclass defines its own equals.
                return Intrinsics.areEqual(this.throwable, that.throwable);
            }

            @Override
            public final int hashCode() {
                return this.throwable.hashCode();
            }

            @Override
            public final String toString() {
                return NavArgsHelper.appendAndBuild(new StringBuilder("Failure(throwable="), this.throwable, ")");
            }
        }

        public static final class Idle extends InviteLoginHolder.InviteResult {
            /**
             * Has no state and no equals override; compare with INSTANCE by reference.
             */
            public static final Idle INSTANCE = new Idle();
        }
    }
}
