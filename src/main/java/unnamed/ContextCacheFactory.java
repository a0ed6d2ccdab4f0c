package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ContextCacheFactory implements CameraController.ControllerFactory {
    public final ContextCacheProvider provider;

    public ContextCacheFactory(ContextCacheProvider provider) {
        this.provider = provider;
    }

    @Override
    public CameraController create(Context context) {
        // Creation is delegated to the provider on every call.
        return provider.createCameraController(context);
    }

    /**
     * Wraps a new factory bound to the given provider in an InstanceFactory, so it can be supplied
     * where a provider of the camera controller's factory is expected.
     */
    public static Provider<CameraController.ControllerFactory> createFactory(ContextCacheProvider provider) {
        return InstanceFactory.create(new ContextCacheFactory(provider));
    }
}
