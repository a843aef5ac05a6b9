/*
 * Keeps references to a tabbed layout under a FrameLayout root returned by getRoot: an image, four
 * text views, a TabLayout with a ViewPager2, and a footer FrameLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/** FrameLayout with nested ViewPager2 and other content */
public final class TabsLayoutBinding implements ViewBinding {

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialTextView textView;

    public final MaterialTextView footerView;

    /**
     * A second FrameLayout, separate from the root held in frameLayout.
     */
    public final FrameLayout footerFrame;

    public final ViewPager2 viewPager;

    public final TabLayout tabLayout;

    /**
     * Argument order differs from field order. The four MaterialTextViews share one type, and the
     * two FrameLayouts share another, so a misplaced argument still compiles but binds the wrong
     * view.
     */
    public TabsLayoutBinding(FrameLayout rootView, ImageView imageView,
                              TabLayout tabLayout, ViewPager2 viewPager,
                              MaterialTextView titleView, MaterialTextView subtitleView,
                              MaterialTextView textView, MaterialTextView footerView,
                              FrameLayout footerFrame) {
        this.frameLayout = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
        this.footerView = footerView;
        this.footerFrame = footerFrame;
    }

    @Override
    public final View getRoot() {
        return frameLayout;
    }
}
