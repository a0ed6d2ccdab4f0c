/*
 * Lists the risk categories; @Keep stops code shrinking from stripping or renaming the constants.
 */
package com.quanorix.feature.antiphishing.domain.riskmodel

import androidx.annotation.Keep

@Keep
enum class RiskCategory {
    UNRESOLVED,
    UNDEFINED,
    SCAM,
    PHISHING,
    MALWARE
}
