package unnamed;

/**
 * The state of the account that the device is associated with, as the account server tells it
 * ({@link GetAssociatedAccountRequest}).
 */
public final class AccountStatus {
    public enum Value {
        ACTIVE,
        UNCONFIRMED,
        OTHER
    }

    private AccountStatus() {
    }
}
