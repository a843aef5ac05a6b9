/*
 * Binds one of two status layouts, a ConstraintLayout or a LinearLayout, each with status text, a
 * content view and an action. Each constructor fixes the variant, and getRoot casts the shared
 * ViewGroup field back to the matching type.
 */
package app.selbetra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    // 0 for the constraint layout variant, 1 for the linear layout variant.
    public final int variant;
    public final ViewGroup root;
    public final TextView status;
    /**
     * Typed as View because the content is a ConstraintLayout in variant 0 and a ProgressBar in
     * variant 1.
     */
    public final View content;
    /**
     * A Button is a TextView, so the linear variant's Button fits this field.
     */
    public final TextView action;

    public StatusBinding(ConstraintLayout root, ConstraintLayout content, TextView status, TextView action) {
        this.variant = 0;
        this.root = root;
        this.content= content;
        this.status= status;
        this.action= action;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public StatusBinding(LinearLayout root, TextView status, ProgressBar content, Button action) {
        this.variant = 1;
        this.root = root;
        this.status= status;
        this.content= content;
        this.action= action;
    }
}
