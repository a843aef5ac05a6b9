/*
 * Handles a tap on the invite-code copy button. On click it disables the button, changes its text
 * to the copied string and copies the invitation code to the clipboard through the fragment's
 * context. It then records a click event carrying the same code through the fragment's analytics
 * service. The button, fragment and code are fixed when the listener is built, so one listener
 * serves one button and one code.
 */
package invite;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics4.AnalyticsService;
import app.analytics6.EventProperty;
import app.invitation.model.InvitationCode;
import app.ui.ContextUtils;

import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.DeviceType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.mobile.R;
import com.zaldetra.cart.mobile.ui.invite.InviteFriendsFragment;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class InviteCodeCopyListener implements View.OnClickListener {
    public final AppCompatTextView button;
    public final InviteFriendsFragment fragment;
    public final InvitationCode entries;

    public InviteCodeCopyListener(AppCompatTextView button, InviteFriendsFragment fragment, InvitationCode invitationCode) {
        this.button = button;
        this.fragment = fragment;
        this.entries = invitationCode;
    }

    @Override
    public final void onClick(View view) {
        AppCompatTextView appCompatTextView = this.button;
        InviteFriendsFragment inviteFriendsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(inviteFriendsFragment, "this$0");
        InvitationCode invitationCode = this.entries;
        Intrinsics.checkNotNullParameter(invitationCode, "$entries");
        // Disabling the button stops taps from reaching this listener until the button is enabled
        // again.
        appCompatTextView.setEnabled(false);
        appCompatTextView.setText(R.string.copied);
        // The copy and the text change happen before the analytics check below, so they take
        // effect even when that check throws.
        ContextUtils.copyToClipboard(inviteFriendsFragment.getContext(), invitationCode.code, null, 6);
        Slug slug = Slug.COPY;
        ComponentType componentType = ComponentType.BUTTON;
        DeviceType deviceType = DeviceType.MOBILE;
        String merchantType = AnalyticsEvent.MerchantType.TOOL.getType();
        String code = invitationCode.code;
        // The event carries the code as its only property.
        List pairs = CollectionsKt.listOf(new EventProperty.InviteCode(code));
        AnalyticsEvent.Click click = new AnalyticsEvent.Click(slug, componentType, deviceType, "CC Copy Invitation Code", merchantType, "BravoLio copy invitation code", "TOOL", pairs);
        AnalyticsService analyticsService = inviteFriendsFragment.analytics;
        // If the fragment's analytics field was never set, the click ends with
        // UninitializedPropertyAccessException naming analyticsService, after the code has already
        // been copied.
        if (analyticsService != null) {
            analyticsService.track(click);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
            throw null;
        }
    }
}
