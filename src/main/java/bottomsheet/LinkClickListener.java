/*
 * Handles link taps from the HTML text of a PrivacyPolicyBottomSheet. A link whose url is exactly
 * "#privacy-policy" opens the privacy policy through FragmentUtils and then dismisses the sheet;
 * any other url is ignored.
 */
package bottomsheet;

import kotlin.jvm.internal.Intrinsics;

import app.ui.FragmentUtils;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class LinkClickListener implements OnHtmlLinkClickListener {
    public final PrivacyPolicyBottomSheet bottomSheet;

    public LinkClickListener(PrivacyPolicyBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onLinkClick(HtmlTextViewLink htmlTextViewLink) {
        BottomSheetDialogFragment sheet = this.bottomSheet;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        // The match is exact and case-sensitive, and a null url would throw here.
        if (htmlTextViewLink.url.equals("#privacy-policy")) {
            FragmentUtils.openPrivacyPolicy(sheet);
            sheet.dismissAllowingStateLoss();
        }
    }
}
