package unnamed

/** A feature's state under another feature's configuration: the same state as [feature]'s. */
class FeatureIdentity(private val feature: PurchaseUpdates) : PurchaseUpdates by feature
