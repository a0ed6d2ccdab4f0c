/*
 * A condition that is met whenever the association state is anything other than associated with an
 * account.
 */
package unnamed

class AssociationStatusCheck(private val associationStatus: GetAssociationStatusUseCase) : Condition {
    override suspend fun isMet(): Boolean {
        val associationState = associationStatus()
        return associationState !is AssociationState.AssociatedWithAccount
    }
}
