/*
 * Parcelable model that joins an image URL string with a ProductService, both required. It
 * compares, hashes and prints both fields. Its parcel form is the URL string followed by the
 * ProductService's own parcel data, which are read back in that order through
 * ProductService.CREATOR.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectivityHomeUiModel implements Parcelable {
    public static final Creator<ConnectivityHomeUiModel> CREATOR = new ConnectivityHomeUiModelCreator();
    public final String imageUrl;
    public final ProductService productService;

    public ConnectivityHomeUiModel(String imageUrl, ProductService productService) {
        // Both values are checked up front, so a null URL read from a parcel makes construction
        // throw here rather than later.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(productService, "productService");
        this.imageUrl = imageUrl;
        this.productService = productService;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectivityHomeUiModel)) {
            return false;
        }
        ConnectivityHomeUiModel other = (ConnectivityHomeUiModel) o;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productService, other.productService)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses imageUrl weighted by 31 plus productService, the same fields that equals compares;
        // e.g. hashes 3 and 7 give 3*31+7 = 100.
        return this.productService.hashCode() + (this.imageUrl.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "ConnectivityHomeUiModel(imageUrl=" + this.imageUrl + ", productService=" + this.productService + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The URL must come before the nested ProductService, because the creator reads the string
        // first and then hands the rest of the parcel to ProductService.CREATOR.
        parcel.writeString(this.imageUrl);
        this.productService.writeToParcel(parcel, i);
    }

    public static final class ConnectivityHomeUiModelCreator implements Parcelable.Creator<ConnectivityHomeUiModel> {
        @Override
        public ConnectivityHomeUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ConnectivityHomeUiModel(parcel.readString(), ProductService.CREATOR.createFromParcel(parcel));
        }

        @Override
        public ConnectivityHomeUiModel[] newArray(int size) {
            return new ConnectivityHomeUiModel[size];
        }
    }

}
