package unnamed

/**
 * The licences of a subscription of the account ([id], named [title]), as the licence server lists
 * them.
 */
data class LicenseGroup(
    val id: String,
    val title: String,
    val licenses: List<Licence>,
) {
    /**
     * A licence of the account: [publicIdentifier] names it for the user and for its activation;
     * a licence that another subscription holds names that one ([subscriptionId]).
     */
    data class Licence(
        val publicIdentifier: String,
        val subscriptionId: String?,
        val isFreeLicense: Boolean,
        val expirationDate: ExpirationDate?,
    )
}
