/*
 * Ties a nested scroll view to the image and text view it contains, so the scrolling content is
 * filled in through the icon and text fields; getRoot returns the nested scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final  class ScrollTextBinding implements ViewBinding {

    public final NestedScrollView  root;

    public final ImageView icon;

    public final TextView  text;

     public ScrollTextBinding(NestedScrollView nestedScrollView , ImageView icon ,
                                   TextView textView1  ) {
        this.root = nestedScrollView;
        this.icon= icon;
        this.text = textView1;
    }


    @Override
    public View getRoot() {
        return this.root;
    }

}
