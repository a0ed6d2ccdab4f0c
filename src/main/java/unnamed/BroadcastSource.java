package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The broadcasts of the given actions, as an observable: a subscription registers a receiver
 * (after the configurer has seen its filter), disposing of it unregisters the receiver.
 */
public class BroadcastSource {
    public final Context context;

    public BroadcastSource(Context context) {
        this.context = context;
    }

    public Observable<Intent> observe(Iterable<?> actions, Consumer<Object> configurer) {
        return Observable.create(emitter -> {
            IntentFilter filter = new IntentFilter();
            for (Object action : actions) {
                filter.addAction(String.valueOf(action));
            }
            configurer.accept(filter);
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    emitter.onNext(intent);
                }
            };
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            emitter.setCancellable(() -> context.unregisterReceiver(receiver));
        });
    }
}
