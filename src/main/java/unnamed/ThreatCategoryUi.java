package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * The kind of a detection as the threat's screen shows it: a title, a description, and the class
 * of malware (blank for the anti-virus test file, which is none).
 */
public enum ThreatCategoryUi {
    TROJAN(R.string.threat_category_trojan, R.string.threat_category_trojan_description, "Trojan"),
    SPYWARE(R.string.threat_category_spyware, R.string.threat_category_spyware_description, "Spyware"),
    RANSOMWARE(R.string.threat_category_ransomware, R.string.threat_category_ransomware_description, "Ransomware"),
    ADWARE(R.string.threat_category_adware, R.string.threat_category_adware_description, "Adware"),
    RISKWARE(R.string.threat_category_riskware, R.string.threat_category_riskware_description, "Riskware"),
    TEST_FILE(R.string.threat_category_test_file, R.string.threat_category_test_file_description, ""),
    OTHER(R.string.threat_category_other, R.string.threat_category_other_description, "");

    public final int titleRes;
    public final int descriptionRes;
    public final String threatClass;

    ThreatCategoryUi(int titleRes, int descriptionRes, String threatClass) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.threatClass = threatClass;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public String getThreatClass() {
        return threatClass;
    }
}
