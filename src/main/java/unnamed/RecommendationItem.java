/*
 * A feature card with the fixed id "recommendation" and a title from CommonStrings. Its subtitle
 * and its description are the same recommendation text string.
 */
package unnamed;

public class RecommendationItem extends FeatureCard {

    @Override
    public String getId() {
        return "recommendation";
    }

    @Override
    public CharSequence getTitle() {
        return TextResources.getText(CommonStrings.recommendationTitle);
    }

    @Override
    public CharSequence getSubtitle() {
        return TextResources.getText(StringResources2.recommendationText);
    }

    @Override
    public CharSequence getDescription() {
        return TextResources.getText(StringResources2.recommendationText);
    }
}
