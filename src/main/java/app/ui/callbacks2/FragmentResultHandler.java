/*
 * Handles clicks on links in HTML text, with kind choosing the behaviour. Kind 0 shows the default
 * car-registration bottom sheet in the activity's fragment manager for the "#understand" link.
 * Kind 1 opens the legal page for any link. Any other kind opens the legal page from the sheet and
 * dismisses it, but only for the "#privacy-policy" link.
 */
package app.ui.callbacks2;

import androidx.fragment.app.Fragment;

import app.htmlview.HtmlTextViewLink;
import app.htmlview.OnHtmlLinkClickListener;
import app.ui.FragmentUtils;
import app.ui.bottomsheet.CarRegistrationBottomSheet;

public final class FragmentResultHandler implements OnHtmlLinkClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentResultHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onLinkClick(HtmlTextViewLink link) {
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                if (link.url.equals("#understand")) {
                    // requireActivity throws if the fragment is not attached to an activity; the
                    // sheet is added under the tag "c".
                    CarRegistrationBottomSheet.Companion.createDefault()
                            .show(fragment.requireActivity().getSupportFragmentManager(), "c");
                }
                return;
            case 1:
                // Unlike kinds 0 and 2, the link's url is never checked here.
                FragmentUtils.openLegalPage(fragment);
                return;
            // This kind requires the fragment itself to be a CarRegistrationBottomSheet. dismissAllowingStateLoss is
            // called only after the legal page has been opened.
            default:
                {
                    CarRegistrationBottomSheet sheet = (CarRegistrationBottomSheet) fragment;
                    if (link.url.equals("#privacy-policy")) {
                        FragmentUtils.openLegalPage(sheet);
                        sheet.dismissAllowingStateLoss();
                    }
                    return;
                }
        }
    }
}
