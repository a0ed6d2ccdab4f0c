package com.quanorix.scamcore.next.entity

/**
 * What the URL resolver tells of an address: clean, one of the harmful kinds, or nothing known.
 */
enum class ResolveCategory {
    CLEAN,
    PHISHING,
    MALWARE,
    SCAM,
    UNRESOLVED,
}
