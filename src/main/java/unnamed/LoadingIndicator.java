/*
 * Shows a large ProgressBar in a container, but only after delayMillis. show() sets shown and
 * posts showRunnable; hide() clears shown, cancels the pending post, and hides or detaches the
 * view. If hide() runs within the delay, the post is cancelled and no view appears. The visible
 * flag chooses between keeping one attached view and toggling it, or adding and removing a view
 * each time.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public final class LoadingIndicator {
    public View loadingView;
    public long delayMillis = 1000L;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so showRunnable runs on
     * that thread.
     */
    public Handler handler = new Handler();
    public boolean shown;
    public ViewGroup container;
    public boolean enabled = true;
    public boolean visible;
    public Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            // Rechecks enabled and shown at run time, since either may have changed during the
            // delay.
            if (LoadingIndicator.this.enabled) {
                boolean keepView = LoadingIndicator.this.visible;
                if ((keepView || LoadingIndicator.this.container != null) && LoadingIndicator.this.shown) {
                    View view = LoadingIndicator.this.loadingView;
                    // The progress bar is created once; afterwards it is only made visible again
                    if (view == null) {
                        LoadingIndicator.this.loadingView = new ProgressBar(LoadingIndicator.this.container.getContext(), null, android.R.attr.progressBarStyleLarge);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                        params.gravity = 17;
                        LoadingIndicator.this.container.addView(LoadingIndicator.this.loadingView, params);
                    } else if (keepView) {
                        // An existing view is made visible again only when visible is true; with
                        // visible false it is left as it is.
                        view.setVisibility(0);
                    }
                }
            }
        }
    };

    public void hide() {
        this.shown = false;
        if (this.visible && this.loadingView != null) {
            // With visible true the view stays attached and only its visibility changes; otherwise
            // it is removed and the field nulled, so the next run creates a new ProgressBar.
            this.loadingView.setVisibility(4);
        } else if (this.loadingView != null) {
            this.container.removeView(this.loadingView);
            this.loadingView = null;
        }
        this.handler.removeCallbacks(this.showRunnable);
    }

    public void setContainer(ViewGroup viewGroup) {
        // Must be set before showRunnable creates the view, which takes its Context from this
        // container.
        this.container = viewGroup;
    }

    public void show() {
        if (this.enabled) {
            this.shown = true;
            // Repeated show() calls post repeated runs; later runs find loadingView already set
            // and add nothing new.
            this.handler.postDelayed(this.showRunnable, this.delayMillis);
        }
    }
}
