package payment;

/** Where the user's payment data comes from (UserPaymentApiHolder wraps the user payment API). */
public interface UserPaymentDataSource {
}
