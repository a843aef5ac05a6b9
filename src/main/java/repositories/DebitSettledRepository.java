package repositories;

import app.lookup.ExtendedLookup;
import kotlinx.coroutines.flow.Flow;

/** Settled vehicle debts: a car's payments, one payment's details, and its receipt resent. */
public interface DebitSettledRepository extends ExtendedLookup {
    Flow fetchPrimary(String query);

    Flow fetchSecondary(String query);

    Flow fetchByName(String query);
}
