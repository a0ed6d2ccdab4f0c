package unnamed;

/**
 * A card that tells of a feature ({@link RecommendationItem} is one): its id, title, subtitle and
 * description.
 */
public abstract class FeatureCard {
    public abstract String getId();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getDescription();
}
