/*
 * Builds the settings store for analytics data by passing one AnalyticsSettings instance both to
 * SettingsStoreImpl and to the SerializedDataWrapper behind a serialized store named
 * analytics_data in the factory's context.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsModule {
    public final SettingsStore createAnalyticsStore(SettingsStoreImpl.Factory factory) {
        bl4.f(factory, "factory");
        AnalyticsSettings analyticsSettings = new AnalyticsSettings(0, 1, (dz1) null);
        Context context = factory.getContext();
        Serializers.DEFAULT.module();
        return new SettingsStoreImpl(analyticsSettings, new SerializedStoreBuilder(context, "analytics_data", new SerializedDataWrapper(analyticsSettings, AnalyticsSettings.Companion.serializer())).build());
    }
}
