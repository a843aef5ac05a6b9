/*
 * View binding over two FcaInformativeCarousel views, with no separate container layout.
 */
package viewbinding;

import android.view.View;

import com.zaldetra.cart.commonui.extensions.fcacarousel.FcaInformativeCarousel;

public final class CarouselPairHolder implements androidx.viewbinding.ViewBinding {
    public final FcaInformativeCarousel firstCarousel;
    public final FcaInformativeCarousel secondCarousel;

    public CarouselPairHolder(FcaInformativeCarousel firstCarousel, FcaInformativeCarousel secondCarousel) {
        this.firstCarousel = firstCarousel;
        this.secondCarousel = secondCarousel;
    }

    /**
     * firstCarousel serves as the root view; secondCarousel is held only as a field and is never
     * returned here.
     */
    @Override
    public final View getRoot() {
        return this.firstCarousel;
    }
}
