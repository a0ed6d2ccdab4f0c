package unnamed

/** A failure of the account server's exchange of an identity token ([IdTokenExchanger]). */
typealias ServiceException = EcpException

/** The association that the exchange of an identity token gave ([IdTokenExchanger]). */
typealias SyncResult = AssociationState
