/*
 * Saves and deletes UrlResolveRequest items through an ItemDao on RxJava's IO scheduler, then
 * announces each successful change as a Unit on the updates flow. Writes are fire-and-forget: each
 * subscription goes into one shared CompositeDisposable, and errors are only logged.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ItemRepository(
    private val dispatchers: DispatcherHolder
) : BrowserConfigurationsProvider {
    private val disposables = CompositeDisposable()

    /**
     * Built without replay or buffer, so an emit with no collector is dropped, and otherwise it
     * waits until every collector has taken it.
     */
    private val events = MutableSharedFlow<Unit>()

    val updates: SharedFlow<Unit> = events

    /**
     * Each call fetches the DAO from ServiceLocator and opens it before returning it.
     */
    fun getDao(): ItemDao {
        return ServiceLocator.getInstance().getService(ItemDao::class.java).apply {
            open()
        }
    }

    // Signals listeners of [updates] that the stored items changed.
    fun notifyUpdated() {
        runBlocking {
            events.emit(Unit)
        }
    }

    fun saveItem(item: UrlResolveRequest) {
        disposables.add(Completable.fromAction {
            getDao().save(item)
            notifyUpdated()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error ->
                Logger.error().forClass(
                    this@ItemRepository.javaClass
                ).withError(error).log("71dd64ef7ecd24a2658930687cb68e8f671aa00df9b9692fc679af71509be0d5")
            }))
    }

    fun deleteItem(item: UrlResolveRequest) {
        disposables.add(Completable.fromAction {
            getDao().delete(item)
            // Runs only if delete did not throw; failures go to the warning log instead.
            notifyUpdated()
        }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error ->
                Logger.warning().forClass(
                    this@ItemRepository.javaClass
                ).withError(error).log("Database error")
            }))
    }

    companion object
}
