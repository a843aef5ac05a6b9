/*
 * Holds the views of a scrolling detail screen: three buttons, a ConstraintLayout Group, an image,
 * a frame, a list and two text views. The constructor stores each reference once.
 */
package ui.layout.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding implements ViewBinding {
    public final ScrollView rootView;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    /**
     * A ConstraintLayout Group, which applies visibility to all the views it references together.
     */
    public final Group group;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    /**
     * The list that sits inside the scrolling root.
     */
    public final RecyclerView recyclerView;

    public final TextView firstText;

    public final TextView secondText;

    /**
     * Every reference is stored as given, with no null checks.
     */
    public DetailScreenBinding(ScrollView rootView, Button firstButton, Button secondButton, Button thirdButton, Group group, ImageView imageView, FrameLayout frameLayout, RecyclerView recyclerView, TextView firstText, TextView secondText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.group = group;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
