/*
 * Fills in the hooks of BaseDebitViewModel for settled debits grouped by protocol. fetchDebits
 * delegates to the repository's fetchPrimary; onProtocolLoaded takes a list of settled protocols,
 * keeps it in debits and flattens it into RenneRenView items, publishing NoDebits or
 * SuccessFetchingDebits; mapToState then joins one chosen item with the current car into a details
 * state. Failures go through onError, which posts a no-connection or a general error state.
 */
package renneren;

import kotlin.jvm.internal.Intrinsics;

import app.debits.DebitsState;

import app.lookup.Lookup;

import app.payment.debits.RenneRen;

import app.payment.debits.DebitsSettledProtocol;

import cart.protocol.ErrorProtocol;

import cart.protocol.AldavoProtocol;

import com.zaldetra.cart.http.NoConnectivityException;

import com.zaldetra.cart.legal.aldavo.debits.BaseDebitViewModel;

import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;

import com.zaldetra.cart.legal.aldavo.debits.interaction.DebitDetailsView;

import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;

import com.zaldetra.cart.legal.aldavo.debits.settled.interaction.RenneRenView;

import com.zaldetra.cart.legal.aldavo.garage.interaction.CarView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;


import logging.AppLogger;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public final class RenneRenViewModel extends BaseDebitViewModel {
    /**
     * Shared by all instances as the default car, so until cacheCar runs, mapToState reads plate
     * and nickname from this empty car.
     */
    public static final CarView emptyCar = new CarView(0);
    public static final EmptyList emptyDebits;
    public final DebitsState.Loading loadingState;
    public final CarView defaultCar;
    public final DebitsState.Idle idleState;
    public final EmptyList defaultDebits;
    public final DebitsState.EmptyDebits emptyDebitsState;

    public final Lookup repository;

    public CarView car;

    /**
     * Raw protocol list from the last load or cacheProtocol, not the flattened views;
     * getDebitProtocol returns it.
     */
    public List debits;

    static {
        // Kotlin's shared empty-list singleton, used as the initial value of debits.
        emptyDebits = EmptyList.INSTANCE;
    }

    public RenneRenViewModel(final Lookup renneRenRepository) {
        super();
        Intrinsics.checkNotNullParameter(renneRenRepository, "renneRenRepository");
        this.repository = renneRenRepository;
        this.defaultCar = RenneRenViewModel.emptyCar;
        this.defaultDebits = RenneRenViewModel.emptyDebits;
        this.car = this.defaultCar;
        this.debits = this.defaultDebits;
        this.emptyDebitsState = DebitsState.EmptyDebits.INSTANCE;
        this.idleState = DebitsState.Idle.INSTANCE;
        this.loadingState = DebitsState.Loading.INSTANCE;
    }

    @Override
    public final Object mapToState(final Object protocol) {
        // The argument must be a RenneRenView; anything else fails with ClassCastException.
        final RenneRenView debit = (RenneRenView) protocol;
        final CarView car = this.car;
        Intrinsics.checkNotNullParameter(car, "car");
        // Arguments are positional: the debit's own fields, then the current car's plate and
        // nickname, then the debit's protocol and status, with fixed null, false and true values
        // among them.
        final DebitDetailsView details = new DebitDetailsView(
                debit.id,
                debit.description,
                null,
                false,
                debit.amount,
                debit.type,
                debit.year,
                car.plate,
                car.nickname,
                true,
                debit.protocol,
                debit.status,
                true
        );
        return new DebitsState.SuccessFetchingDebitDetails(details);
    }

    @Override
    public final Object fetchDebits(final String protocol, final Continuation continuation) {
        // The continuation is not used; whatever fetchPrimary returns is handed straight back to
        // the caller.
        return this.repository.fetchPrimary(protocol);
    }

    @Override
    public final Object getDebitProtocol() {
        return this.debits;
    }

    @Override
    public final Object getLoadingState() {
        return this.loadingState;
    }

    @Override
    public final CarView getCachedCar() {
        // Returns the fixed empty default, not the car last passed to cacheCar; getCurrentCar
        // gives that one.
        return this.defaultCar;
    }

    @Override
    public final Object getCachedProtocol() {
        return this.defaultDebits;
    }

    @Override
    public final Object getCachedState() {
        return this.emptyDebitsState;
    }

    @Override
    public final CarView getCurrentCar() {
        return this.car;
    }

    @Override
    public final Object getErrorState() {
        // The error state reported here is Idle; the specific error states come from onError
        // instead.
        return this.idleState;
    }

    @Override
    public final void onError(final Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        final ErrorProtocol errorProtocol = new ErrorProtocol(AldavoProtocol.DebitsList.INSTANCE, error);
        // A NoConnectivityException gives the no-connection state; any other throwable gives the
        // general one, both wrapping the error tagged as DebitsList.
        final DebitsState state = error instanceof NoConnectivityException
                ? new DebitsState.ErrorFetchingDebitsNoConnection(errorProtocol)
                : new DebitsState.ErrorFetchingDebits(errorProtocol);
        AppLogger.logError(error);
        this.mutableState.postValue(state);
    }

    @Override
    public final void onProtocolLoaded(final Object protocol) {
        final List result = (List) protocol;
        Intrinsics.checkNotNullParameter(result, "protocol");
        final Iterable protocols = result;
        // First pass: pair each settled protocol's code with its list of debits.
        final ArrayList pairs = new ArrayList();
        final Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            final Object item = iterator.next();
            final DebitsSettledProtocol settledProtocol = (DebitsSettledProtocol) item;
            final Pair element = new Pair(settledProtocol.protocol, settledProtocol.debits);
            pairs.add(element);
        }
        // Second pass flattens the pairs, tagging every debit with its protocol code. Example:
        // protocol "A" with two debits and "B" with none gives two views, both tagged "A".
        final ArrayList views = new ArrayList();
        for (final Object element : pairs) {
            final Pair pair = (Pair) element;
            final String protocolCode = (String) pair.getFirst();
            final List debitList = (List) pair.getSecond();
            Intrinsics.checkNotNullParameter(protocolCode, "protocol");
            Intrinsics.checkNotNullParameter(debitList, "debit");
            final Iterable debitIterable = (Iterable) debitList;
            // Uses the source size as initial capacity when it is a Collection, else 10.
            final int size = CollectionsKt.collectionSizeOrDefault(debitIterable, 10);
            final ArrayList mapped = new ArrayList(size);
            for (final Object item : debitIterable) {
                final RenneRen debitFinished = (RenneRen) item;
                Intrinsics.checkNotNullParameter(debitFinished, "debit");
                final String id = debitFinished.id;
                final double amount = debitFinished.amount;
                final DebitType type = debitFinished.type;
                final String description = debitFinished.description;
                final int year = debitFinished.year;
                final PaymentStatus status = debitFinished.status;
                mapped.add(new RenneRenView(protocolCode, id, amount, type, description, year, status));
            }
            views.addAll(mapped);
        }
        this.debits = result;
        // Empty views give NoDebits, even when the protocol list itself was not empty but every
        // protocol held no debits.
        final DebitsState state = views.isEmpty()
                ? DebitsState.NoDebits.INSTANCE
                : new DebitsState.SuccessFetchingDebits(views);
        this.mutableState.setValue(state);
    }

    @Override
    public final void cacheProtocol(final Object debits) {
        final List list = (List) debits;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Replaces the stored list without publishing any state.
        this.debits = list;
    }

    @Override
    public final void cacheCar(final CarView car) {
        Intrinsics.checkNotNullParameter(car, "<set-?>");
        // Only the car is stored; the next mapToState call reads its plate and nickname.
        this.car = car;
    }
}
