/*
 * Shows a dashboard card's picture in an image view. It first wraps the picture in a CardImage
 * variant and then dispatches on that variant, either setting the logo resource directly or
 * loading the URL.
 */
package com.zaldetra.cart.mobile.ui.dashboard.mobile;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ViewExtensionsKt;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class DashboardCardImageBinder {
    public static final void bindImage(DashboardCard dashboardCard, AppCompatImageView target) {
        Intrinsics.checkNotNullParameter(dashboardCard, "<this>");
        // A non-blank authored image is loaded from its URL; otherwise the card's logo resource is shown.
        DashboardCard.CardImage urlImage = !StringsKt.isBlank(dashboardCard.authoredImage) ? new DashboardCard.CardImage.UrlImage(dashboardCard.authoredImage, dashboardCard.logoResId) : new DashboardCard.CardImage.LocalImage(dashboardCard.logoResId);
        if (urlImage instanceof DashboardCard.CardImage.LocalImage) {
            target.setImageResource(((DashboardCard.CardImage.LocalImage) urlImage).imageResId);
        } else {
            // Only the two variants built just above can arrive here, so this method never throws
            // this exception.
            if (!(urlImage instanceof DashboardCard.CardImage.UrlImage)) {
                throw new NoWhenBranchMatchedException();
            }
            DashboardCard.CardImage.UrlImage urlImage2 = (DashboardCard.CardImage.UrlImage) urlImage;
            // The card's logo resource travels with the URL into loadImage, with null as the last
            // argument.
            ViewExtensionsKt.loadImage(target, urlImage2.imageUrl, urlImage2.imageResId, null);
        }
    }
}
