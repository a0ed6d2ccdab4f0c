/*
 * Rating screen: the content fragment reports the chosen star count through onRatingSelected,
 * which makes the screen active only for ratings above zero. onPrepare wires the listener, sets a
 * single Submit button and reads the store threshold from EventRegistry2. Submit reports the stars
 * and trimmed comment, opens the store page when the rating reaches the threshold, posts
 * RATING_SENT and closes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RateAppFragment extends BaseScreenFragment
  implements RatingFeedbackFragment.OnRatingSelectedListener {

  public RatingFeedbackFragment presenter = new RatingFeedbackFragment();
  /**
   * The default 5 is overwritten in onPrepare by the registry value.
   */
  public int ratingThreshold = 5;

  @Override
  public void onRatingSelected(int rating) {
    setActive(rating > 0);
  }

  @Override
  public void onPrepare() {
    presenter.setParentScreen(this);
    presenter.setListener(this);

    setButtons(null, ButtonType.SUBMIT);
    setPageMode(StringResources2.rate_app);
    onRatingSelected(0); // inactive by default

    // The cast assumes the registry result is an Integer; a null result would throw on unboxing.
    ratingThreshold = (Integer) EventRegistry2.request(ProductConstants.RATING_THRESHOLD).getResult();
    // The threshold also serves as the initial selection passed to the content fragment.
    presenter.setSelectedRating(ratingThreshold);
  }

  @Override
  public RatingFeedbackFragment getContentFragment() {
    return presenter;
  }

  @Override
  public void onButtonClicked(int buttonType) {
    if (buttonType == ButtonType.SUBMIT.getId()) {
      submitRating();
    } else {
      super.onButtonClicked(buttonType);
    }
  }

  public final void submitRating() {
    int rating = presenter.getRating();
    String feedbackMessage = presenter.getCommentText().trim();

    sendRatingFeedback(rating, feedbackMessage);

    // With a threshold of 4, a rating of 4 or 5 opens the store page and 3 does not.
    if (rating >= ratingThreshold) {
      openStorePage();
    }

    EventRegistry2.post(AppEvents.RATING_SENT);
    close();
  }

  public final void sendRatingFeedback(int rating, String feedbackMessage) {
    // A zero rating sends no report, yet submitRating still posts RATING_SENT and closes.
    if (rating > 0) {
      List<KeyValuePair> keyValuePairs =
        new ArrayList<KeyValuePair>();
      keyValuePairs.add(new KeyValuePair("stars", String.valueOf(rating)));
      keyValuePairs.add(new KeyValuePair("feedback", feedbackMessage));

      UserMonitoringEvent userMonitoringEvent =
        new UserMonitoringEvent(UserMonitoringEventType.RATING.getKey(), keyValuePairs);

      getFeature(UserMonitoringService.class).report(userMonitoringEvent);
    }
  }

  public final void openStorePage() {
    EventRegistry2.request(ProductConstants.OPEN_STORE_PAGE);
  }
}
