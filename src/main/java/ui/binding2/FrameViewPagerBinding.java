/*
 * Pairs a FrameLayout root with a ViewPager inside it. Callers work with the pager through
 * viewPager and attach the frame that getRoot returns.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

public final class FrameViewPagerBinding implements ViewBinding {
    public final FrameLayout frameLayout;
    public final ViewPager viewPager;

    public FrameViewPagerBinding(FrameLayout frameLayout, ViewPager viewPager) {
        this.frameLayout = frameLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return frameLayout;
    }
}
