/*
 * Derives values from the selected cart lines and publishes them through LiveData each time
 * updateTotals runs: a warning flag, a CartResume with count and price, and the list of product
 * lines. This class only reads selections and never writes to it.
 */
package app.cart.model;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CartViewModel {
    /**
     * Every value must be a CartBoxLine, since updateTotals casts each one. Insertion order sets
     * the order of the published item list.
     */
    public final LinkedHashMap selections = new LinkedHashMap();
    public final MutableLiveData<Boolean> discountWarning;
    public final MutableLiveData<List<CartBoxItem>> itemsLiveData;
    public final MutableLiveData items;
    public final MutableLiveData<CartResume> resume;

    public CartViewModel() {
        MutableLiveData warning = new MutableLiveData();
        this.discountWarning = warning;
        MutableLiveData itemsData = new MutableLiveData();
        this.itemsLiveData = itemsData;
        // items is the same LiveData object as itemsLiveData, exposed without its element type.
        this.items = itemsData;
        this.resume = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /** Publishes the selection's totals again. */
    public final void reload() {
        updateTotals();
    }

    public final void updateTotals() {
        LinkedHashMap linkedHashMap = this.selections;
        // Warn when the only selected line is a discount.
        int i = (linkedHashMap.size() != 1 || !(linkedHashMap.get(CollectionsKt.toList(linkedHashMap.keySet()).get(0)) instanceof CartBoxDiscount)) ? 0 : 1;
        double d = 0.0d;
        Iterator it = linkedHashMap.values().iterator();
        double total = 0.0d;
        while (it.hasNext()) {
            total += ((CartBoxLine) it.next()).getTotal();
        }
        // Sets the flag to true only, either for one lone discount or when discounts outweigh
        // items; for example, an item of 10.0 plus a discount of 12.0 totals -2.0. The flag is not
        // reset here.
        if (i != 0 || total < 0.0d) {
            MutableLiveData<Boolean> warning = this.discountWarning;
            Boolean bool = Boolean.TRUE;
            warning.setValue(bool);
        }
        MutableLiveData<CartResume> resumeData = this.resume;
        Iterator it2 = linkedHashMap.values().iterator();
        int quantity = 0;
        // A discount adds 1 through CartBoxLine's default, so an item of quantity 2 plus a
        // discount gives 3. An empty selection publishes CartResume(0, 0.0) and an empty item
        // list.
        while (it2.hasNext()) {
            quantity += ((CartBoxLine) it2.next()).getQuantity();
        }
        Iterator it3 = linkedHashMap.values().iterator();
        while (it3.hasNext()) {
            d += ((CartBoxLine) it3.next()).getTotal();
        }
        resumeData.setValue(new CartResume(quantity, d));
        MutableLiveData<List<CartBoxItem>> itemsData = this.itemsLiveData;
        Collection collectionValues = linkedHashMap.values();
        ArrayList arrayList = new ArrayList();
        Iterator it4 = collectionValues.iterator();
        while (it4.hasNext()) {
            Object next = it4.next();
            if (next instanceof CartBoxItem) {
                arrayList.add(next);
            }
        }
        itemsData.setValue(arrayList);
    }
}
