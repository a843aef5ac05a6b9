/*
 * Keeps the views of a single-input scrolling form that shows both a title and a subtitle,
 * alongside an icon, a button, the input layout and its field, and a frame container; all are
 * fixed at construction and getRoot returns the scroll view.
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

public final class FormWithSubtitleBinding implements ViewBinding {
    public final ScrollView root;

    public final AppCompatImageView icon;

    public final Button button;

    public final TextInputLayout inputLayout;

    public final FrameLayout container;

    public final MaterialTextView title;

    public final MaterialTextView subtitle;

    public final TextInputEditText input;

    /**
     * textView1 becomes title and textView2 becomes subtitle; both share a type, so passing them
     * in the other order would swap the texts shown without any error.
     */
    public FormWithSubtitleBinding(ScrollView root, AppCompatImageView imageView, Button button, TextInputLayout inputLayout , FrameLayout frameLayout,
                                   MaterialTextView textView1 , MaterialTextView textView2 , TextInputEditText inputEditText){
        this.root = root;
        this.icon = imageView;
        this.button = button;
        this.inputLayout = inputLayout;
        this.container = frameLayout;
        this.title = textView1;
        this.subtitle = textView2;
        this.input = inputEditText;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
