package unnamed;

import io.reactivex.rxjava3.core.Observable;

/**
 * A push provider's streams, as its channel (FirebasePushChannel) hands them to the push token's
 * repository: start() gives the registration tokens that the provider issues, stop() the raw
 * messages that arrive (the channel's start and stop streams respectively, PushTokenRepository).
 */
public interface PushProviderAdapter {
    Observable start();

    Observable stop();
}
