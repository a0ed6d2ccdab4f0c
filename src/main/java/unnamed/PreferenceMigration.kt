package unnamed

/**
 * Carries the legacy settings over before the user's preferences are first read or changed: the
 * app has no legacy settings migrator of its own for them, so it is the app state's one migration.
 */
typealias PreferenceMigration = DataMigration
