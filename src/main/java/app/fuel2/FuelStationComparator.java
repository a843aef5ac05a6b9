package app.fuel2;

import app.dealer.remote.LorlaTiaRemote;
import kotlin.comparisons.ComparisonsKt;

import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations;

import java.util.Comparator;

/**
 * kind 0 orders FuelStations by distanceInKm; any other value orders LorlaTiaRemote by
 * getDistance. Passing the other element type throws ClassCastException.
 */
public final class FuelStationComparator implements Comparator {
    public final int kind;

    public FuelStationComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((FuelStations) o).distanceInKm, ((FuelStations) o2).distanceInKm);
            default:
                return ComparisonsKt.compareValues(((LorlaTiaRemote) o).getDistance(), ((LorlaTiaRemote) o2).getDistance());
        }
    }
}
