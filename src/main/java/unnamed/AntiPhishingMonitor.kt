package unnamed

/** What watches the anti-phishing protection for [AntiPhishingController]. */
class AntiPhishingMonitor
