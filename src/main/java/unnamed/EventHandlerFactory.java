/*
 * Dagger factory that builds an EventHandler from four providers. get reads each provider once per
 * call and casts the results in order to ServiceCollector, LicenseLogicError,
 * LicenseLogicGetLicense and AccountAssociation. It then hands them to newInstance, so each get
 * makes a new handler. The providers given to create or the constructor must follow this order, or
 * a cast throws ClassCastException.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventHandlerFactory implements vy2<EventHandler> {
  public final ob7 firstProvider;

  public final ob7 secondProvider;

  public final ob7 thirdProvider;

  public final ob7 fourthProvider;

  public EventHandlerFactory(ob7 firstProvider, ob7 secondProvider,
      ob7 thirdProvider, ob7 fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public EventHandler get() {
    return newInstance((ServiceCollector) firstProvider.get(), (LicenseLogicError) secondProvider.get(),
        (LicenseLogicGetLicense) thirdProvider.get(), (AccountAssociation) fourthProvider.get());
  }

  public static EventHandlerFactory create(ob7 firstProvider,
      ob7 secondProvider, ob7 thirdProvider,
      ob7 fourthProvider) {
    return new EventHandlerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static EventHandler newInstance(ServiceCollector mservcollector, LicenseLogicError licenselogicerror,
      LicenseLogicGetLicense licenselogicgetlicense,
      AccountAssociation accassociation) {
    return new EventHandler(mservcollector, licenselogicerror, licenselogicgetlicense, accassociation);
  }
}
