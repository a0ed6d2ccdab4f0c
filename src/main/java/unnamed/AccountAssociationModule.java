package unnamed;

/**
 * The Dagger module of the account's association that SubscriberIdFactory provides the
 * subscriber id from (its factory passes no instance of it).
 */
public final class AccountAssociationModule {
}
