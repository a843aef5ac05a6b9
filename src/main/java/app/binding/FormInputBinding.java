/*
 * Binds a scroll-view form holding one text input: the icon, a button, the input layout with its
 * edit text, a frame container and a title text are kept as final fields, and getRoot returns the
 * scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FormInputBinding implements ViewBinding {
    public final ScrollView root;
    public final AppCompatImageView icon;
    public final Button button;

    public final TextInputLayout inputLayout;

    public final FrameLayout container;

    public final MaterialTextView title;

    public final TextInputEditText input;

    /**
     * frameLayout is stored as container, textView as title and editText as input; these fields
     * stay bound to these instances for the binding's lifetime.
     */
    public FormInputBinding(ScrollView root , AppCompatImageView imageView , Button button , TextInputLayout inputLayout ,FrameLayout frameLayout ,MaterialTextView textView ,TextInputEditText editText ){
        this.root = root;
        this.icon = imageView;
        this.button = button;
        this.inputLayout = inputLayout;
        this.container = frameLayout;
        this.title = textView;
        this.input = editText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
