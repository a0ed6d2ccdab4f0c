package unnamed;

/**
 * A card that tells of a feature ({@link RecommendationItem} is one): its id, title, subtitle and
 * description. The notifications' registry holds one as the permanent notification's model.
 */
public abstract class FeatureCard {
    public abstract String getId();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getDescription();

    /** The card as a notification's model: its title, its subtitle as the text, its description. */
    public BaseViewModel toNotificationModel() {
        FeatureCard card = this;
        return new BaseViewModel() {
            @Override
            public CharSequence getTitle() {
                return card.getTitle();
            }

            @Override
            public CharSequence getText() {
                return card.getSubtitle();
            }

            @Override
            public CharSequence getDescription() {
                return card.getDescription();
            }
        };
    }
}
