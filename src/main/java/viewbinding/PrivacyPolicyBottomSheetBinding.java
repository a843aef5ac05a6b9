package viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Used by its caller (bottomsheet.PrivacyPolicyBottomSheet,
 * which binds layout_021a): the privacy policy sheet's views. The frame and the HTML text are
 * kept as plain views; the sheet casts them to what it calls.
 */
public final class PrivacyPolicyBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View frameLayout;
    public final View htmlText;
    public final TextView subtitleInfo;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final MaterialButton button;

    public PrivacyPolicyBottomSheetBinding(ConstraintLayout root, FrameLayout frameLayout, View htmlText, TextView subtitleInfo, AppCompatTextView subtitle, AppCompatTextView title, MaterialButton button) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.htmlText = htmlText;
        this.subtitleInfo = subtitleInfo;
        this.subtitle = subtitle;
        this.title = title;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
