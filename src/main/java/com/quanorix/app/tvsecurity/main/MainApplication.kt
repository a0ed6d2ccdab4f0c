/*
 * Application entry point; Hilt generates its component from this BaseApplication subclass.
 */
package com.quanorix.app.tvsecurity.main

import dagger.hilt.android.HiltAndroidApp
import unnamed.BaseApplication

@HiltAndroidApp
class MainApplication : BaseApplication()
