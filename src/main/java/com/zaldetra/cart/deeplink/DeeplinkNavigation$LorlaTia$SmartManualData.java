/*
 * Value route for "/lorlatia/smartManual" carrying the url query parameter, built by parse in
 * place of a SmartManualDeeplink match. It is Parcelable: writeToParcel writes url alone and
 * ParcelCreator reads that one string back, so the write and read sides must stay in step, field
 * for field.
 */
package com.zaldetra.cart.deeplink;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Objects;
import app.bootstrap.NavArgsHelper;

public final class DeeplinkNavigation$LorlaTia$SmartManualData extends Deeplink implements Parcelable {

    public static final Parcelable.Creator<DeeplinkNavigation$LorlaTia$SmartManualData> CREATOR = new ParcelCreator();
    public final String url;

    public DeeplinkNavigation$LorlaTia$SmartManualData(String str) {
        super("/lorlatia/smartManual");
        this.url = str;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("SmartManualData(url="), this.url, ")");
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeeplinkNavigation$LorlaTia$SmartManualData) && Objects.equals(this.url, ((DeeplinkNavigation$LorlaTia$SmartManualData) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if url is null, which a parcel holding a null string would produce; parse always
        // passes a non-null url.
        return this.url.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.url);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DeeplinkNavigation$LorlaTia$SmartManualData(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            // Typed array the Parcel framework needs when unpacking arrays of this type.
            return new DeeplinkNavigation$LorlaTia$SmartManualData[i];
        }
    }
}
