/*
 * Binds three different layouts through one type: a ConstraintLayout of texts and an image, a
 * FrameLayout with texts, an image and a button, and a LinearLayoutCompat of images and a text.
 * Each constructor accepts the concrete views of one layout and stores them in shared fields of
 * general type. It also records a layout type that getRoot uses to cast the container back.
 */
package ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class MultiLayoutBinding implements ViewBinding {
    public final ViewGroup container;
    public final TextView firstText;
    public final View firstView;
    public final ImageView imageView;
    public final View secondView;
    public final View thirdView;
    // Selects which layout this binding was built for, and so the root view's type.
    public final int layoutType;

    /**
     * Callers should pass 0 or any value of 3 or more. With 1 or 2, getRoot would cast this
     * ConstraintLayout to FrameLayout or LinearLayoutCompat and throw ClassCastException.
     */
    public MultiLayoutBinding(ConstraintLayout container, ImageView imageView, TextView firstText, TextView firstView, TextView secondView, TextView thirdView, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.imageView = imageView;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) container;
            case 1:
                return (FrameLayout) container;
            case 2:
                return (LinearLayoutCompat) container;
            default:
                return (ConstraintLayout) container;
        }
    }

    /**
     * Fixes layout type 2 to match getRoot's LinearLayoutCompat cast. Here firstView is a nested
     * LinearLayoutCompat, while secondView and thirdView hold images.
     */
    public MultiLayoutBinding(LinearLayoutCompat container, LinearLayoutCompat firstView, ImageView imageView, ImageView secondView, ImageView thirdView, TextView firstText) {
        this.layoutType = 2;
        this.container = container;
        this.firstView = firstView;
        this.imageView = imageView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstText = firstText;
    }

    /**
     * Fixes layout type 1 for a FrameLayout root; thirdView is a MaterialButton in this variant.
     */
    public MultiLayoutBinding(FrameLayout container, TextView firstText, TextView firstView, TextView secondView, ImageView imageView, MaterialButton thirdView) {
        this.layoutType = 1;
        this.container = container;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondView = secondView;
        this.imageView = imageView;
        this.thirdView = thirdView;
    }
}
