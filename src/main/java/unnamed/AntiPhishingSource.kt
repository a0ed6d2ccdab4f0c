package unnamed

/** Where [AntiPhishingController] reads the anti-phishing data. */
class AntiPhishingSource
