package unnamed

/** How a seat is associated with the account server ([AssociationRequest]), as the request names it. */
enum class AssociationType(val value: String) {
    ANONYMOUS("ANONYMOUS"),
    AUTHENTICATED("AUTHENTICATED"),
    MANAGED("MANAGED"),
    ANTITHEFT("ANTITHEFT"),
}
