/*
 * Extends AppInfo with a type, a store category, a content rating, a priority and a bit set of
 * permission categories. The three enums map to and from int codes through fromValue, which falls
 * back to UNKNOWN for codes that no constant defines. The main constructor sets every enum field
 * to UNKNOWN and priority to -1, and the setters return this so that a chain can fill in the real
 * values. equals compares only some of the fields, and hashCode is based on the version alone.
 */
package unnamed;

public class ApplicationInfo2 extends AppInfo implements Cloneable {

    public AppType type;

    public AppCategory category;

    public ContentRating contentRating;

    /**
     * -1 after construction until setPriority is called.
     */
    public int priority;

    /** The permission categories resolved for the app, one bit each, and whether its permissions are. */
    public int permissionCategories;
    public boolean permissionsResolved;

    public enum AppType {
        UNKNOWN(0),
        GAME(1),
        APPLICATION(2);

        public final int value;

        AppType(int value) {
            this.value = value;
        }

        /**
         * Scans every constant and keeps the last one whose code matches. A code with no match,
         * such as 7, returns UNKNOWN.
         */
        public static AppType fromValue(int value) {
            AppType result = UNKNOWN;
            for (AppType appType : values()) {
                if (appType.getValue() == value) {
                    result = appType;
                }
            }
            return result;
        }

        public int getValue() {
            return this.value;
        }
    }

    public enum AppCategory {
        /**
         * Negative codes sit below UNKNOWN (0), and the others run from 1 to 61 without gaps, so
         * fromValue can match every code from -2 to 61.
         */
        SYSTEM(-2),
        IGNORED(-1),
        UNKNOWN(0),
        APPLICATION(1),
        GAME(2),
        ARCADE(3),
        BOOKS_AND_REFERENCE(4),
        BRAIN(5),
        BUSINESS(6),
        CARDS(7),
        CASUAL(8),
        COMICS(9),
        COMMUNICATION(10),
        EDUCATION(11),
        ENTERTAINMENT(12),
        FINANCE(13),
        HEALTH_AND_FITNESS(14),
        LIBRARIES_AND_DEMO(15),
        LIFESTYLE(16),
        MEDIA_AND_VIDEO(17),
        MEDICAL(18),
        MUSIC_AND_AUDIO(19),
        NEWS_AND_MAGAZINES(20),
        PERSONALIZATION(21),
        PHOTOGRAPHY(22),
        PRODUCTIVITY(23),
        RACING(24),
        SHOPPING(25),
        SOCIAL(26),
        SPORTS(27),
        SPORTS_GAMES(28),
        TOOLS(29),
        TRANSPORTATION(30),
        TRAVEL_AND_LOCAL(31),
        WEATHER(32),
        GAME_ACTION(33),
        GAME_ARCADE(34),
        GAME_CASUAL(35),
        GAME_PUZZLE(36),
        GAME_FAMILY(37),
        GAME_ROLE_PLAYING(38),
        GAME_CASINO(39),
        GAME_ADVENTURE(40),
        GAME_EDUCATIONAL(41),
        GAME_TRIVIA(42),
        GAME_MUSIC(43),
        GAME_CARD(44),
        GAME_WORD(45),
        GAME_RACING(46),
        GAME_SIMULATION(47),
        GAME_BOARD(48),
        GAME_STRATEGY(49),
        GAME_SPORTS(50),
        ANDROID_WEAR(51),
        AUTO_AND_VEHICLES(52),
        HOUSE_AND_HOME(53),
        FOOD_AND_DRINK(54),
        BEAUTY(55),
        MAPS_AND_NAVIGATION(56),
        EVENTS(57),
        VIDEO_PLAYERS(58),
        PARENTING(59),
        ART_AND_DESIGN(60),
        DATING(61);

        public final int value;

        AppCategory(int value) {
            this.value = value;
        }

        /**
         * Unlike the other two fromValue methods, this one logs an unmatched code with its value
         * before falling back to UNKNOWN. Example: -2 gives SYSTEM, while 99 is logged and gives
         * UNKNOWN.
         */
        public static AppCategory fromValue(int value) {
            AppCategory result = null;
            for (AppCategory category : values()) {
                if (category.getValue() == value) {
                    result = category;
                }
            }
            if (result == null) {
                Logger3.getInstance().forClass(AppCategory.class).withField("value", value).log("f84ad949fb0ddb541abddeca037c99ea94087fcf166f99e8418b1d336612306f");
            }
            return result != null ? result : UNKNOWN;
        }

        public int getValue() {
            return this.value;
        }

        /** The category as the app monitoring keeps it, by its value. */
        public unnamed.AppCategory toAppCategory() {
            return new unnamed.AppCategory(getValue());
        }
    }

    public enum ContentRating {
        UNKNOWN(0),
        EVERYONE(1),
        LOW(2),
        MEDIUM(3),
        HIGH(4);

        public final int value;

        ContentRating(int value) {
            this.value = value;
        }

        /**
         * Same fallback as AppType.fromValue: any code outside 0 to 4 gives UNKNOWN.
         */
        public static ContentRating fromValue(int value) {
            ContentRating result = UNKNOWN;
            for (ContentRating rating : values()) {
                if (rating.getValue() == value) {
                    result = rating;
                }
            }
            return result;
        }

        public int getValue() {
            return this.value;
        }
    }

    public ApplicationInfo2(String packageName, String name, String version, String signature, int versionCode) {
        // Delegates to the main constructor with an install location of 2.
        this(packageName, name, version, signature, versionCode, 2);
    }

    public boolean isAdmin() {
        return BitUtils.hasFlag(getFlags(), 256);
    }

    /**
     * Each setter returns this, so calls can be chained after construction.
     */
    public ApplicationInfo2 setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ApplicationInfo2 setCategory(AppCategory category) {
        this.category = category;
        return this;
    }

    public ApplicationInfo2 setContentRating(ContentRating contentRating) {
        this.contentRating = contentRating;
        return this;
    }

    public ApplicationInfo2 setType(AppType type) {
        this.type = type;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ApplicationInfo2)) {
            return false;
        }
        ApplicationInfo2 other = (ApplicationInfo2) obj;
        // Compares version, content rating, type, category, install location, flags, status,
        // package name and name. Priority, permission bits, code path, version code, label and
        // installer are ignored, so two records that differ only in those fields are equal. A null
        // version, package name or name on this object throws NullPointerException.
        return getVersion().equals(other.getVersion()) && this.contentRating == other.contentRating && this.type == other.type && this.category == other.category && getInstallLocation() == other.getInstallLocation() && getFlags() == other.getFlags() && getStatus() == other.getStatus() && getPackageName().equals(other.getPackageName()) && getName().equals(other.getName());
    }

    public void setPermissionsResolved(boolean resolved) {
        this.permissionsResolved = resolved;
    }

    public void applyPermissionCategory(int category) {
        // Sets the bit for the category. Example: category 3 ORs in 8, and applying it twice
        // changes nothing. Java masks the shift count to five bits, so only categories 0 to 31 get
        // distinct bits, and 31 sets the sign bit.
        this.permissionCategories |= 1 << category;
    }

    public boolean matchesPermissionCategory(int category) {
        // Tests the same bit that applyPermissionCategory sets. For example, after applying 3,
        // matching 3 is true, and matching 2 is false unless 2 was applied too.
        return BitUtils.hasFlag(permissionCategories, 1 << category);
    }

    public int getPriority() {
        return this.priority;
    }

    public AppCategory getCategory() {
        return this.category;
    }

    public ContentRating getContentRating() {
        return this.contentRating;
    }

    public AppType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Uses only the version. Because equals requires equal versions, equal records always hash
        // alike, while records that share a version but differ elsewhere collide.
        return getVersion().hashCode();
    }

    @Override
    public String toString() {
        // Calls name() on type, category and content rating, so it throws NullPointerException if
        // a setter has stored null in any of them.
        return getPackageName() + " " + getVersion() + " " + getName() + " " + getCodePath() + " " + getVersionCode() + " " + getLabel() + " " + getType().name() + " " + getCategory().name() + " " + getContentRating().name() + " IsAdmin: " + isAdmin() + " IsSystem: " + isSystemApp() + " IsInstalled: " + isInstalled() + " ";
    }

    public ApplicationInfo2(String packageName, String name, String version, String codePath, int versionCode, int installLocation) {
        // The base fields are set first; then every enum field starts at UNKNOWN and priority at
        // -1.
        super(packageName, name, version, codePath, versionCode, installLocation);
        this.type = AppType.UNKNOWN;
        this.category = AppCategory.UNKNOWN;
        this.contentRating = ContentRating.UNKNOWN;
        this.priority = -1;
    }

    public ApplicationInfo2(AppInfo appInfo) {
        // Only AppInfo getters are read, so an ApplicationInfo2 passed in loses its type,
        // category, rating and priority, which start again from the defaults.
        this(appInfo.getPackageName(), appInfo.getName(), appInfo.getVersion(), appInfo.getCodePath(), appInfo.getVersionCode(), appInfo.getInstallLocation());
        // Installer, label, flags and status are not constructor arguments, so they are copied
        // through setters afterwards.
        setInstaller(appInfo.getInstaller()).setLabel(appInfo.getLabel()).setFlags(appInfo.getFlags()).setStatus(appInfo.getStatus());
    }
}
