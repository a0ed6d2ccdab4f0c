package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.leanback.widget.Presenter;

/**
 * Draws a card that starts something, such as a scan or an update: while the thing runs, the
 * card's icon spins (an update) or pulses (a scan).
 */
public class LinkPresenter extends ItemPresenter {
    public LinkPresenter(PresenterStyle style) {
        super(style);
    }

    @Override
    public void onBindViewHolderCard(Presenter.ViewHolder viewHolder, View container, PresenterItem item) {
        super.onBindViewHolderCard(viewHolder, container, item);
        View icon = container.findViewById(R.id.card_icon);
        Object running = icon.getTag(R.id.card_icon);
        if (running instanceof ValueAnimator) {
            ((ValueAnimator) running).cancel();
        }
        icon.setRotation(0f);
        icon.setAlpha(1f);
        NotificationData.AnimationType animation = item instanceof NotificationData
                ? ((NotificationData) item).getAnimation() : NotificationData.AnimationType.NONE;
        ObjectAnimator animator = null;
        if (animation == NotificationData.AnimationType.ROTATION) {
            animator = ObjectAnimator.ofFloat(icon, View.ROTATION, 0f, 360f);
            animator.setRepeatMode(ValueAnimator.RESTART);
        } else if (animation == NotificationData.AnimationType.SEARCH_ANIMATION) {
            animator = ObjectAnimator.ofFloat(icon, View.ALPHA, 1f, 0.3f);
            animator.setRepeatMode(ValueAnimator.REVERSE);
        }
        if (animator != null) {
            animator.setDuration(1200L);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
        icon.setTag(R.id.card_icon, animator);
    }
}
