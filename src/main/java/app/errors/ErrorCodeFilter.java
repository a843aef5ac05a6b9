/*
 * Returns true only for the integer codes 5 and 6, false for every other code.
 */
package app.errors;

import app.fingerprint.FingerprintHolder;

public final class ErrorCodeFilter extends FingerprintHolder.CodeFilter {
    @Override // app.fingerprint.FingerprintHolder.CodeFilter
    public final boolean accepts(int code) {
        return code == 5 || code == 6;
    }
}
