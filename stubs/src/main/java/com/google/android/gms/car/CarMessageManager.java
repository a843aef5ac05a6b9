// Stand-in for com.google.android.gms.car.CarMessageManager (Android Auto's Play services car
// library, not on a public registry): registered listeners get the messages sent on a category.
package com.google.android.gms.car;

import java.util.ArrayList;
import java.util.List;

public class CarMessageManager {
    public interface CarMessageListener {
        void onIntegerMessage(int category, int key, int value);

        void onOwnershipLost(int category);
    }

    private final List<CarMessageListener> listeners = new ArrayList<>();

    public synchronized void registerMessageListener(CarMessageListener listener) {
        listeners.add(listener);
    }

    public void sendIntegerMessage(int category, int key, int value) {
        for (CarMessageListener l : snapshot()) l.onIntegerMessage(category, key, value);
    }

    public void releaseCategory(int category) {
        for (CarMessageListener l : snapshot()) l.onOwnershipLost(category);
    }

    private synchronized List<CarMessageListener> snapshot() {
        return new ArrayList<>(listeners);
    }
}
