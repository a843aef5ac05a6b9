/*
 * Shows one banner image in a list row. The inflated root is the ShapeableImageView, so
 * createBinding wraps it directly. bind passes the data's banner URL and a placeholder drawable
 * resource to ViewUtilsKt.loadUrlOrPlaceholder.
 */
package app.cart.ui2;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

import app.cart.databinding.ImageBannerItemBinding;
import app.cart.entries.EntryData;
import androidx.viewbinding.ViewBinding;
import adapter.AdapterItem;
import app.ui2.ViewUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ImageBannerItemEntry extends AdapterItem {

    public final EntryData.SimpleBannerEntryData data;

    public ImageBannerItemEntry(EntryData.SimpleBannerEntryData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public int getLayoutId() { return R.layout.image_banner_item; }

    @Override
    public void bind(ViewBinding binding){
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        ImageBannerItemBinding viewBinding = (ImageBannerItemBinding) binding;
        ShapeableImageView shapeableImageView = viewBinding.imageBanner;
        // Checks that the binding field is non-null before it goes to the loader, and fails with
        // the field name otherwise.
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "imageBanner");
        ViewUtilsKt.loadUrlOrPlaceholder(shapeableImageView, data.bannerImageUrl, R.drawable.image_placeholder_center_inside);
    }

    @Override
    public ViewBinding createBinding(View rootView){
        Intrinsics.checkNotNullParameter(rootView, "view");
        ShapeableImageView shapeableImageView = (ShapeableImageView) rootView;
        // The single image view serves as both the binding root and the imageBanner field.
        return new ImageBannerItemBinding(shapeableImageView, shapeableImageView);
    }
}
