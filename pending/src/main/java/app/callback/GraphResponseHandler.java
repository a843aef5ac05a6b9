/*
 * Handles a Graph request response along one of two paths picked by kind, and the payload's type
 * is tied to that kind. On the kind 0 path, h.g is called with the payload's a field only when the
 * response's c is null and its d JSON holds success true. On every other path, the response's b
 * JSON feeds UserLoginInfo.copyWithDefaults, and the result replaces the login info in the view
 * model of the fragment held by the adapter's source.
 */
package app.callback;

import Fq.h;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import com.facebook.GraphRequest;
import com.facebook.internal.instrument.InstrumentData;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;

import app.auth.model.UserLoginInfo;

import app.ui.callbacks3.CallbackAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import p2.m_2;

/**
 * Graph request callback. Kind 0 handles the result for an {@link InstrumentData} payload,
 * any other kind copies the profile fields of the response into the login screen's state.
 */
public final class GraphResponseHandler implements GraphRequest.b_2 {
    public final int kind;
    /**
     * Must be an InstrumentData when kind is 0, and a CallbackAdapter or null otherwise; any other
     * type makes a throw ClassCastException.
     */
    public final Object payload;

    public GraphResponseHandler(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void a(m_2 response) {
        try{
            switch (this.kind) {
                case 0:
                    InstrumentData instrumentData = (InstrumentData)this.payload;
                    try {
                        if (response.c == null) {
                            JSONObject jsonObject = response.d;
                            // A missing or non-boolean "success" makes getBoolean throw
                            // JSONException, which the catch swallows, so h.g is skipped, as it is
                            // when d is null.
                            if (Intrinsics.areEqual(jsonObject != null ? Boolean.valueOf(jsonObject.getBoolean("success")) : null, Boolean.TRUE)) {
                                h.g(instrumentData.a);
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                    return;
                // Kind 1 and any other non-zero kind continue to the profile path below, since the
                // switch has no default case.
                case 1:
                    break;
            }
            CallbackAdapter callbackAdapter = (CallbackAdapter)payload;
            // A null adapter leaves the login info untouched.
            if (callbackAdapter != null) {
                SocialLoginStartFragment fragment = (SocialLoginStartFragment)callbackAdapter.source;
                // Fails fast when the adapter's source is null, before any login info changes.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // optString gives null for an absent key, so a field the profile lacks is
                // still copied into the login info, as an empty string.
                JSONObject profile = response.b;
                String firstName;
                if (profile != null) {
                    firstName = profile.optString("first_name", null);
                } else {
                    firstName = null;
                }
                String email;
                if (profile != null) {
                    email = profile.optString("email", null);
                } else {
                    email = null;
                }
                String lastName = null;
                if (profile != null)
                    lastName = profile.optString("last_name", null);
                KProperty<Object>[] delegatedProperties = SocialLoginStartFragment.$$delegatedProperties;
                // A null profile yields three empty strings; a profile holding only first_name
                // "Ana" yields "Ana", "", "" for first name, last name and email.
                fragment.getLoginViewModel().loginInfo = UserLoginInfo.copyWithDefaults(fragment.getLoginViewModel().loginInfo,
                        firstName == null ? "" : firstName, lastName == null ? "" : lastName, email == null ? "" : email,
                        null, null, null, 56);
            }
            return;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable) throws T {
        throw (T)paramThrowable;
    }
}
