/*
 * Turns log entries into analytics events that name a wizard and a step. handleEvent branches on
 * whether the entry data has a wizard_page key. If it does, both page classes go through
 * ClassNames.getTrackingName; if not, the wizard_name and step_page strings are sent as they are.
 * A null AnalyticsManager turns tracking off.
 */
package unnamed;

public class WizardTracker implements Tracker, Listener {
   public final AnalyticsManager analytics;

   public WizardTracker(AnalyticsManager analytics) {
      this.analytics = analytics;
   }

   private void trackEvent(String wizardName, String stepName) {
      AnalyticsManager manager = this.analytics;
      if (manager != null) {
         manager.trackEventWithValue(wizardName, stepName);
      }

   }

   @Override
   public int getPriority() {
      return 256;
   }

   @Override
   public void handleEvent(LogEntry event) {
      // Both branches read step_page, but as a Class in the first and as a String in the second,
      // so a value of the other type fails the cast.
      if (event.getData().containsKey("wizard_page")) {
         this.trackPageChange((Class)event.getData().get("wizard_page"), (Class)event.getData().get("step_page"));
      } else {
         this.trackEvent((String)event.getData().get("wizard_name"), (String)event.getData().get("step_page"));
      }

   }

   public final void trackPageChange(Class wizardPage, Class stepPage) {
      if (this.analytics != null) {
         String wizardName = ClassNames.getTrackingName(wizardPage);
         String stepName = ClassNames.getTrackingName(stepPage);
         // Either name equal to DONT_TRACK suppresses the event; for example, a valid wizard name
         // with a DONT_TRACK step sends nothing.
         if (!wizardName.equals("DONT_TRACK") && !stepName.equals("DONT_TRACK")) {
            this.analytics.trackEventWithValue(wizardName, stepName);
         }
      }

   }
}
