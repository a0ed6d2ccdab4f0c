package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A fragment of the legacy framework (ControllerFragment, SelectionFragment): it looks up the
 * application's components, binds the views of its layout, and is disposed of by its host.
 */
public abstract class ComponentFragment extends Fragment implements Listener, Disposable {
    public boolean disposed;

    /** Binds the views that the fragment uses; the layout is inflated by then. */
    public void bindViews(View view) {
    }

    @Override
    public void dispose() {
        this.disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
