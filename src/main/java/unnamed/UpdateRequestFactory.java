/*
 * Builds an update request of type UPDATE from hooks that subclasses supply: the URL, source type,
 * custom address and filter. Helpers derive platform strings from whether the CPU architecture is
 * ARM 64.
 */
package unnamed;

public abstract class UpdateRequestFactory implements Listener {
    public UpdateResult createUpdateRequest() {
        UpdateResult updateResult = new UpdateResult(UpdateResult.Type.UPDATE);
        updateResult.setUrl(getUpdateUrl());
        int updateSourceType = getUpdateSourceType();
        // Types 0 and 1 set the source as is. Type 2 switches URL and source only when a custom
        // address is present and non-empty; otherwise the default URL stays and no source type is
        // set, as for any other value.
        if (updateSourceType == 0) {
            updateResult.setSourceType(0);
        } else if (updateSourceType == 1) {
            updateResult.setSourceType(1);
        } else if (updateSourceType == 2) {
            AddressSaver customSettings = getCustomSettings();
            if (customSettings != null && !StringUtils.isEmpty(customSettings.getAddress())) {
                updateResult.setUrl(customSettings.getAddress());
                updateResult.setSourceType(2);
            }
        }
        updateResult.setFilter(getUpdateFilter(AppConfig.getInstance().isPreRelease));
        // The stored last update time is cast to Long and passed through unchanged.
        updateResult.setLastUpdateTime((Long) SettingsStore2.get(PreferenceKeys.LAST_UPDATE_TIME));
        return updateResult;
    }

    public String getProductName() {
        return getComponent(ProductInfoProvider.class).getName();
    }

    public abstract AddressSaver getCustomSettings();

    public String getPlatformSuffix() {
        return is64Bit() ? "x64c" : "x32c";
    }

    public String getBitness() {
        return is64Bit() ? "64bit" : "32bit";
    }

    public abstract int getUpdateSourceType();

    public String getUpdateUrl() {
        return useSecureUpdate() ? "https://update.vendor.example/mobile/app" : "http://update.vendor.example/mobile/app";
    }

    public abstract String getUpdateFilter(boolean preRelease);

    public final boolean is64Bit() {
        // Only ARM_64 counts as 64-bit; every other architecture value gives the 32-bit strings.
        return ((DeviceInfo) AppContextHolder.resolve(DeviceInfo.class)).getCpuArchitecture() == DeviceInfo.CpuArchitecture.ARM_64;
    }

    public boolean useSecureUpdate() {
        return true;
    }
}
