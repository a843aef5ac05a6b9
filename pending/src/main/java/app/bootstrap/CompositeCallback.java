/*
 * Each method here casts the two constructor values to different types: apply treats them as a
 * ProfileRepository and ProfileDetails, onActivityResult as a LoginManager.Callback and
 * LoginRequestHolder, and supply as a ServiceHolder and ServiceRequest. apply builds a copy of the
 * incoming profile carrying the payload details, then returns a chain of a ProfileWriteTask on the
 * repository's store followed by a SavedProfileCallback. onActivityResult passes an activity
 * result to the Facebook callback manager and then releases the holder's launcher.
 */
package app.bootstrap;

import android.content.Intent;
import android.util.Pair;

import app.callbacks.Callbacks;

import app.login.LoginManager;

import app.login.LoginRequestHolder;

import app.proto.ProfileDetails;

import app.proto.ProfileProto;

import app.requests.ServiceRequest;

import app.rx.CallableCompletable;

import app.services.ServiceHolder;

import com.facebook.internal.CallbackManagerImpl;
import com.google.protobuf.GeneratedMessageLite;

import functional.Function;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeCallback implements Function, ActivityResultCallback, Callbacks.ResultSupplier {

    public final Object owner;
    public final Object payload;

    /**
     * Both values are untyped, so a wrong pairing only fails with ClassCastException when the
     * method that casts them runs.
     */
    public CompositeCallback(Object param1, Object param2) {
        owner = param1;
        payload = param2;
    }

    @Override
    public Object apply(final Object profile) {
        ProfileProto current = (ProfileProto) profile;
        ProfileRepository repository = (ProfileRepository) owner;
        // The incoming profile is not modified; the details are set on a builder seeded from it,
        // and the built copy is what gets written.
        GeneratedMessageLite.Builder builder = ProfileProto.newBuilder(current);
        ProfileDetails details = (ProfileDetails) payload;
        builder.u();
        ProfileProto.setDetails((ProfileProto) builder.b, details);
        ProfileProto updated = (ProfileProto) builder.r();
        ProfileStore store = repository.store;
        ProfileWriteTask writeTask = new ProfileWriteTask(0, store, updated);
        // The write task and the SavedProfileCallback both receive the same updated profile.
        return new CallableCompletable(writeTask).andThen(new SavedProfileCallback(repository, updated));
    }

    @Override
    public void onActivityResult(final Object result) {
        var callback   = (LoginManager.Callback) owner;
        var requestHolder = (LoginRequestHolder) payload;
        Intrinsics.checkNotNullParameter(callback, "this$0");
        // The result must be a Pair whose first value is a Number result code and whose second is
        // the Intent; it is forwarded under the Login request code offset.
        callback.callbackManager.onActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), ((Number) ((Pair) result).first).intValue(), (Intent) ((Pair) result).second);
        androidx.activity.result.d_2 launcher = requestHolder.launcher;
            if (launcher != null) launcher.b();

        // The launcher is cleared whether or not it was set, so the holder never keeps one after a
        // result arrives.
        requestHolder.launcher = null;
    }

    @Override
    public Object supply() {
        return ((ServiceHolder) owner).service.fetch((ServiceRequest) payload);
    }
}
