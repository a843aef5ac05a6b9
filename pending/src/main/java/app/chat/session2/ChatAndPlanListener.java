/*
 * Kotlin two-argument function whose meaning depends on kind. Kind 0 receives an operation and a
 * chat session and starts that session on the target activity. Any other kind handles a fragment
 * result for the target plan fragment. Both branches return Unit, so callers such as
 * ChatAndPlanCallback get no value back.
 */
package app.chat.session2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.di.modules.AppHelpers;

import async.AsyncOperation;

import chatui.ChatUiSession;

import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ChatAndPlanListener implements Function2 {
    /**
     * 0 selects the chat-start branch; every other value selects the fragment-result branch.
     */
    public final int kind;
    public final Object target;

    public ChatAndPlanListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        int i = this.kind;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                AsyncOperation chatSession = (AsyncOperation) obj;
                ChatUiSession chatUIClient = (ChatUiSession) obj2;
                FragmentActivity activity = (FragmentActivity) obj3;
                // Both listeners are attached before start(), so the logger and the info listener
                // are registered by the time the session begins.
                Intrinsics.checkNotNullParameter(chatUIClient, "chatUIClient");
                chatUIClient.addStateListener(new ChatStateLogger());
                chatUIClient.addInfoListener(new ChatSessionInfoListener());
                chatUIClient.start(activity);
                unit = Unit.INSTANCE;
                break;
            default:
                String requestKey = (String) obj;
                Bundle result = (Bundle) obj2;
                KProperty<Object>[] kPropertyArr = BravoLioPlanFragment.$$delegatedProperties;
                BravoLioPlanFragment this$0 = (BravoLioPlanFragment) obj3;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "key");
                Intrinsics.checkNotNullParameter(result, "bundle");
                // The flag defaults to false when the key is absent. Only a true value forwards an
                // empty result under bravolio_cancel_plan and pops the fragment; otherwise the
                // result is ignored.
                if (result.getBoolean("cancel_plan_with_sucess", false)) {
                    AppHelpers.setFragmentResult(new Bundle(0), this$0, "bravolio_cancel_plan");
                    this$0.navigateBack();
                    unit = Unit.INSTANCE;
                    break;
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
