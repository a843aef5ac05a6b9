/*
 * Serves an endlessly scrolling ViewPager of image banners. The reported page count is
 * Integer.MAX_VALUE, and each page maps back onto the URL list by modulo, so the banners repeat in
 * a loop. Every page is a new center-cropped ImageView that Glide fills from its URL, and its
 * click handler reports the URL index rather than the pager page. The page key is the view itself,
 * which isViewFromObject and destroyItem rely on.
 */
package app.gallery;

import app.ui.callbacks.FragmentActionHandler;
import app.ui.callbacks.ProviderSwitch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.DrawableRequestListener;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;

import ui.screen.factory.RouteScreenFactory;

public final class BannerPagerAdapter extends PagerAdapter {
    public final List<String> urls;
    public final Function1<Integer, Unit> onItemClick;

    public BannerPagerAdapter(List<String> list, Function1<? super Integer, Unit> function1) {
        this.urls = list;
        this.onItemClick = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int i, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "object");
        // obj is the ImageView that instantiateItem returned, so it can be removed from the
        // container directly.
        viewPager.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        // Large enough that the user never reaches an end; the real content comes from the modulo
        // in instantiateItem.
        return Integer.MAX_VALUE;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int i) {
        List<String> list = this.urls;
        // urls must not be empty, since i % 0 throws ArithmeticException. Example: with 3 urls,
        // page 7 gives index 1, the second URL.
        int size = i % list.size();
        ImageView imageView = new ImageView(viewPager.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new ImageClickListener(this, size));
        String str = list.get(size);
        FragmentActionHandler fragmentActionHandler = new FragmentActionHandler(15, imageView);
        ProviderSwitch providerSwitch = new ProviderSwitch(21, imageView);
        RouteScreenFactory routeScreenFactory = new RouteScreenFactory(4);
        // A null URL, or one failing the StringsKt.isBlank test, is not loaded, but the empty page is
        // still added.
        if (str != null) {
            if (!StringsKt.isBlank(str)) {
                Glide.with(imageView.getContext()).load(str).listener(new DrawableRequestListener((kotlin.jvm.functions.Function0) providerSwitch, routeScreenFactory, fragmentActionHandler, imageView)).into(imageView);
            }
        }
        // The view is added to the container before it is returned as the page key, filling the
        // pager in both directions.
        viewPager.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "object");
        return view.equals(obj);
    }
}
