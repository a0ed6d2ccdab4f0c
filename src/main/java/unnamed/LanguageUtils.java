/*
 * Maps free-form language queries such as "fr_CA" or "de" onto a fixed table of app languages, and
 * reads out their code, locale tag, platform code or LCID. LocaleTag splits tags into language,
 * region and variant, and scoreMatch rates each query against each table code. findBestLanguage
 * keeps the highest-scoring entry and falls back to a caller default when nothing scores above
 * zero. Display helpers wrap the chosen entries for lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LanguageUtils {
    /**
     * Splits on underscore or hyphen. Three or two parts fill the fields in order; any other count
     * keeps the whole input as the language, with an empty region and variant. For example,
     * "pt_BR" gives pt/BR/"" and "a-b-c-d" gives the language "a-b-c-d".
     */
    public static class LocaleTag {
        public final String language;
        public final String region;
        public final String variant;

        public LocaleTag(String tag) {
            super();
            String[] tagData = tag.split("[_-]");
            switch (tagData.length) {
                case 3: {
                    this.language = tagData[0];
                    this.region = tagData[1];
                    this.variant = tagData[2];
                    return;
                }
                case 2: {
                    this.language = tagData[0];
                    this.region = tagData[1];
                    this.variant = "";
                    return;
                }
                default: {
                    this.language = tag;
                    this.region = "";
                    this.variant = "";
                    return;
                }
            }
        }

        public String getRegion() {
            return this.region;
        }

        public String getLanguage() {
            return this.language;
        }

        public String getVariant() {
            return this.variant;
        }
    }

    public static class LanguageInfo {
        public final String code;
        public final String localeTag;
        public final String platformCode;
        public final int lcid;
        /**
         * Set only by the constructors; findBestLanguage does not check it, so entries holding
         * false still take part in matching.
         */
        public final boolean enabled;

        public LanguageInfo(String code, String localeTag, String platformCode, int lcid) {
            this(code, localeTag, platformCode, lcid, true);
        }

        public LanguageInfo(String code, String localeTag, String platformCode, int lcid, boolean enabled) {
            super();
            this.code = code;
            this.localeTag = localeTag;
            this.platformCode = platformCode;
            this.lcid = lcid;
            this.enabled = enabled;
        }

        public String getPlatformCode() {
            return this.platformCode;
        }

        public int getLcid() {
            return this.lcid;
        }

        public String getCode() {
            return this.code;
        }

        public String getLocaleTag() {
            return this.localeTag;
        }
    }

    /**
     * DEFAULT is also the first entry of ALL. On a score tie, the earlier entry wins because
     * findBestLanguage replaces its pick only on a strictly greater score.
     */
    public static final LanguageUtils.LanguageInfo DEFAULT;
    public static final LanguageUtils.LanguageInfo[] ALL;

    static {
        DEFAULT = new LanguageUtils.LanguageInfo("en", "en-US", "EN_US", 1033);
        // Matching uses the codes, not the locale tags, so "he" and "iw" stay separate entries
        // even though both carry he-IL.
        ALL = new LanguageUtils.LanguageInfo[]{DEFAULT, new LanguageUtils.LanguageInfo("ar", "ar-EG", "AR_SA", 3073, false), new LanguageUtils.LanguageInfo("bg", "bg-BG", "BG_BG", 1026, false), new LanguageUtils.LanguageInfo("cs", "cs-CZ", "CS_CZ", 1029), new LanguageUtils.LanguageInfo("da", "da-DK", "DA_DK", 1030, false), new LanguageUtils.LanguageInfo("de", "de-DE", "DE_DE", 1031), new LanguageUtils.LanguageInfo("el", "el-GR", "EL_GR", 1032, false), new LanguageUtils.LanguageInfo("es", "es-ES", "ES_ES", 3082), new LanguageUtils.LanguageInfo("es-cl", "es-CL", "ES_CL", 13322), new LanguageUtils.LanguageInfo("ca", "ca-ES", "CA_ES", 1027), new LanguageUtils.LanguageInfo("fi", "fi-FI", "FI_FI", 1035), new LanguageUtils.LanguageInfo("fr", "fr-FR", "FR_FR", 1036), new LanguageUtils.LanguageInfo("fr-ca", "fr-CA", "FR_CA", 3084), new LanguageUtils.LanguageInfo("he", "he-IL", "HE_IL", 1037, false), new LanguageUtils.LanguageInfo("hr", "hr-HR", "HR_HR", 1050, false), new LanguageUtils.LanguageInfo("hu", "hu-HU", "HU_HU", 1038), new LanguageUtils.LanguageInfo("hy", "hy-AM", "HY_AM", 1067, false), new LanguageUtils.LanguageInfo("it", "it-IT", "IT_IT", 1040), new LanguageUtils.LanguageInfo("iw", "he-IL", "HE_IL", 1037, false), new LanguageUtils.LanguageInfo("ja", "ja-JP", "JA_JP", 1041, false), new LanguageUtils.LanguageInfo("kk", "kk-KZ", "KK_KZ", 1087, false), new LanguageUtils.LanguageInfo("ko", "ko-KR", "KO_KR", 1042, false), new LanguageUtils.LanguageInfo("lt", "lt-LT", "LT_LT", 1063), new LanguageUtils.LanguageInfo("nl", "nl-NL", "NL_NL", 1043), new LanguageUtils.LanguageInfo("nb", "nn-NO", "NB_NO", 2068, false), new LanguageUtils.LanguageInfo("pl", "pl-PL", "PL_PL", 1045), new LanguageUtils.LanguageInfo("pt", "pt-BR", "PT_BR", 1046), new LanguageUtils.LanguageInfo("ro", "ro-RO", "RO_RO", 1048), new LanguageUtils.LanguageInfo("ru", "ru-RU", "RU_RU", 1049, false), new LanguageUtils.LanguageInfo("sk", "sk-SK", "SK_SK", 1051), new LanguageUtils.LanguageInfo("sl", "sl-SI", "SL_SI", 1060), new LanguageUtils.LanguageInfo("sv", "sv-SE", "SV_SE", 1053), new LanguageUtils.LanguageInfo("uk", "uk-UA", "UK_UA", 1058, false), new LanguageUtils.LanguageInfo("th", "th-TH", "TH_TH", 1054, false), new LanguageUtils.LanguageInfo("tr", "tr-TR", "TR_TR", 1055), new LanguageUtils.LanguageInfo("vi", "vi-VN", "VI_VN", 1066), new LanguageUtils.LanguageInfo("zh-cn", "zh-CN", "ZH_CN", 2052, false), new LanguageUtils.LanguageInfo("zh-tw", "zh-TW", "ZH_TW", 1028, false)};
    }

    /**
     * Starts from def with a score of 0, so def comes back when no entry shares the query's
     * language. For example, "es_MX" scores 2 against "es" (the code has no region, and the
     * regions are not equal, so no bonus) and 1 against "es-cl" (both regions are set and differ),
     * so "es" wins.
     */
    public static LanguageInfo findBestLanguage(String query, LanguageUtils.LanguageInfo def) {
        LanguageUtils.LanguageInfo bestMatch = def;
        int bestScore = 0;
        for(LanguageUtils.LanguageInfo languageInfo: LanguageUtils.ALL) {
            int score = LanguageUtils.scoreMatch(query, languageInfo.getCode());
            if(score > bestScore) {
                bestMatch = languageInfo;
                bestScore = score;
            }
        }
        return bestMatch;
    }

    public static String languageCodeOf(String query) {
        return findLanguage(query).getCode();
    }

    /**
     * Rebuilds the tag from language and region only, joined by a hyphen, and drops any variant; a
     * tag with an empty region yields just the language.
     */
    public static String localeTagOf(String query) {
        LocaleTag localeTag = new LocaleTag(findLanguage(query).getLocaleTag());
        return TextUtils3.isEmpty(localeTag.getRegion()) ? localeTag.getLanguage() : TextUtils3.format(false, "%s-%s", new Object[]{
                localeTag.getLanguage(), localeTag.getRegion()});
    }

    /**
     * Never returns null, because the non-null DEFAULT is the fallback.
     */
    public static LanguageInfo findLanguage(String query) {
        return LanguageUtils.findBestLanguage(query, LanguageUtils.DEFAULT);
    }

    /**
     * Only "zh_cn" and "zh_tw" (underscore form, any case) are rewritten, and the choice depends
     * on the locale's script rather than the input: Hant gives "zh-tw", Hans gives "zh-cn", and
     * any other script leaves the input unchanged. For example, "zh_CN" with a Hant locale becomes
     * "zh-tw".
     */
    public static String normalizeLanguage(String language, Locale locale) {
        return !language.equalsIgnoreCase("zh_cn") && !language.equalsIgnoreCase("zh_tw") || !locale.getScript().equalsIgnoreCase("hant") ? (!language.equalsIgnoreCase("zh_cn") && !language.equalsIgnoreCase("zh_tw") || !locale.getScript().equalsIgnoreCase("hans") ? language : "zh-cn") : "zh-tw";
    }

    public static String platformCodeOf(String query) {
        return findLanguage(query).getPlatformCode();
    }

    // 0 when languages differ; otherwise 1 for conflicting regions, 2 else, plus 1 for a matching region
    // and 1 more when the variant matches as well
    public static int scoreMatch(String q, String code) {
        int score = 0;
        LocaleTag queryTag = new LocaleTag(q);
        LocaleTag codeTag = new LocaleTag(code);
        // The language comparison ignores case, so "EN" matches "en".
        if(queryTag.getLanguage().equalsIgnoreCase(codeTag.getLanguage())) {
            if(!TextUtils3.isEmpty(queryTag.getRegion()) && !TextUtils3.isEmpty(codeTag.getRegion()) && !queryTag.getRegion().equalsIgnoreCase(codeTag.getRegion())) {
                score = 1;
            }
            else {
                score = 2;
            }
            // Scores lie in 0..4. For example, "fr_CA" against "fr-ca" scores 2 + 2 = 4; "fr_CA"
            // against "fr" scores 2 with no bonus, since "CA" is not equal to the empty region;
            // and "fr_CA" against "fr-FR" scores 1.
            if(TextUtils3.isEmpty(queryTag.getRegion()) && TextUtils3.isEmpty(codeTag.getRegion()) || queryTag.getRegion().equalsIgnoreCase(codeTag.getRegion())) {
                if(TextUtils3.isEmpty(queryTag.getVariant()) && TextUtils3.isEmpty(codeTag.getVariant()) || queryTag.getVariant().equalsIgnoreCase(codeTag.getVariant())) {
                    score += 2;
                }
                else {
                    score += 1;
                }
            }
        }
        return score;
    }

    public static int lcidOf(String query) {
        LanguageInfo lanuageInfo = LanguageUtils.findLanguage(query);
        // The 1033 fallback equals DEFAULT's LCID, which findLanguage already falls back to.
        return lanuageInfo == null ? 1033 : lanuageInfo.getLcid();
    }

    /**
     * Passes null as the default, so a query that shares no language with any entry yields null
     * and therefore false. "en_GB" is supported through "en", while "xx" is not.
     */
    public static boolean isSupported(String query) {
        return LanguageUtils.findBestLanguage(query, null) != null;
    }

    /**
     * An app language as a screen lists it: its entry, shown by its name in its own language.
     */
    public static class Language {
        public final LanguageInfo info;

        public Language(LanguageInfo info) {
            this.info = info;
        }

        @Override
        public String toString() {
            // Names the language in that language itself and capitalizes the first letter using
            // the same locale. An empty name is returned as is, which avoids calling substring on
            // it.
            Locale locale = Locale.forLanguageTag(info.getLocaleTag());
            String name = locale.getDisplayName(locale);
            return name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
    }

    /** The app language nearest to the code (English when none is). */
    public static Language fromCode(String code) {
        return new Language(findLanguage(code));
    }

    /**
     * Produces one entry per input code in input order, so codes that map to the same language
     * appear twice; an empty list gives an empty list.
     */
    public static List<Language> toLanguageList(List<String> codes) {
        List<Language> languages = new ArrayList<>();
        for (String code : codes) {
            languages.add(fromCode(code));
        }
        return languages;
    }
}
