/*
 * Turns the Gson-read list of detail labels into a domain CarDetails for a given car. toCarDetails
 * first maps every label to a CarDetailEntry, with a null title or value becoming an empty string
 * and a null copyable flag becoming false. It then drops entries whose title or value is blank, so
 * a missing or empty details list yields a CarDetails with no entries. equals, hashCode and
 * toString look only at the details list.
 */
package app.garage.remote;

import cart.garage.CarDetailEntry;
import cart.garage.CarDetails;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.garage.Car;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class CarDetailsResponse {

    @SerializedName("details")
    private List<CarDetailsLabel> details;

    public CarDetails toCarDetails(Car car){
        List<CarDetailsLabel> detailsList = details != null ? details : (List) EmptyList.INSTANCE;
        Iterable labels = detailsList;
        // Capacity hint only: the list's size, or 10 when the iterable is not a Collection.
        ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(labels, 10));
        for (Iterator iterator = labels.iterator(); iterator.hasNext(); ) {
            CarDetailsLabel detailsLabel = (CarDetailsLabel) iterator.next();
            String str = detailsLabel.getTitle();
            if (str == null) {
                str = "";
            }
            String title = str;
            String str2 = detailsLabel.getValue();
            if (str2 == null) {
                str2 = "";
            }
            String value = str2;
            Boolean copyable = detailsLabel.getCopyable();
            boolean copyable2 = copyable != null ? copyable.booleanValue() : false;
            entries.add(new CarDetailEntry(title, value, copyable2));
        }
        Iterable mappedEntries = entries;
        Collection filtered = new ArrayList<>();
        // Keep only entries that have both a title and a value.
        for (Object element : mappedEntries) {
            CarDetailEntry it = (CarDetailEntry) element;
            // Example: a label with title Color and value of only spaces is blank and dropped; a
            // label with a null value became an empty string above and is dropped here too.
            if (!StringsKt.isBlank(it.title) && !StringsKt.isBlank(it.value)) {
                filtered.add(element);
            }
        }
        // The cast holds because filtered was created as an ArrayList; the result keeps the
        // labels' original order.
        return new CarDetails(car, (ArrayList) filtered);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarDetailsResponse)) {
            return false;
        }
        return Intrinsics.areEqual(details, ((CarDetailsResponse) obj).details);
    }

    public final int hashCode() {
        // A null list hashes to 0, in line with equals, where two null lists compare equal.
        if (details == null) {
            return 0;
        }
        return details.hashCode();
    }

    public final String toString() {
        return "CarDetailsResponseRemote(details=" + details + ")";
    }
}
