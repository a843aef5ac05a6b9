/*
 * Runs one of several unrelated actions, picked by the int passed at construction, and casts
 * target and argument to whatever that branch expects. Case 0 wires a cart row's trash icon to a
 * click callback. Case 1 hands a result to its target. Case 2 hashes a string and uploads it when
 * the hash changed, and any other type value takes the default branch. A wrong pairing of type and
 * objects is not caught at construction; it fails with ClassCastException when run executes.
 */
package payment.cart.ui;

import androidx.camera.core.impl.H_2;
import androidx.camera.core.impl.j_2;
import androidx.camera.core.q_2;

import app.crash.CrashShield;

import callback.CallbackResult;

import com.facebook.AccessToken;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import onboarding.own.ClickDispatcher;

import sdk.ApplicationContextProvider;

import upload.HashUploader;
import hashing.HashCombiner;

/** Posted action whose work is chosen by {@link #type}. */
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run: 0, 1 and 2 are explicit, and every other value, negative ones
     * included, falls to the default.
     */
    public final int type;

    public final Object target;

    public final Object argument;

    public ActionRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.type) {
            case 0: {
                CartItemViewHolder holder = (CartItemViewHolder) target;
                Function1 callback = (Function1) argument;
                // The dispatcher receives both the callback and the holder, so a click can be tied
                // to this particular row.
                holder.getTrashIconView().setOnClickListener(new ClickDispatcher(2, callback, holder));
                return;
            }
            case 1: {
                CallbackResult result = (CallbackResult) argument;
                ((j_2) target).b(result);
                return;
            }
            case 2: {
                String s = (String) target;
                HashUploader uploader = (HashUploader) argument;
                // When CrashShield flags HashUploader, the whole upload is skipped without any
                // error.
                if (!CrashShield.isObjectCrashing(HashUploader.class)) {
                    try {
                        byte[] bytes = s.getBytes(Nq.a_2.b);
                        // MD5 of the string's bytes. A null digest makes the check below true, so
                        // the upload still happens in that case.
                        String digest = HashCombiner.hash("MD5", bytes);
                        Date date = AccessToken.D;
                        // The current token is read here and passed, with the application id, into
                        // the request built below.
                        AccessToken token = AccessToken.b_2.b();
                        // Skips the upload when the digest matches the previous one
                        if (digest == null || !digest.equals(uploader.previousDigest)) {
                            String tag = HashUploader.TAG;
                            uploader.sendRequest(HashUploader.Companion.buildRequest(s, token, ApplicationContextProvider.getApplicationId()), digest);
                        }
                    } catch (Throwable e) {
                        // Any throwable from encoding, hashing or building and sending the request
                        // goes to CrashShield, so nothing propagates out of run.
                        CrashShield.handleThrowable(e, HashUploader.class);
                    }
                }
                return;
            }
            default: {
                // Default branch: the target's enclosing instance is handed to the argument's
                // callback.
                q_2 q = ((q_2.b) target).this$0;
                ((H_2.a_2) argument).a(q);
                return;
            }
        }
    }
}
