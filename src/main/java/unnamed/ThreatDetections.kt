package unnamed

/** Whether any of the threats is a detection (malware), not only potentially unwanted. */
val List<Threat>.hasDetections: Boolean
    get() = any { ThreatUiUtils.isDetection(it) }
