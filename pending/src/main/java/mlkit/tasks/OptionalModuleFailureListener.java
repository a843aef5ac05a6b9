/*
 * Shared stateless failure listener that logs the exception at error level under the
 * OptionalModuleUtils tag and does nothing else.
 */
package mlkit.tasks;

import android.util.Log;

import tasks.FailureListener;

public final class OptionalModuleFailureListener implements FailureListener {

    public static final OptionalModuleFailureListener INSTANCE = new OptionalModuleFailureListener();

    @Override
    public final void onFailure(Exception e) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }
}
