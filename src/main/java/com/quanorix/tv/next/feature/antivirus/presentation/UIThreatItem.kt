/*
 * Flattens a Threat into a serializable record of display fields. fromThreat copies the record id,
 * names, package and path straight from the threat's getters. isDetection and category are
 * computed by ThreatUiUtils, and severity and category both come from the threat's result object.
 */
package com.quanorix.tv.next.feature.antivirus.presentation

import com.quanorix.framework.proguard.KeepName
import java.io.Serializable
import unnamed.ScanResultHolder
import unnamed.Threat
import unnamed.ThreatCategoryUi
import unnamed.ThreatUiUtils

/**
 * Java serialization of an instance also requires the severity and category values to be
 * serializable; packageName is the only field that may be null.
 */
@KeepName
data class UIThreatItem(
    val recordId: Int,
    val displayName: String,
    val packageName: String?,
    val threatName: String,
    val isDetection: Boolean,
    val severity: ScanResultHolder.Level,
    val category: ThreatCategoryUi,
    val path: String,
) : Serializable {

    companion object {
        /**
         * The threat's getResult() is called twice, once for the level and once for the UI
         * category mapping.
         */
        fun fromThreat(threat: Threat): UIThreatItem {
            return UIThreatItem(
                recordId = threat.getRecordId(),
                displayName = threat.getDisplayName(),
                packageName = threat.getPackageName(),
                threatName = threat.getThreatName(),
                isDetection = ThreatUiUtils.isDetection(threat),
                severity = threat.getResult().getLevel(),
                category = ThreatUiUtils.getThreatCategoryUI(threat.getResult()),
                path = threat.getPath(),
            )
        }
    }
}
