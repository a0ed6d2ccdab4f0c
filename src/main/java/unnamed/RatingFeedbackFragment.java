/*
 * Shows a rating page that turns the chosen star count into a message. When the user rates below
 * the preselected value, it fades the header out and slides in a comment field. bindView finds the
 * views and installs the rating listener, which either reveals or hides the comment, shows the
 * matching text and notifies OnRatingSelectedListener. originalLayoutParams is shared between
 * these paths so a higher rating can restore the container's layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanorix.commongui.gui.common.fragments.PageFragment;

public class RatingFeedbackFragment extends PageFragment {
    /**
     * Indexed by rating minus one, so ratings 1 to 5 map to entries 0 to 4; any other rating falls
     * outside the array.
     */
    public static final int[] RATING_MESSAGE_IDS = {Strings.ratingText1, Strings.ratingText2, Strings.ratingText3, Strings.ratingText4, Strings.ratingText5};
    public OnRatingSelectedListener listener;
    public RatingBar ratingBar;
    public TextView ratingTextView;
    public TextView headerView;
    public EditText commentField;
    public LinearLayout commentContainer;
    /**
     * Threshold set through setSelectedRating: ratings strictly below it reveal the comment, equal
     * or higher ones hide it.
     */
    public int selectedRating;
    public ViewGroup.LayoutParams originalLayoutParams;

    public RatingFeedbackFragment() {
        this.setLayout(Layouts.ratingFeedback);
    }

    // Slides the comment container up by the header's margin and height
    public final Animation createSlideIn(int margin, int headerViewHeight) {
        // Only the Y end point moves, to minus (margin + header height) pixels; for example,
        // margin 16 and header 48 give a 64-pixel slide upward. fillAfter is not set, so the view
        // falls back to its layout position when the animation ends.
        final Animation slideIn = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.ABSOLUTE, -1 * (margin + headerViewHeight));
        slideIn.setDuration(400);
        return slideIn;
    }

    // Fades the header out
    public final Animation createFadeOut() {
        final Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOut.setDuration(300);
        return fadeOut;
    }

    // Fades the comment field in
    public final Animation createFadeIn() {
        final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(300);
        return fadeIn;
    }

    public String getCommentText() {
        return commentField.getText().toString();
    }

    public int getRating() {
        // Reads the bar's integer progress, not its float rating.
        return (int) this.ratingBar.getProgress();
    }

    public final void setupRatingBar() {
        this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromTouch) {
                // Raises a zero rating to one star, which also keeps showRatingText from indexing
                // below zero.
                if (rating < 1) {
                    RatingFeedbackFragment.this.ratingBar.setRating(1f);
                    rating = 1;
                }

                int myRating = (int) rating;
                // Example: with selectedRating 4, a rating of 2 reveals the comment, while 4 or 5
                // hides the field and restores the saved layout params if the container was ever
                // moved.
                if (rating < selectedRating) {
                    revealComment();
                } else {
                    commentField.setVisibility(View.GONE);

                    if (originalLayoutParams != null && commentContainer != null) {
                        commentContainer.setLayoutParams(originalLayoutParams);
                    }
                }
                showRatingText(myRating);

                if (listener != null) {
                    listener.onRatingSelected(myRating);
                }
            }
        });
    }

    public void setSelectedRating(int rating) {
        this.selectedRating = rating;
    }

    public void setListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);

        this.ratingBar = view.findViewById(ViewIds.ratingBar);
        this.ratingTextView = view.findViewById(ViewIds.ratingText);
        this.commentField = view.findViewById(ViewIds.commentField);
        this.headerView = view.findViewById(ViewIds.header);
        this.commentContainer = view.findViewById(ViewIds.commentContainer);

        this.setupRatingBar();

        ViewUtils.configureInput(commentField);
        ViewUtils.configureInput(view.findViewById(ViewIds.secondaryInput));
    }

    public final void showRatingText(int selectedRating) {
        int ratingMessageId = RATING_MESSAGE_IDS[selectedRating - 1];
        ratingTextView.setVisibility(View.VISIBLE);
        ratingTextView.setText(ratingMessageId);
    }

    public final void revealComment() {
        // Runs only while the field is hidden, so repeated low ratings do not restart the
        // animations.
        if (commentField.getVisibility() == View.GONE) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) commentContainer.getLayoutParams();
            final int margin = marginLayoutParams.topMargin;
            final int headerViewHeight = headerView.getHeight();
            final Animation slideIn = createSlideIn(margin, headerViewHeight);
            final Animation fadeOut = createFadeOut();
            final Animation fadeIn = createFadeIn();

            slideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                // Saves the container's current params object first, so setupRatingBar can put it
                // back when the rating rises.
                @Override
                public void onAnimationEnd(Animation animation) {
                    // keep LayoutParams for restoration if needed
                    originalLayoutParams = commentContainer.getLayoutParams();

                    // modify top margin
                    ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The slide ended margin plus header height above the start. Setting the top
                    // margin to minus the header height puts the container at that same spot (16
                    // becoming -48 is the same 64 pixels), so clearing the animation causes no
                    // jump. The new params are RelativeLayout ones, so the parent must be a
                    // RelativeLayout.
                    layoutParams.setMargins(0, -headerViewHeight, 0, 0);
                    commentContainer.setLayoutParams(layoutParams);

                    // start comment field animation
                    commentField.startAnimation(fadeIn);
                    // The field becomes visible as its fade-in starts, and it takes focus so
                    // typing can begin.
                    commentField.setVisibility(View.VISIBLE);
                    commentField.requestFocus();

                    // clear comment container animation
                    commentContainer.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // INVISIBLE keeps the header's space in the layout after the fade.
                    headerView.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Both animations start together; the header fade takes 300 ms and the slide 400 ms,
            // so the header is hidden before the comment appears.
            headerView.startAnimation(fadeOut);
            commentContainer.startAnimation(slideIn);

        }
    }

    public interface OnRatingSelectedListener {
        void onRatingSelected(int value);
    }
}
