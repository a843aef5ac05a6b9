/*
 * Holds a registered car's status and builds the styled status sentences shown for it. Both
 * builders append localized resource strings alternating with bold pieces: the car's plate, the
 * app's brand name from CartBrandFinder and, in the full message only, the car's own brand. Each
 * returns an immutable SpannedString, so the result no longer depends on the builder it came from.
 * The status fields also give the object value equality and hashing.
 */
package cart.garage;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.StyleSpan;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.CarStatus;

import ui.support.CartBrandFinder;

public final class RegisteredCarStatus {
    public final String id;
    public final CarStatus carStatus;
    public final Car car;
    public final String androidAppUrl;
    public final RegisteredCarInfo registeredCarInfo;

    public RegisteredCarStatus(String id, CarStatus carStatus, Car car, String androidAppUrl, RegisteredCarInfo registeredCarInfo) {
        Intrinsics.checkNotNullParameter(carStatus, "carStatus");
        this.id = id;
        this.carStatus = carStatus;
        this.car = car;
        this.androidAppUrl = androidAppUrl;
        this.registeredCarInfo = registeredCarInfo;
    }


    /**
     * Produces four resource strings interleaved with three bold pieces: plate, app brand name,
     * car brand. registeredCarInfo must be non-null, since it is dereferenced for the plate.
     */
    public final SpannedString buildFullStatusMessage(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String string = context.getString(2132019918);
        spannableStringBuilder.append(string);
        // Each piece needs its own span object, because setting an already
        // attached span again only moves it.
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        RegisteredCarInfo registeredCarInfo = this.registeredCarInfo;
        // The start offset is taken before the append, so the span covers exactly the plate: with
        // a 12-character prefix and a 7-character plate it spans 12 to 19.
        int length = spannableStringBuilder.length();
        String plate = registeredCarInfo.plate;
        spannableStringBuilder.append(plate);
        // The text appended next does not turn bold.
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String string2 = context.getString(2132019919);
        spannableStringBuilder.append(string2);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        // Read at call time from CartBrandFinder rather than from this object, so the same status
        // can render different brand names.
        String brandName = CartBrandFinder.findCartBrand().getBrandName();
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(brandName);
        spannableStringBuilder.setSpan(styleSpan2, length2, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String string3 = context.getString(2132019920);
        spannableStringBuilder.append(string3);
        StyleSpan styleSpan3 = new StyleSpan(Typeface.BOLD);
        int length3 = spannableStringBuilder.length();
        // The car's own brand from the registered info, distinct from the app brand name above.
        String brand = registeredCarInfo.brand;
        spannableStringBuilder.append(brand);
        spannableStringBuilder.setSpan(styleSpan3, length3, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String string4 = context.getString(2132019921);
        spannableStringBuilder.append(string4);
        // SpannedString copies the text and spans into an immutable result.
        return new SpannedString(spannableStringBuilder);
    }


    /**
     * Shorter variant: three resource strings with only the plate and the app brand name in bold.
     */
    public final SpannedString buildStatusMessage(Context context) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String string = context.getString(2132019926);
        spannableStringBuilder.append(string);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        int length = spannableStringBuilder.length();
        String plate = this.registeredCarInfo.plate;
        spannableStringBuilder.append(plate);
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String string2 = context.getString(2132019927);
        spannableStringBuilder.append(string2);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.BOLD);
        String brandName = CartBrandFinder.findCartBrand().getBrandName();
        int length2 = spannableStringBuilder.length();
        spannableStringBuilder.append(brandName);
        spannableStringBuilder.setSpan(styleSpan2, length2, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        String string3 = context.getString(2132019928);
        spannableStringBuilder.append(string3);
        return new SpannedString(spannableStringBuilder);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredCarStatus)) {
            return false;
        }
        RegisteredCarStatus registeredCarStatus = (RegisteredCarStatus) other;
        if (!Intrinsics.areEqual(this.id, registeredCarStatus.id)) {
            return false;
        }
        // carStatus is compared by reference rather than with equals.
        if (this.carStatus != registeredCarStatus.carStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.car, registeredCarStatus.car)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidAppUrl, registeredCarStatus.androidAppUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registeredCarInfo, registeredCarStatus.registeredCarInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id, carStatus, car and registeredCarInfo are dereferenced, so a null in any of them
        // throws; only androidAppUrl is null-safe and counts as 0.
        int hashCode = this.id.hashCode() * 31;
        int hashCode2 = (this.carStatus.hashCode() + hashCode) * 31;
        int hashCode3 = (this.car.hashCode() + hashCode2) * 31;
        int hashCode4 = (hashCode3 + (this.androidAppUrl == null ? 0 : this.androidAppUrl.hashCode())) * 31;
        return this.registeredCarInfo.hashCode() + hashCode4;
    }

    @Override
    public final String toString() {
        return "RegisteredCarStatus(id=" + this.id + ", carStatus=" + this.carStatus + ", car=" + this.car + ", androidAppUrl=" + this.androidAppUrl + ", registeredCarInfo=" + this.registeredCarInfo + ")";
    }
}
