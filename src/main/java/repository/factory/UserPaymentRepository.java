package repository.factory;

/**
 * Missing from the first commit (ACCOUNT's package; written here for the home dashboard): the user's
 * payment data source the dashboard's UserCreditCardInteractor holds beside the wallet repository.
 * No caller reads anything from it yet, so it declares no members.
 */
public interface UserPaymentRepository {
}
