/*
 * Builds a readable message from a device profiling state that is not successful, and keeps the
 * state beside it. Pending, Loading, Unauthorized and Failure each give their own message text.
 * Authorized, or any other state, makes the constructor throw. Equality, hashing and toString all
 * use the state and the message.
 */
package com.zaldetra.cart.error;

import profiling.ProfilingFailures;

import kotlin.jvm.internal.Intrinsics;

import profiling2.ProfilingState;

import com.zaldetra.cart.purchase.payment.data.model.ProfilingException;

import kotlin.NoWhenBranchMatchedException;

public final class CreditCardDeviceAuthorizationErrorException extends CartException {

    public final ProfilingState result;

    public CreditCardDeviceAuthorizationErrorException(ProfilingState result) {

        // The message is only known after the branches below run, so null goes to the superclass.
        // getMessage is overridden to return this class's own field.
        super(null);
        String message;

        if (result instanceof ProfilingState.Pending) {
            message = "Credit Card Device Authorization Error - InvalidMerchant";
        } else if (result instanceof ProfilingState.Loading) {
            message = "Credit Card Device Authorization Error - MaxAttemptsExceeded";
        } else if (result instanceof ProfilingState.Unauthorized) {

            ProfilingException profilingException = ((ProfilingState.Unauthorized) result).profilingException;

            // An Unauthorized state with no exception gives the message "Failure Cause: null,
            // message: null".
            if(profilingException == null) {
                // Without an exception there is no cause or message to report
                Throwable throwable = null;
                String errorMessage = null;
                message = "Credit Card Device Authorization Error - Failure Cause: " + throwable + ", message: " + errorMessage;

            } else {

                ProfilingException profilingResult = ((ProfilingState.Unauthorized) result).profilingException;

                // The description of the profiling exception comes from ProfilingFailures.
                String failureDescription = ProfilingFailures.describeProfilingFailure(profilingResult);
                message = "Credit Card Device Authorization Error - Device FingerPrint Unauthorized - " + failureDescription;

            }

        } else if (result instanceof ProfilingState.Failure) {

            Throwable throwable = ((ProfilingState.Failure) result).throwable;

            // A Failure that wraps a ProfilingException is described the same way as Unauthorized,
            // but labelled Failure. Any other throwable reports its cause and message instead.
            if (throwable instanceof  ProfilingException) {

                ProfilingException profilingResult = (ProfilingException) throwable;
                String failureDescription = ProfilingFailures.describeProfilingFailure(profilingResult);
                message = "Credit Card Device Authorization Error - Device FingerPrint Failure - " + failureDescription;

            } else {
                // For a plain exception with no cause, this part of the message reads "null".
                Throwable throwable2 = ((ProfilingState.Failure) result).throwable.getCause();
                String errorMessage = ((ProfilingState.Failure) result).throwable.getMessage();
                message = "Credit Card Device Authorization Error - Failure Cause: " + throwable2 + ", message: " + errorMessage;
            }

        } else if (result instanceof ProfilingState.Authorized) {
            // Authorized is not an error, so it is rejected. Any other subtype hits
            // NoWhenBranchMatchedException. In both cases no object is built.
            throw new IllegalArgumentException("Invalid argument, result was not an error!");
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // These fields are assigned only after a branch has set a message, so every constructed
        // object has a non-null result and message.
        this.result = result;

        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }

    /**
     * This field hides CartException.message, which stays null. The getMessage override returns
     * this field.
     */
    public final String message;

    @Override
    public final boolean equals(Object obj) {

        // Two instances are equal when both the profiling state and the message are equal.
        if (this != obj) {
            if (!(obj instanceof com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException)) return false;
            com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException other = (com.zaldetra.cart.error.CreditCardDeviceAuthorizationErrorException) obj;
            if (!Intrinsics.areEqual(this.result, other.result)) return false;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // The hash is 31 times the state's hash plus the message's hash, the same fields that
        // equals uses.
        int hash =  31 * result.hashCode();

        return hash + message.hashCode();

    }

    @Override
    public final String toString() {
        return "CreditCardDeviceAuthorizationErrorException(result=" + result + ", message=" + message + ')';
    }
}
