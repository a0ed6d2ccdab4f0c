package unnamed

/**
 * The singleton that holds the account's stored username information (a SettingsUsernameController)
 * for the settings; no file calls a member of it beyond its making.
 */
class SettingsUsernameService(val settingsUsernameController: SettingsUsernameController)
