package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking

class ItemRepository(
    private val dispatchers: DispatcherHolder
) : BrowserConfigurationsProvider {
    private val disposables = DisposableCollection()

    private val events = MutableSharedFlow<Unit>()

    val updates: SharedFlow<Unit> = events

    fun getDao(): ItemDao {
        // Opened on every call, even when the cache returns an existing instance.
        return ClassInstanceCache.getInstance(ItemDao::class.java).apply {
            open()
        }
    }

    // Signals listeners of [updates] that the stored items changed.
    fun notifyUpdated() {
        // With no buffer, emit waits until every current subscriber takes the event, so this
        // blocks the calling thread.
        runBlocking {
            events.emit(Unit)
        }
    }

    fun saveItem(item: UrlResolveRequest) {
        TimerSource.create {
            // notifyUpdated runs only if the save returns without throwing.
            getDao().save(item)
            notifyUpdated()
        }
            .bindTo(disposables)
            .onError { error ->
                Logger.error().forClass(
                    this@ItemRepository.javaClass
                ).error(error).log("71dd64ef7ecd24a2658930687cb68e8f671aa00df9b9692fc679af71509be0d5")

                return@onError true
            }
            .start()
    }

    fun deleteItem(item: UrlResolveRequest) {
        TimerSource.create {
            getDao().delete(item)
            notifyUpdated()
        }
            .bindTo(disposables)
            .onError { error ->
                Logger.warning().forClass(
                    this@ItemRepository.javaClass
                ).error(error).log("Database error")

                return@onError true
            }
            .start()
    }

    companion object
}
