package unnamed;

/**
 * The user's account, as {@link PairModelFactory} hands it to a {@link PairModel}.
 */
public final class UserAccount {
    /** The account's e-mail address, as the user last gave it. */
    public String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
