package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Opens pages of the online help for a screen: a view model asks with [launchHelp], and the
 * screen opens what it asked for, collected from [helpRequests].
 */
interface HelpLauncher {
    val helpRequests: Flow<HelpPage>

    fun launchHelp(page: HelpPage)
}
