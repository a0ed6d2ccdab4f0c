/*
 * Marker interface adding no members to Notification2.Option.
 */
package unnamed

interface LicenseObserver : Notification2.Option
