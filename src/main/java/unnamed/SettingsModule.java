package unnamed;

import androidx.annotation.NonNull;

import com.quanorix.framework.settings.hilt.qualifier.MainSettings;

import dagger.Binds;
import dagger.hilt.InstallIn;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(AppComponent.class)
public interface SettingsModule {
    @Binds
    @Singleton
    @NonNull
    Settings2 bindMainSettings(@MainSettings Settings2 impl);
}
