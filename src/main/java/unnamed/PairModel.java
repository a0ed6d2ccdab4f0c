package unnamed;

/**
 * The user's account paired with the e-mail requests made for it ({@link PairModelFactory}).
 */
public final class PairModel {
    public final UserAccount userAccount;
    public final EmailRequestApi emailRequestApi;

    public PairModel(UserAccount userAccount, EmailRequestApi emailRequestApi) {
        this.userAccount = userAccount;
        this.emailRequestApi = emailRequestApi;
    }
}
