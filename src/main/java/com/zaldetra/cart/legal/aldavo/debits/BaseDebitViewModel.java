/*
 * Base for view models that load debits for a car and publish them as a TState. Subclasses supply
 * the current and cached car, protocol and state, plus the mapping, fetching, loading and error
 * hooks. This class decides when to fetch and when to reuse the cache. Each load runs as a job in
 * the JobRegistry from serviceLazy under debitsKey, built by
 * RefreshDebitsFlowKt.refreshDebitsBlock, and reset cancels and removes that same entry.
 */
package com.zaldetra.cart.legal.aldavo.debits;

import app.ui.callbacks.ArgumentValueSupplier;
import app.ui.callbacks.FragmentActionLambda;

import app.ui.SingleEventLiveData;

import kotlinx.coroutines.Job;

import app.aldavo.ui.JobRegistry;
import app.aldavo.ui.ViewHolderWrapper;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import logging.FingerprintHolder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public abstract class BaseDebitViewModel<TDebitProtocol, TDebitView, TState> extends ViewModel {

    public final ViewHolderWrapper serviceLazy = new ViewHolderWrapper(this);

    public final SingleEventLiveData<TState> mutableState = new SingleEventLiveData<>();

    /**
     * This is the same object as mutableState, so observers of state see every value set through
     * either name.
     */
    public final SingleEventLiveData<TState> state = mutableState;

    public final SingleEventLiveData<TState> getMutableState() {
        return mutableState;
    }

    /**
     * Loads are launched under this key, and reset looks the job up and removes it by the same
     * key.
     */
    public final String debitsKey = "debits";

    public abstract TState getCachedState();

    public abstract void cacheCar(CarView car);

    public abstract CarView getCachedCar();

    public abstract CarView getCurrentCar();

    public abstract void cacheProtocol(TDebitProtocol protocol);

    public abstract TDebitProtocol getCachedProtocol();

    public abstract TState mapToState(TDebitView debits);

    public abstract TDebitProtocol getDebitProtocol();

    public abstract Object fetchDebits(String plate,
            Continuation<? super Flow<? extends TDebitProtocol>> continuation);

    public abstract void onProtocolLoaded(TDebitProtocol protocol);

    public abstract TState getLoadingState();

    public abstract void onError(Throwable error);

    public abstract TState getErrorState();

    // The cached state is only valid while the current car is the cached one.
    public static Object cachedStateIfSameCar(BaseDebitViewModel viewModel) {
        CarView car = viewModel.getCurrentCar();

        // getCurrentCar must not return null here, because equals is called on it. A null result
        // means either a different car or no cached state.
        return car.equals(viewModel.getCachedCar()) ? viewModel.getCachedState() : null;
    }

    public final void selectCar(CarView car) {
        boolean sameCar = Objects.equals(getCurrentCar(), car);
        // Choosing a car other than the current one forces a refresh; choosing the same car again
        // passes false.
        boolean forceRefresh = !sameCar;

        if (!sameCar) {
            cacheProtocol(getCachedProtocol());
        }

        JobRegistry service = (JobRegistry) serviceLazy.getValue();

        service.launchJob(
                debitsKey,
                new ArgumentValueSupplier(11, this),
                new FragmentActionLambda(16, this),
                RefreshDebitsFlowKt.refreshDebitsBlock(
                        (BaseDebitViewModel<Object, Object, Object>) this, car, forceRefresh)
        );
    }

    public final void refreshDebits(boolean forceRefresh) {
        // Fetches only when the current car differs from the cached one. Otherwise it republishes
        // the cached state and starts no job, whatever forceRefresh says.
        if (!Objects.equals(getCurrentCar(), getCachedCar())) {
            CarView car = getCurrentCar();

            JobRegistry service = (JobRegistry) serviceLazy.getValue();

            service.launchJob(
                    debitsKey,
                    new ArgumentValueSupplier(11, this),
                    new FragmentActionLambda(16, this),
                    RefreshDebitsFlowKt.refreshDebitsBlock(
                            (BaseDebitViewModel<Object, Object, Object>) this, car, forceRefresh)
            );
        } else {
            mutableState.setValue(getCachedState());
        }
    }

    public void reset() {
        JobRegistry service = (JobRegistry) serviceLazy.getValue();

        String name = debitsKey;

        ConcurrentHashMap<String, Job> jobs = service.jobs;
        Job job = jobs.get(name);

        if (job != null) {
            // A job that is still running is cancelled and the loading state is posted. A finished
            // or cancelled job is only removed.
            if (!job.isCompleted() && !job.isCancelled()) {
                job.cancel(null);

                // A failure while posting is logged and swallowed, so the job entry is still
                // removed and the cached state still published.
                try {
                    mutableState.setValue(getLoadingState());
                } catch (Throwable t) {
                    FingerprintHolder.AppLogger.logError(t);
                }
            }

            jobs.remove(name);
        }

        cacheCar(getCachedCar());
        cacheProtocol(getCachedProtocol());
        mutableState.setValue(getCachedState());
    }

    public final void updateState(TDebitView debits) {
        Object cachedState = cachedStateIfSameCar(this);

        // The cached state wins while the car is unchanged; the debits are mapped only when there
        // is no cached state.
        if (cachedState != null) {
            mutableState.setValue((TState) cachedState);
        } else {
            mutableState.setValue(mapToState(debits));
        }
    }
}
