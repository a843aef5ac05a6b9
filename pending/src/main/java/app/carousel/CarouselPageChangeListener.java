/*
 * Keeps an FcaInformativeCarousel in step with its ViewPager: when a page is selected, it stores
 * the position, restarts the carousel's auto scroll countdown and highlights the matching
 * indicator. Only onPageSelected does any work.
 */
package app.carousel;

import bootstrap.AutoScrollRunnable;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;

public final class CarouselPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FcaInformativeCarousel carousel;

    /**
     * @param carousel carousel whose auto scroll is restarted when a page is selected
     */
    public CarouselPageChangeListener(FcaInformativeCarousel carousel) {
        this.carousel = carousel;
    }

    public final void c(int position, float positionOffset) {

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        FcaInformativeCarousel carousel = this.carousel;
        carousel.currentPosition = position;
        Handler handler = carousel.handler;
        AutoScrollRunnable autoScrollRunnable = carousel.autoScrollRunnable;
        // Removing the pending runnable first keeps a single auto scroll queued. The next
        // automatic advance then comes 10 seconds after the latest selection, instead of several
        // posts stacking up.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, 10000L);
        // Modulo maps the pager position onto the real item range: with 3 real items, position 7
        // selects indicator 1. The real item count must be nonzero.
        carousel.selectIndicator(position % FcaInformativeCarousel.realItemCountOf(carousel));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
