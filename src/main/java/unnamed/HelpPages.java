/*
 * Shared help page handles for the antivirus screens, each wrapping a page file name; the last
 * three constants all name the same advanced settings page.
 */
package unnamed;

public interface HelpPages {
    public static final HelpPage antivirusPage = new HelpPage("antivirus.htm");
    public static final HelpPage automaticScansPage = new HelpPage("antivirus_automatic_scans.htm");
    public static final HelpPage scanLogsPage = new HelpPage("antivirus_scan_logs.htm");
    public static final HelpPage advancedSettingsPage = new HelpPage("antivirus_advanced_settings.htm");
    public static final HelpPage advancedSettingsAltPage = new HelpPage("antivirus_advanced_settings.htm");
    public static final HelpPage advancedSettingsOtherPage = new HelpPage("antivirus_advanced_settings.htm");
}
