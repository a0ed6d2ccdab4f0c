package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Tells the user how a scan that runs on its own goes: its start and its result, each shown as a
 * toast and kept as the last status text.
 */
public class ScanStatusModule implements ComponentStateHolder {
    public final Context context;
    public final MutableLiveData<CharSequence> status = new MutableLiveData<>();

    public ScanStatusModule(Context context) {
        this.context = context;
    }

    public void showStarted(int textRes) {
        show(context.getText(textRes));
    }

    public void showResult(TextSource text) {
        show(text.getText(context));
    }

    public LiveData<CharSequence> getStatus() {
        return status;
    }

    private void show(CharSequence text) {
        status.postValue(text);
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_LONG).show());
    }
}
