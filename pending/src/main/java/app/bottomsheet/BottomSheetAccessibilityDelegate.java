/*
 * Serves as the accessibility delegate of a bottom sheet dialog: a dismiss action is offered only
 * while the dialog's B flag is set, and performing that action cancels the dialog.
 */
package app.bottomsheet;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // The wrapped originalDelegate fills in the platform node first, so the dismiss action and
        // the dismissable flag are layered on top of its defaults.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        BottomSheetDialog bottomSheetDialog = this.dialog;
        if (bottomSheetDialog.B) {
            // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS
            nodeInfo.addAction(1048576);
            info.setDismissable(true);
        } else {
            // Cleared when B is false, so the dismissable flag always matches whether the action
            // was offered.
            info.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        if (action == 1048576) {
            BottomSheetDialog bottomSheetDialog = this.dialog;
            if (bottomSheetDialog.B) {
                bottomSheetDialog.cancel();
                return true;
            }
        }
        // When B is false the dismiss action is not handled here and falls through to the default
        // handling, the same as any other action.
        return super.performAccessibilityAction(view, action, bundle);
    }

    public BottomSheetAccessibilityDelegate(BottomSheetDialog bottomSheetDialog) {
        super();
        this.dialog = bottomSheetDialog;
    }

    public final BottomSheetDialog dialog;
}
