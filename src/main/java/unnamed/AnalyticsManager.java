/*
 * Routes analytics, page, usage and error reports to two trackers, a CrashReporter and a
 * PageTracker, and logs each call before it is sent. The trackers are created lazily: most
 * tracking methods call ensureTrackers first, which builds any missing tracker and hands it the
 * current consent level. Consent changes are stored and then pushed to both trackers. A per-day
 * request count is kept in settings together with the time it was saved.
 */
package unnamed;

import java.io.File;
import java.util.Map;

public class AnalyticsManager implements AnalyticsApi, BrowserConfigurationsProvider {
   public final Clock3 clock;
   /**
    * Null until ensureTrackers first runs; receives events, handled errors, exceptions and file
    * uploads.
    */
   public CrashReporter eventsTracker = null;
   /**
    * Null until ensureTrackers first runs; receives pages, key-value events, usage events and
    * statistics.
    */
   public PageTracker pageTracker = null;
   /**
    * Kept so that a tracker created later starts with the latest level; it stays DEFAULT until
    * applyConsent or setConsent runs.
    */
   public ConsentLevel consentLevel = ConsentLevel.DEFAULT;
   public final Settings2 settings;

   public AnalyticsManager(Settings2 settings, Clock3 clock) {
      this.settings = settings;
      this.clock = clock;
   }

   private Settings2 getSettings() {
      return this.settings;
   }

   public void trackEvent(AnalyticsEvent event) {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).with("Analytics event", event).log();
      this.eventsTracker.reportEvent(event);
   }

   public void trackPage(String page) {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).with("page", page).log();
      this.pageTracker.trackPage(page);
   }

   public void trackEventWithValue(String key, String value) {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).with(key, value).log();
      // Key-value events go to the page tracker, not the crash reporter.
      this.pageTracker.trackEventWithValue(key, value);
   }

   @Override
   public void trackScreen(HandledError error) {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).with(error.getName(), error.getDetails()).log();
      this.eventsTracker.reportHandledError(error);
   }

   public void trackUsageEvent(AnalyticsEvent event) {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).with("Analytics event", event).log();
      // Logs the same line as trackEvent but sends the event to the page tracker instead of the
      // crash reporter.
      this.pageTracker.trackEvent(event);
   }

   public void trackError(String key, Throwable error, Map extras) {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).with(key, error.getMessage()).log();
      this.eventsTracker.reportException(key, error, extras);
   }

   public void trackApplicationDump(ReportTypes.FileFormat dumpType, File file) {
      Logger.forClass(Analytics.class)
         .with("applicationDump", dumpType)
         .with("File path", file.getAbsolutePath())
         .log();
      this.eventsTracker.uploadFile(dumpType, file);
   }

   /**
    * Creates only the trackers that are still null, so repeated calls never replace an existing
    * tracker; each new tracker gets the current consentLevel.
    */
   public final void ensureTrackers() {
      CrashReporter reporter = this.eventsTracker;
      if (reporter == null || this.pageTracker == null) {
         if (reporter == null) {
            this.eventsTracker = new CrashReporter();
            this.eventsTracker.applyConsent(this.consentLevel);
            this.eventsTracker.initialize();
         }

         if (this.pageTracker == null) {
            this.pageTracker = new PageTracker();
            this.pageTracker.initialize();
            this.pageTracker.applyConsent(this.consentLevel);
         }
      }
   }

   public void logStatistics() {
      this.ensureTrackers();
      Logger.forClass(Analytics.class).logMessage("statistics");
      this.pageTracker.logStatistics();
   }

   /**
    * Returns the stored count only when it was saved on the current day; otherwise it returns 0
    * and leaves the stored value in place.
    */
   public int getRequestCount() {
      int count;
      if (this.isToday()) {
         count = ((Integer) this.getSettings().get(AnalyticsSettingKeys.REQUEST_COUNT)).intValue();
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * Compares day numbers by cutting each millisecond time down to a multiple of 86,400,000; for
    * example 90,000,000 and 100,000,000 both cut to 86,400,000, so they count as the same day.
    */
   public final boolean isToday() {
      long lastRequestTime = (Long) this.getSettings().get(AnalyticsSettingKeys.LAST_REQUEST_TIME);
      long lastRequestDay = lastRequestTime - lastRequestTime % 86400000L;
      long now = this.clock.now();
      boolean today;
      if (now - now % 86400000L == lastRequestDay) {
         today = true;
      } else {
         today = false;
      }

      return today;
   }

   /**
    * Stores the level first so that ensureTrackers creates any missing tracker with it, then
    * applies it to both trackers; setConsent takes the same steps.
    */
   public void applyConsent(ConsentLevel level) {
      this.consentLevel = level;
      this.ensureTrackers();
      this.eventsTracker.applyConsent(this.consentLevel);
      this.pageTracker.applyConsent(this.consentLevel);
   }

   public void flush() {
      this.pageTracker.flush();
      this.eventsTracker.clearReportedCache();
   }

   public void setConsent(ConsentLevel level) {
      this.consentLevel = level;
      this.ensureTrackers();
      this.eventsTracker.applyConsent(level);
      this.pageTracker.applyConsent(level);
   }

   /**
    * Writes the count and the current time together; isToday reads that time to decide whether
    * getRequestCount returns the count.
    */
   public void saveRequestCount(int count) {
      Settings2 settings = this.getSettings();
      settings.set(AnalyticsSettingKeys.REQUEST_COUNT, count);
      settings.set(AnalyticsSettingKeys.LAST_REQUEST_TIME, this.clock.now());
   }
}
