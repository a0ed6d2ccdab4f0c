/*
 * Blocks a handled web page by running a blocking page that a local web server serves, and records
 * the visit in browser history. activate starts the server in the background and keeps the
 * resulting Job. blockWithPrompt waits for that Job and only starts the server itself when no
 * successful start exists. handleWebPage must run first, because it stores the page that the block
 * and history methods read. After a history entry is saved, onUserAction can change the action
 * recorded on it and save it again.
 */
package unnamed

import com.quanorix.scamcore.next.entity.ResolveCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import java.io.IOException

/**
 * Handles blocking of suspicious web pages and puc, holds reference to last visited page.
 * @property historyRepository Repository for adding browser history.
 * @property webServerController Controller of the web server where the blocking pages are served.
 */
class AntiphishingPageHandler(
    private val historyRepository: ItemRepository,
    private val pucManager: PucManager,
    private val webServerController: WebServer,
    private val blockingFactory: BlockingFactory,
) : FeatureController {

    /**
     * Set by activate. blockWithPrompt joins this Job and checks whether it was cancelled to tell
     * whether the earlier server start succeeded.
     */
    private var pageJob: Job? = null
    /**
     * The most recent entry written by saveHistoryEntry. onUserAction changes this same object in
     * place and saves it again.
     */
    private var lastEntry: UrlResolveRequest? = null
    /**
     * Assigned by handleWebPage. Reading it before that call throws, both in saveHistoryEntry's
     * check and in blockWithPrompt's call to the factory.
     */
    private lateinit var handledContent: PageContent

    companion object {
        private const val ANTIPHISHING_SERVICE_NAME = "antiphishing"
        private const val LOCALHOST_ADDRESS = "127.0.0.1"
    }

    fun saveHistoryEntry() {
        check(::handledContent.isInitialized) { "No web page currently handled" }
        // If resolvedUrl is null, the !! throws before anything reaches the repository, and
        // lastEntry keeps its old value.
        val entry = UrlResolveRequest(
            handledContent.url,
            System.currentTimeMillis(),
            handledContent.category,
            handledContent.sourceApp.packageName,
            UserAction.LEAVE,
            handledContent.resolvedUrl!!,
        )
        historyRepository.saveItem(entry)
        lastEntry = entry
    }

    override fun deactivate() {
        super.deactivate()
        webServerController.stop()
    }

    override fun activate(featureScope: CoroutineScope) {
        // An IOException during boot is logged and pageJob is cancelled, so blocking boots the
        // server itself.
        pageJob = featureScope.launch {
            try {
                webServerController.start(ANTIPHISHING_SERVICE_NAME, 0).await()
            } catch (e: IOException) {
                Logger3.get().withClass(javaClass).withThrowable(e)
                    .log("e04dc33ab64c35a7febb67a899478618f82c15534b06ff595b6e17bb25960a2c")
                cancel()
            }
        }
    }

    suspend fun blockAntiphishingPage() {
        blockWithPrompt(BlockType.ANTIPHISHING_BLOCK)
        saveHistoryEntry()
    }

    suspend fun blockWithPrompt(blockType: BlockType) {
        val blocking = blockingFactory.create(handledContent)
        val job = pageJob
        // join suspends until the start attempt made by activate finishes, so the cancelled state
        // checked below cannot change afterwards.
        job?.join()
        // A pageJob from activate that finished uncancelled means the server was booted already.
        // Otherwise the server is booted here and awaited before blocking.
        if (job != null && !job.isCancelled) {
            webServerController.log?.let {
                blocking.onUserAction(it)
            }
            blocking.execute(blockType)
        } else {
            try {
                // An IOException here is only logged: nothing is rethrown and the block is not
                // executed. The !! requires start to produce a value.
                webServerController.start(ANTIPHISHING_SERVICE_NAME, 0).await()!!.let {
                    blocking.onUserAction(it)
                    blocking.execute(blockType)
                }
            } catch (e: IOException) {
                Logger3.get().withClass(javaClass).withThrowable(e)
                    .log("b88e134e51292ac3ce4d6fdea03b8a6dcf9ea96ab46ab38ec6b4b081725bf7f4")
            }
        }
    }

    fun getLocalServerAddress() = "$LOCALHOST_ADDRESS:${webServerController.localPort}/"

    fun buildAntiphishingUrl(antiphishingUrl: BlockType) = "http://${getLocalServerAddress()}${antiphishingUrl.path}"

    suspend fun handleWebPage(handledContent: PageContent) {
        this.handledContent = handledContent
        when (handledContent.category) {
            // A SCAM page gets the full block and a history entry only when pucManager is enabled.
            // Otherwise the PUA_PROMPT block runs and no history entry is saved.
            ResolveCategory.SCAM -> pucManager.let {
                if (it.isEnabled) blockAntiphishingPage()
                else blockWithPrompt(BlockType.PUA_PROMPT)
            }
            else -> blockAntiphishingPage()
        }
    }

    fun setPucEnabled(value: Boolean) {
        pucManager.isEnabled = value
    }

    fun onUserAction(userAction: UserAction) {
        // This does nothing until saveHistoryEntry has run at least once.
        lastEntry?.let { entry ->
            entry.userAction = userAction
            historyRepository.saveItem(entry)
        }
    }
}
