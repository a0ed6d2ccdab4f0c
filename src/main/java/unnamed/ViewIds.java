package unnamed;

import com.quanorix.etvs.gp.R;

/**
 * Views that the screens find or tag: the screens' cards, and the dialog screens' views.
 */
public final class ViewIds {
    public static final int card_icon = R.id.card_icon;
    /** A password rule's icon and text (MyEsetPasswordRuleView). */
    public static final int ruleIcon = R.id.rule_icon;
    public static final int ruleText = R.id.rule_text;
    public static final int card_title = R.id.card_title;
    public static final int card_subtitle = R.id.card_subtitle;
    public static final int card_description = R.id.card_description;

    /** The root view of a dialog screen's content. */
    public static final int screenContent = R.id.screenContent;
    /** The tag under which a dialog screen's root view holds the screen. */
    public static final int screenTag = R.id.screenTag;
    /** A detached dialog's view in DialogActivity, and its tag that holds the dialog's controller. */
    public static final int dialog_content = R.id.dialog_content;
    public static final int dialog_controller = R.id.dialog_controller;
    /** The legacy module host's container of its controller's screen, and its tag that holds the controller. */
    public static final int container = R.id.container;
    public static final int controller = R.id.controller;
    /** The legacy dialog activity's page container, and its tag that holds the PageManager. */
    public static final int dialogContainer = R.id.dialogContainer;
    public static final int pageHostTag = R.id.tag_page_container;

    public static final int licensePart1 = R.id.license_part_1;
    public static final int licensePart2 = R.id.license_part_2;
    public static final int licensePart3 = R.id.license_part_3;
    public static final int licensePart4 = R.id.license_part_4;
    public static final int licensePart5 = R.id.license_part_5;

    /** A picker's up and down pointers and its value (base_picker_view). */
    public static final int pickButton = R.id.pointer_up;
    public static final int clearButton = R.id.pointer_down;
    public static final int valueText = R.id.value;

    public static final int scanLevelOneButton = R.id.scanLevelOneButton;
    public static final int scanLevelTwoButton = R.id.scanLevelTwoButton;
    public static final int smartScanOnButton = R.id.smartScanOnButton;
    public static final int smartScanOffButton = R.id.smartScanOffButton;

    /** The whitelist's header card. */
    public static final int whitelistHeader = R.id.whitelistHeader;

    /** The permission screen's views, and its way on once the permissions are settled. */
    public static final int grantButton = R.id.grantButton;
    public static final int skipButton = R.id.skipButton;
    public static final int permissionList = R.id.permissionList;
    public static final int permissionTitle = R.id.permissionTitle;
    public static final int permissionDescription = R.id.permissionDescription;
    public static final int nextPage = R.id.nextPage;

    private ViewIds() {
    }

    /** The legacy button bar's two buttons. */
    public static final int firstButton = R.id.first_button;
    public static final int secondButton = R.id.second_button;

    /** The legacy page frame's views (PageFragment), and the tag of its content. */
    public static final int toolbar = R.id.toolbar;
    public static final int backButton = R.id.back_button;
    public static final int leftIcon = R.id.left_icon;
    public static final int rightIcon = R.id.right_icon;
    public static final int title = R.id.title;
    public static final int subtitle = R.id.subtitle;
    public static final int contentContainer = R.id.content_container;
    public static final int buttonBar = R.id.button_bar;
    public static final int footer = R.id.footer;
    public static final int stateTag = R.id.state_tag;

    /** The legacy rating page's views (RatingFeedbackFragment). */
    public static final int header = R.id.header;
    public static final int ratingBar = R.id.rating_bar;
    public static final int ratingText = R.id.rating_text;
    public static final int commentContainer = R.id.comment_container;
    public static final int commentField = R.id.comment_field;
    public static final int secondaryInput = R.id.secondary_input;
}
