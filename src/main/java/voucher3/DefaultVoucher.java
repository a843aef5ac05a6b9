package voucher3;

/**
 * Adds no members of its own; INSTANCE is created once, when the class loads.
 */
public final class DefaultVoucher extends VoucherChoice {
    /** Instância singleton de {@link DefaultVoucher}. */
    public static final DefaultVoucher INSTANCE = new DefaultVoucher();
}
