/*
 * Enumerates protection states: no status, normal, information, attention and risk levels,
 * background-progress variants of these, and turned off, forced pause, disabled and
 * premium-required.
 */
package unnamed;

public enum ProtectionStatus {
	WITHOUT_STATUS,
	NORMAL,
	INFORMATION,
	ATTENTION_REQUIRED,
	SECURITY_RISK,
	BACKGROUND_PROGRESS,
	BACKGROUND_PROGRESS_ATTENTION_REQUIRED,
	BACKGROUND_PROGRESS_SECURITY_RISK,
	TURNED_OFF,
	FORCED_PAUSE,
	DISABLED,
	PREMIUM_REQUIRED
}
