package tagpaymentapi;

/**
 * Missing from the first commit; written from its caller (app.di.modules.DataProviderFactory,
 * which only passes it on): the toll tag payment service.
 */
public interface TagPaymentApi {
}
