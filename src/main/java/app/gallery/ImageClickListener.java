/*
 * Click handler for one banner page that passes the page's index into the URL list to the
 * adapter's onItemClick callback.
 */
package app.gallery;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final BannerPagerAdapter banner;
    /**
     * Already reduced modulo the URL count, so with 3 urls a tap on pager page 7 reports 1.
     */
    public final int position;

    public ImageClickListener(BannerPagerAdapter bannerPagerAdapter, int i) {
        this.banner = bannerPagerAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BannerPagerAdapter bannerPagerAdapter = this.banner;
        Intrinsics.checkNotNullParameter(bannerPagerAdapter, "this$0");
        bannerPagerAdapter.onItemClick.invoke(Integer.valueOf(this.position));
    }
}
