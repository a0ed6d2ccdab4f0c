package unnamed;

/**
 * The user's account, as {@link PairModelFactory} hands it to a {@link PairModel}.
 */
public final class UserAccount {
}
