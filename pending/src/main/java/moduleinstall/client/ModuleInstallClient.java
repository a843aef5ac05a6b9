/*
 * Exposes a static API descriptor and a client whose requestModules checks the requested optional
 * module APIs, turns them into an ApiFeatureRequest, and either answers at once or builds a call
 * that goes to the inherited f method.
 */
package moduleinstall.client;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import zj.o_2;
import androidx.fragment.app.FragmentActivity;

public final class ModuleInstallClient
extends yj.c_2 {
    public static final yj.a_2 API;

    static {
        yj.a_2.g_2 clientKey = new yj.a_2.g_2<>();
        ModuleInstallClientBuilder builder = new ModuleInstallClientBuilder();
        API = new yj.a_2<>("ModuleInstall.API", builder, clientKey);
    }

    public ModuleInstallClient(Context context, FragmentActivity activity, yj.a_2 api, yj.a_2.d_2 options, yj.c_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }

    public final Task requestModules(yj.e_2 ... apis) {
        int length = apis.length;
        // At least one API is required, and each element is then checked for null with its own
        // message before the request is built.
        Cj.j_2.a("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i2 = 0; i2 < length; ++i2) {
            Cj.j_2.k(apis[i2], "Requested API must not be null.");
        }
        ApiFeatureRequest request = ApiFeatureRequest.W(Arrays.asList(apis), false);
        // When the built request's a list is empty no call is made: the task completes at once
        // with ModuleAvailabilityResponse(0, true).
        if (request.a.isEmpty()) {
            return Tasks.forResult(new ModuleAvailabilityResponse(0, true));
        }
        o_2.a_2 callBuilder = o_2.a();
        callBuilder.c = new Feature[]{Tj.i_2.a};
        callBuilder.d = 27301;
        callBuilder.b = false;
        Bo.d_2 call = new Bo.d_2();
        call.a = request;
        callBuilder.a = call;
        return this.f(0, callBuilder.a());
    }
}
