package unnamed

/** The step that asks to leave the app out of the battery optimization, left once it is granted. */
object BatteryOptimizationDestination
