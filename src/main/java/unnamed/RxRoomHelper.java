/*
 * Turns Room table invalidations into RxJava streams that re-run a query. An InvalidationTracker
 * observer emits a shared sentinel object on each change to the watched tables, and once right
 * after registering for the initial result; disposing the stream removes the observer. The create
 * methods run subscription, disposal and downstream work on a scheduler backed by one of the
 * database executors, and flatMapMaybe swaps each sentinel for a fresh run of the callable, so a
 * null callable result emits nothing for that change.
 */
package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Creates reactive streams that re-run a query whenever one of the observed tables of a
 * {@link RoomDatabase} changes.
 */
public abstract class RxRoomHelper {
  /**
   * Each table change re-runs fetchResultFunction on the chosen scheduler. fallbackDefaultValue
   * true uses executor getTransactionExecutor(), false uses getQueryExecutor().
   */
  public static Flowable createFlowable(final RoomDatabase database,
    final boolean fallbackDefaultValue,
    final String[] tableNames,
    final Callable fetchResultFunction) {

    // The executor is chosen once per call, and subscribe, unsubscribe and observe all share the
    // resulting scheduler.
    final Scheduler backgroundAwareDefaultScheduler =
      Schedulers.from(getExecutor(database, fallbackDefaultValue));
    // Maybe.fromCallable defers the query: every subscription made by flatMapMaybe calls
    // fetchResultFunction again.
    final Maybe fetchResult = Maybe.fromCallable(fetchResultFunction);

    // content flowable
    final Flowable contentChangesFlowable =
      createFlowableFromTables(database, tableNames)
        .subscribeOn(backgroundAwareDefaultScheduler)
        .unsubscribeOn(backgroundAwareDefaultScheduler)
        .observeOn(backgroundAwareDefaultScheduler)
        .flatMapMaybe(sentinelValueHere -> mapResult(fetchResult, sentinelValueHere));
    return contentChangesFlowable;
  }

  public static Flowable createFlowableFromTables(final RoomDatabase database,
    final String... tableNames) {
    // LATEST keeps only the newest pending sentinel when downstream is busy, so bursts of changes
    // collapse into fewer query runs; since every sentinel is the same object, no information is
    // dropped.
    return Flowable.create(emitter -> RxRoomHelper.observeTables(tableNames, database, emitter), BackpressureStrategy.LATEST);
  }

  public static Observable createSingle(final RoomDatabase database,
    final boolean fallbackDefaultValue,
    final String[] tableNames,
    final Callable fetchResultFunction) {

    // the default scheduler for initialization and request processing
    final Scheduler backgroundAwareDefaultScheduler =
      Schedulers.from(getExecutor(database, fallbackDefaultValue));
    final Maybe fetchResult = Maybe.fromCallable(fetchResultFunction);

    // Works like createFlowable but as an Observable without backpressure, so every change
    // sentinel is kept and triggers its own query run.
    return createSingleFromTables(database, tableNames)
      .subscribeOn(backgroundAwareDefaultScheduler)
      .unsubscribeOn(backgroundAwareDefaultScheduler)
      .observeOn(backgroundAwareDefaultScheduler)
      .flatMapMaybe(toMapAny -> RxRoomHelper.mapResultSingle(fetchResult, toMapAny));
  }

  public static Observable createSingleFromTables(final RoomDatabase database,
    final String... tableNames) {
    return Observable.create(emitter -> RxRoomHelper.observeTablesSingle(tableNames, database, emitter));
  }

  /**
   * inTransaction true gives getTransactionExecutor(), false gives getQueryExecutor().
   */
  public static Executor getExecutor(RoomDatabase database, boolean inTransaction) {
    return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
  }

  public static void observeTables(String[] tableNames, RoomDatabase database, FlowableEmitter emitter) {
    final InvalidationTracker.Observer onTableChangeListener =
      new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(Set tables) {
          // Observer removal runs later through the disposable on the unsubscribe scheduler, so
          // the tracker can still call here after cancellation; this check drops those calls.
          if (!emitter.isCancelled()) {
            emitter.onNext(RxRoomHelper.sentinel);
          }
        }
      };

    // If already cancelled, the observer is never added, so there is nothing to remove.
    if (!emitter.isCancelled()) {
      database.getInvalidationTracker().addObserver(onTableChangeListener);
      // Ties observer removal to stream disposal; without it the tracker would keep the observer
      // and emitter reachable after the subscriber leaves.
      emitter.setDisposable(Disposable.fromAction(() -> unregisterObserver(database, onTableChangeListener)));
    }

    // this is to get the initial value
    if (!emitter.isCancelled()) {
      // Without this first sentinel, subscribers would get no result until a watched table
      // changed.
      emitter.onNext(sentinel);
    }
  }

  public static void observeTablesSingle(String[] tableNames, RoomDatabase database, ObservableEmitter emitter) {
    final InvalidationTracker.Observer onTableChangeListener =
      new InvalidationTracker.Observer(tableNames) {
        @Override
        public void onInvalidated(Set tables) {
          emitter.onNext(RxRoomHelper.sentinel);
        }
      };

    // Added unconditionally; if the emitter is already disposed, setDisposable disposes the new
    // action at once, which removes the observer again.
    database.getInvalidationTracker().addObserver(onTableChangeListener);
    emitter.setDisposable(Disposable.fromAction(() -> RxRoomHelper.removeObserver(database, onTableChangeListener)));

    // this is to get the initial value
    emitter.onNext(RxRoomHelper.sentinel);
  }

  // The emitted sentinel is ignored; the query result source is returned instead.
  public static MaybeSource mapResult(Maybe callableReference,
    Object sentinelValueHere) {
    return callableReference;
  }

  public static MaybeSource mapResultSingle(Maybe callableReference,
                                    Object toMapAny) {
    return callableReference;
  }

  // Placeholder value emitted on every table change.
  public static final Object sentinel = new Object();

  public static void unregisterObserver(final RoomDatabase database,
    final InvalidationTracker.Observer onTableChangeListener) {
    database.getInvalidationTracker().removeObserver(onTableChangeListener);
  }

  public static void removeObserver(final RoomDatabase database,
                              final InvalidationTracker.Observer onTableChangeListener) {
    database.getInvalidationTracker().removeObserver(onTableChangeListener);
  }
}
