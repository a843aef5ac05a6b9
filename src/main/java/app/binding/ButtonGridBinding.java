/*
 * Holds direct references to the views of one inflated layout: a constraint-layout root with four
 * buttons, an icon, a frame container, a title text and a divider view. Callers build it once from
 * views that have already been found, then read the public final fields instead of searching the
 * hierarchy again. getRoot hands back the outer layout so it can be attached to a parent or
 * screen.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonGridBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;
    public final Button fourthButton;

    public final ImageView icon;

    public final FrameLayout container;

    public final MaterialTextView title;

    public final View divider;

    public ButtonGridBinding(ConstraintLayout constraintLayout, Button firstButton , Button secondButton ,Button thirdButton,
                             Button fourthButton , ImageView icon , FrameLayout container,
                             MaterialTextView subtitle , MaterialTextView title,View divider){
        this.root = constraintLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.icon =icon;
        this.container = container;
        this.title = title;
        this.divider = divider;
    }

    /**
     * Returns the same root object that was passed to the constructor, with no lookup or copy.
     */
    @Override
    public View getRoot() {
        return this.root;
    }

}
