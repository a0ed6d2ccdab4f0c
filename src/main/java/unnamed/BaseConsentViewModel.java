/*
 * Keeps a consent record, an id plus a product title, in settings and mirrors it as a NamedId and
 * as a boolean LiveData that is true when the id is positive. Subclasses supply the default state
 * and the product name. The constructor loads the stored values, and saveState writes both keys
 * before it re-applies the state.
 */
package unnamed;

import androidx.lifecycle.LiveData;

public abstract class BaseConsentViewModel implements ConsentSource {
    public Settings2 settings;
    public PriceCatalog storage;
    public NamedId consentState;
    public ModuleVersionList consentLiveData = new ModuleVersionList();

    public BaseConsentViewModel(Settings2 settings2, PriceCatalog priceCatalog) {
        this.settings = settings2;
        this.storage = priceCatalog;
        // applyState can call the abstract getProductName here, during construction, so a subclass
        // must be able to answer it before its own fields are set.
        applyState((Integer) settings2.get(PreferenceKeys.CONSENT_ID), (String) this.settings.get(PreferenceKeys.CONSENT_PRODUCT));
    }

    @Override
    public abstract NamedId getDefaultState();

    @Override
    public abstract String getProductName();

    @Override
    public NamedId getConsentState() {
        return this.consentState;
    }

    @Override
    public LiveData getLifecycle() {
        return this.consentLiveData;
    }

    @Override
    public void resetToDefault() {
        saveState(getDefaultState());
    }

    @Override
    public boolean isDefaultState() {
        return getDefaultState().isSameAs(getConsentState());
    }

    @Override
    public void saveState(NamedId namedId) {
        this.settings.set(PreferenceKeys.CONSENT_ID, Integer.valueOf(namedId.getId()));
        this.settings.set(PreferenceKeys.CONSENT_PRODUCT, namedId.getTitle());
        applyState(namedId.getId(), namedId.getTitle());
    }

    public final void applyState(int i, String str) {
        // Only a positive id counts as accepted. An accepted record with an empty title is given
        // the current product name, which is also persisted. A different title is logged as an
        // error but kept.
        if (i > 0) {
            if (StringUtils.isEmpty(str)) {
                str = getProductName();
                this.settings.set(PreferenceKeys.CONSENT_PRODUCT, str);
            } else if (!str.equals(getProductName())) {
                Logger3.get().forClass(getClass()).withValue("accepted", str).withValue("product", getProductName()).error("a26918af645e7d0a2d53eaf7d2a032941b79e80e3d49c05b79aaf3fa3beff060");
            }
        }
        this.consentState = new NamedId(i, str);
        // LiveData setValue is allowed only on the main thread, so other threads use postValue,
        // which delivers the value later.
        if (ThreadUtils.isMainThread()) {
            this.consentLiveData.setValue(i > 0);
        } else {
            this.consentLiveData.postValue(i > 0);
        }
    }
}
