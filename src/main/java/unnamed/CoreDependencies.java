/*
 * Holds five collaborators passed to the constructor and exposes them as final fields while
 * serving as a BrowserConfigurationsProvider; it adds no behaviour of its own.
 */
package unnamed;

public class CoreDependencies implements BrowserConfigurationsProvider {
   public final EventDispatcher dispatcher;
   public final SettingsRepository settings;
   public final Settings2 settingsStore;
   public final DataCache cache;
   public final WorkQueue queue;
   /**
    * The parameter order differs from the field order: settings store, cache, queue, dispatcher,
    * settings.
    */
   public CoreDependencies(Settings2 settingsStore, DataCache cache, WorkQueue queue, EventDispatcher dispatcher, SettingsRepository settings) {
      super();
      this.settingsStore = settingsStore;
      this.cache = cache;
      this.queue = queue;
      this.dispatcher = dispatcher;
      this.settings = settings;
   }
}
