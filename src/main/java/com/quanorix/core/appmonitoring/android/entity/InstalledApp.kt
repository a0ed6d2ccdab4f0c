package com.quanorix.core.appmonitoring.android.entity

import unnamed.AppCategory
import unnamed.AppName

/**
 * An installed app as the app monitoring categorizes it: its name and its category. (The scan's
 * app item is unnamed.InstalledApp.)
 */
data class InstalledApp(val appName: AppName, val category: AppCategory)
