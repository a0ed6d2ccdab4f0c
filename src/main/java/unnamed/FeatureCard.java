package unnamed;

/**
 * A card that tells of one of the app's features, known by its id: its title, subtitle and
 * description.
 */
public abstract class FeatureCard {
    public abstract String getId();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getDescription();
}
