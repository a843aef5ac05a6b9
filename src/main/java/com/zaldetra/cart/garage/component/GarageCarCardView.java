/*
 * Shows one car as a card with model, plate and VIN texts, an image area with a loading spinner,
 * and an optional see-details text. The constructor inflates the card layout, binds its child
 * views and starts from an empty GarageCarCardUiModel. setGarageCarInfo replaces that model and
 * redraws the texts and images. setVin, setModel and setPlate each copy the current model with one
 * field changed and feed it back through setGarageCarInfo. GarageCarCardUiModel is an immutable
 * value whose copy method and secondary constructor use bit masks to choose between passed
 * arguments and kept or default values.
 */
package com.zaldetra.cart.garage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.billing.listeners.ClickHandler;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;
import app.ui.ContextUtils;
import app.ui.ViewExtensionsKt;
import app.ui.callbacks.ProviderDispatcher;
import app.ui.callbacks2.FragmentProviderDispatcher;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarRecallInfo;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.Unit;


import ui.layout.binding.ProgressCardBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;

/**
 * Simple card UI element that displays information about a car and picture car preview.
 */
public final class GarageCarCardView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned once in the constructor, only after every required child is found; every later
     * method reaches its views through it.
     */
    public final ProgressCardBinding binding;
    /**
     * Current card data. It starts as the empty default and is replaced whole by setGarageCarInfo;
     * the single-field setters build on it.
     */
    public GarageCarCardUiModel uiModel;

    public GarageCarCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        LayoutInflater inflater = ContextUtils.getLayoutInflater(context);

        // Inflated with attachToRoot false and added right after, so the inflated layout is
        // returned directly and can be cast as the card root.
        View cardLayout = inflater.inflate(R.layout.progress_card, this, false);
        addView(cardLayout);

        // The inflated root fills two binding slots below: the root and the card view.
        // setOnSeeDetailsClick attaches the card click to that card view.
        MaterialCardView cardView = (MaterialCardView) cardLayout;
        // Tracks the id of the view being looked up, for the error message below.
        int missingViewId = 2131363343;
        // Children are looked up in a fixed order (image, progress bar, then four texts), and the
        // first one missing stops the chain.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(cardLayout, 2131363343);
        if (imageView != null) {
            missingViewId = 2131364017;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(cardLayout, 2131364017);
            if (progressBar != null) {
                missingViewId = 2131364538;
                AppCompatTextView modelText = (AppCompatTextView) ViewBindings.findChildViewById(cardLayout, 2131364538);
                if (modelText != null) {
                    missingViewId = 2131364539;
                    AppCompatTextView plateText = (AppCompatTextView) ViewBindings.findChildViewById(cardLayout, 2131364539);
                    if (plateText != null) {
                        missingViewId = 2131364540;
                        AppCompatTextView seeDetailsText = (AppCompatTextView) ViewBindings.findChildViewById(cardLayout, 2131364540);
                        if (seeDetailsText != null) {
                            missingViewId = 2131364541;
                            AppCompatTextView vinText = (AppCompatTextView) ViewBindings.findChildViewById(cardLayout, 2131364541);
                            if (vinText != null) {
                                binding = new ProgressCardBinding(cardView, cardView, imageView, progressBar, modelText,
                                        plateText, seeDetailsText, vinText);

                                // Mask 448 sets bits 64, 128 and 256. Bits 128 and 256 force the
                                // recall info to null and the flag to false, which the arguments
                                // already are, and the placeholder becomes the empty-car drawable.
                                uiModel = new GarageCarCardUiModel("", "", "", "", "", EmptyList.INSTANCE, null, false, 448);
                                return;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = cardLayout.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setLoading(boolean isLoading) {
        // While loading, the image is INVISIBLE rather than GONE, so it keeps its space and the
        // card does not change size when the spinner is swapped with it.
        binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        binding.imageView.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
    }

    public final void setGarageCarInfo(GarageCarCardUiModel uiModel) {
        // Stored first because setVin, setModel and setPlate later copy from this field, so it
        // must match what the card shows.
        this.uiModel = uiModel;
        binding.firstText.setText(this.uiModel.model);
        binding.secondText.setText(this.uiModel.plate);
        // The third text is the see-details label and is not changed here.
        binding.fourthText.setText(this.uiModel.vin);

        AppCompatImageView imageView = binding.imageView;
        GarageCarCardView.GarageCarCardUiModel model = this.uiModel;
        List<String> imageUrls = model.imagesUrls;
        int placeHolderImageResId = model.placeHolderImageResId;
        app.ui.callbacks.ProviderDispatcher producer = new app.ui.callbacks.ProviderDispatcher(15, this);
        app.ui.callbacks2.FragmentProviderDispatcher provider = new app.ui.callbacks2.FragmentProviderDispatcher(13, this);
        // The image list is loaded, not the single imageUrl field, with the model's placeholder
        // drawable; both dispatchers are built with this view.
        ViewExtensionsKt.loadImages(imageView, imageUrls, placeHolderImageResId, producer, null, null, provider, 24);
    }

    public final void setOnSeeDetailsClick(Function1<? super GarageCarCardUiModel, Unit> onSeeDetailsClick) {
        ProgressCardBinding binding = this.binding;

        View textCarSeeDetails = binding.thirdText;
        Intrinsics.checkNotNullExpressionValue(textCarSeeDetails, "textCarSeeDetails");
        // Made visible on every call, and no shown method hides it again.
        textCarSeeDetails.setVisibility(View.VISIBLE);

        // The card and the see-details text get separate ClickHandler instances built from the
        // same callback and this view, so a tap on either goes through that callback.
        // setOnClickListener replaces any listener from an earlier call.
        binding.cardView.setOnClickListener(new ClickHandler(3, onSeeDetailsClick, this));

        ClickHandler seeDetailsListener = new ClickHandler(3, onSeeDetailsClick, this);
        binding.thirdText.setOnClickListener(seeDetailsListener);
    }

    public final void setVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");

        GarageCarCardUiModel model = this.uiModel;
        // Mask 503 has bits 2 and 4 set and bit 8 clear, so copy keeps model and plate and takes
        // the new vin. The null arguments are replaced before the null checks run.
        setGarageCarInfo(GarageCarCardUiModel.copy(model, null, null, vin, 503));
    }

    public final void setModel(String model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // Mask 509 has bits 4 and 8 set and bit 2 clear, so only model comes from the argument.
        setGarageCarInfo(GarageCarCardUiModel.copy(this.uiModel, model, null, null, 509));
    }

    public final void setPlate(String plate) {
        Intrinsics.checkNotNullParameter(plate, "plate");

        GarageCarCardUiModel model = this.uiModel;
        // Mask 507 has bits 2 and 8 set and bit 4 clear, so only plate comes from the argument.
        setGarageCarInfo(GarageCarCardUiModel.copy(model, null, plate, null, 507));
    }

    /**
     * Value object for one card. Every field is final, so any change means building a new instance
     * through copy or a constructor.
     */
    public static final class GarageCarCardUiModel {
        public final String id;
        public final String model;
        public final String plate;
        public final String vin;
        public final String imageUrl;
        public final List<String> imagesUrls;
        public final int placeHolderImageResId;
        public final CarRecallInfo carRecallInfo;
        public final boolean alwaysShowRecallBannerIfPendingRecall;

        public GarageCarCardUiModel(Car car, boolean showRecallBanner) {
            // Mask 64 sets neither bit 128 nor 256, so the car's recall info and showRecallBanner
            // pass through unchanged. The car's chassis becomes the vin, and imageUrl falls back
            // to "" when CollectionsKt.firstOrNull(car.images) gives null.
            this(car.id, car.name, car.plate, car.chassis, CollectionsKt.firstOrNull(car.images) == null ? "" : CollectionsKt.firstOrNull(car.images), car.images, car.carRecallInfo, showRecallBanner, 64);
        }

        /**
         * Stores every argument as given, with no null checks and no defaults; copy uses it, so an
         * existing placeholder is kept.
         */
        public GarageCarCardUiModel(String id, String model, String plate, String vin, String imageUrl, List<String> imagesUrls, int placeHolderImageResId, CarRecallInfo carRecallInfo, boolean alwaysShowRecallBannerIfPendingRecall) {
            this.id = id;
            this.model = model;
            this.plate = plate;
            this.vin = vin;
            this.imageUrl = imageUrl;
            this.imagesUrls = imagesUrls;
            this.placeHolderImageResId = placeHolderImageResId;
            this.carRecallInfo = carRecallInfo;
            this.alwaysShowRecallBannerIfPendingRecall = alwaysShowRecallBannerIfPendingRecall;
        }

        public GarageCarCardUiModel(String id, String model, String plate, String vin, String imageUrl, List imagesUrls,
                                    CarRecallInfo carRecallInfo, boolean alwaysShowRecallBannerIfPendingRecall, int defaultsMask) {
            // The placeholder is always the empty-car drawable here. Only bits 128 and 256 are
            // read: they clear the recall info and the flag, and other bits such as 64 have no
            // effect. Example: mask 128 with a non-null recall info gives null.
            this(id, model, plate, vin, imageUrl, imagesUrls, R.drawable.ic_garage_empty_car, (defaultsMask & 128) != 0 ? null : carRecallInfo, (defaultsMask & 256) != 0 ? false : alwaysShowRecallBannerIfPendingRecall);
        }

        /**
         * Mask bits 2, 4 and 8 mean keep the instance's model, plate and vin instead of the
         * argument; all other fields are always kept. If a bit is clear and its argument is null,
         * the null check below fails.
         */
        public static GarageCarCardUiModel copy(GarageCarCardUiModel instance, String model, String plate, String vin, int mask) {
            // id comes only from the instance, so copy can never change it.
            String id = instance.id;

            if ((mask & 2) != 0) {
                model = instance.model;
            }

            if ((mask & 4) != 0) {
                plate = instance.plate;
            }

            if ((mask & 8) != 0) {
                vin = instance.vin;
            }

            String imageUrl = instance.imageUrl;
            List<String> imagesUrls = instance.imagesUrls;
            int placeHolderImageResId = instance.placeHolderImageResId;
            CarRecallInfo carRecallInfo = instance.carRecallInfo;
            boolean alwaysShowRecallBannerIfPendingRecall = instance.alwaysShowRecallBannerIfPendingRecall;

            // The checks run after the masks are applied, so null arguments for kept fields never
            // reach them; carRecallInfo may still be null.
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(model, "model");
            Intrinsics.checkNotNullParameter(plate, "plate");
            Intrinsics.checkNotNullParameter(vin, "vin");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            Intrinsics.checkNotNullParameter(imagesUrls, "imagesUrls");
            return new GarageCarCardUiModel(id, model, plate, vin, imageUrl, imagesUrls, placeHolderImageResId, carRecallInfo, alwaysShowRecallBannerIfPendingRecall);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof GarageCarCardUiModel)) {
                return false;
            }

            GarageCarCardUiModel model = (GarageCarCardUiModel) obj;
            // Compares all nine fields in declaration order. Intrinsics.areEqual treats two nulls
            // as equal, and the image lists compare by List.equals.
            if (!Intrinsics.areEqual(this.id, model.id))
                return false;

            if (!Intrinsics.areEqual(this.model, model.model))
                return false;

            if (!Intrinsics.areEqual(this.plate, model.plate))
                return false;

            if (!Intrinsics.areEqual(this.vin, model.vin))
                return false;

            if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl))
                return false;

            if (!Intrinsics.areEqual(this.imagesUrls, model.imagesUrls))
                return false;

            if (this.placeHolderImageResId != model.placeHolderImageResId)
                return false;

            if (!Intrinsics.areEqual(this.carRecallInfo, model.carRecallInfo))
                return false;

            return this.alwaysShowRecallBannerIfPendingRecall == model.alwaysShowRecallBannerIfPendingRecall;
        }

        @Override
        public final int hashCode() {
            int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                    id.hashCode() * 31, 31, model), 31, plate), 31, vin), 31, imageUrl);

            result = HashCombiner.combineHash(imagesUrls, result, 31);
            result = HashCombiner.combineHash(placeHolderImageResId, result, 31);

            // A null recall info adds 0, in line with equals, where two nulls compare equal.
            CarRecallInfo previousRecallInfo = carRecallInfo;
            int hash;

            if (previousRecallInfo != null) {
                hash = previousRecallInfo.hashCode();
            } else {
                hash = 0;
            }

            // The boolean's hash is added after the last multiply, so it is the final field mixed
            // in.
            int hashCode = (result + hash) * 31;

            return Boolean.hashCode(alwaysShowRecallBannerIfPendingRecall) + hashCode;
        }

        @Override
        public final String toString() {
            StringBuilder data = new StringBuilder("GarageCarCardUiModel(id=")
                    .append(id)
                    .append(", model=")
                    .append(model)
                    .append(", plate=")
                    .append(plate)
                    .append(", vin=")
                    .append(vin)
                    .append(", imageUrl=")
                    .append(imageUrl)
                    .append(", imagesUrls=")
                    .append(imagesUrls)
                    .append(", placeHolderImageResId=")
                    .append(placeHolderImageResId)
                    .append(", carRecallInfo=")
                    .append(carRecallInfo)
                    .append(", alwaysShowRecallBannerIfPendingRecall=");

            // Closes with the flag followed by ")", giving one line that lists every field in
            // declaration order.
            return NavArgsHelper.appendAndBuild(data, alwaysShowRecallBannerIfPendingRecall, ")");
        }
    }

}
