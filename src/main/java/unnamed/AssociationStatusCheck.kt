package unnamed

class AssociationStatusCheck(private val associationStatus: GetAssociationStatusUseCase) : Condition {
    override suspend fun evaluate(): Boolean {
        val associationState = associationStatus.associationStatus()
        // True for every state other than AssociatedWithAccount.
        return associationState !is AssociationState.AssociatedWithAccount
    }
}
