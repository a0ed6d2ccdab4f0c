package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The kinds of case that the customer-care form offers, each with its issues.
 */
public class ItemLoader {

    public List<ContentSource> load() {
        return Arrays.asList(
                new ContentSource(R.string.customer_care_case_antivirus, "Antivirus", Arrays.asList(
                        new ChoiceOption(R.string.customer_care_issue_threat_missed, "ThreatMissed"),
                        new ChoiceOption(R.string.customer_care_issue_false_detection, "FalseDetection"),
                        new ChoiceOption(R.string.customer_care_issue_scan, "Scan"),
                        new ChoiceOption(R.string.customer_care_issue_other, "Other"))),
                new ContentSource(R.string.customer_care_case_antiphishing, "AntiPhishing", Arrays.asList(
                        new ChoiceOption(R.string.customer_care_issue_page_not_blocked, "PageNotBlocked"),
                        new ChoiceOption(R.string.customer_care_issue_page_blocked, "PageBlocked"),
                        new ChoiceOption(R.string.customer_care_issue_browser, "Browser"),
                        new ChoiceOption(R.string.customer_care_issue_other, "Other"))),
                new ContentSource(R.string.customer_care_case_license, "License", Arrays.asList(
                        new ChoiceOption(R.string.customer_care_issue_activation, "Activation"),
                        new ChoiceOption(R.string.customer_care_issue_purchase, "Purchase"),
                        new ChoiceOption(R.string.customer_care_issue_other, "Other"))),
                new ContentSource(R.string.customer_care_case_other, "Other", Arrays.asList(
                        new ChoiceOption(R.string.customer_care_issue_question, "Question"),
                        new ChoiceOption(R.string.customer_care_issue_other, "Other"))));
    }
}
