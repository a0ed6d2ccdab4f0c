package unnamed;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Creates reactive streams that re-run a query whenever one of the observed tables of a
 * {@link xw7} changes.
 */
public abstract class RxRoomHelper {
  /**
   * Each table change re-runs fetchResultFunction on the chosen scheduler. fallbackDefaultValue
   * true uses executor r(), false uses o().
   */
  public static bb3 createFlowable(final xw7 database,
    final boolean fallbackDefaultValue,
    final String[] tableNames,
    final Callable fetchResultFunction) {

    final z58 backgroundAwareDefaultScheduler =
      q68.b(getExecutor(database, fallbackDefaultValue));
    // Wrapped once and reused: every change signal maps to this same source, so the query runs
    // once per signal.
    final ll5 fetchResult = ll5.j(fetchResultFunction);

    // content flowable
    final bb3 contentChangesFlowable =
      createFlowableFromTables(database, tableNames)
        .I(backgroundAwareDefaultScheduler)
        .L(backgroundAwareDefaultScheduler)
        .w(backgroundAwareDefaultScheduler)
        .q(sentinelValueHere -> mapResult(fetchResult, sentinelValueHere));
    return contentChangesFlowable;
  }

  public static bb3 createFlowableFromTables(final xw7 database,
    final String... tableNames) {
    // LATEST backpressure keeps only the newest change signal, so a burst of changes against a
    // slow consumer collapses into one re-query.
    return bb3.f(emitter -> RxRoomHelper.observeTables(tableNames, database, emitter), cc0.LATEST);
  }

  public static ab6 createSingle(final xw7 database,
    final boolean fallbackDefaultValue,
    final String[] tableNames,
    final Callable fetchResultFunction) {

    // the default scheduler for initialization and request processing
    final z58 backgroundAwareDefaultScheduler =
      q68.b(getExecutor(database, fallbackDefaultValue));
    final ll5 fetchResult = ll5.j(fetchResultFunction);

    // Same pattern as the flowable, but the observable source has no cancellation checks and no
    // backpressure.
    return createSingleFromTables(database, tableNames)
      .w0(backgroundAwareDefaultScheduler)
      .G0(backgroundAwareDefaultScheduler)
      .j0(backgroundAwareDefaultScheduler)
      .R(toMapAny -> RxRoomHelper.mapResultSingle(fetchResult, toMapAny));
  }

  public static ab6 createSingleFromTables(final xw7 database,
    final String... tableNames) {
    return ab6.r(emitter -> RxRoomHelper.observeTablesSingle(tableNames, database, emitter));
  }

  /**
   * inTransaction true gives r(), false gives o().
   */
  public static Executor getExecutor(xw7 database, boolean inTransaction) {
    return inTransaction ? database.r() : database.o();
  }

  public static void observeTables(String[] tableNames, xw7 database, kb3 emitter) {
    final ol4.c onTableChangeListener =
      new ol4.c(tableNames) {
        @Override
        public void c(Set tables) {
          // Skips emission after cancellation, because the listener can fire until it is
          // unregistered.
          if (!emitter.isCancelled()) {
            emitter.h(RxRoomHelper.sentinel);
          }
        }
      };

    // The listener is registered only for a live subscriber, and disposal unregisters it.
    if (!emitter.isCancelled()) {
      database.m().c(onTableChangeListener);
      emitter.d(x92.o(() -> unregisterObserver(database, onTableChangeListener)));
    }

    // this is to get the initial value
    if (!emitter.isCancelled()) {
      // Sends one signal up front so subscribers get a first result without waiting for a table
      // change.
      emitter.h(sentinel);
    }
  }

  public static void observeTablesSingle(String[] tableNames, xw7 database, ob6 emitter) {
    final ol4.c onTableChangeListener =
      new ol4.c(tableNames) {
        @Override
        public void c(Set tables) {
          // Unlike the flowable version, this does not check for disposal before emitting.
          emitter.h(RxRoomHelper.sentinel);
        }
      };

    database.m().c(onTableChangeListener);
    emitter.d(x92.o(() -> RxRoomHelper.removeObserver(database, onTableChangeListener)));

    // this is to get the initial value
    emitter.h(RxRoomHelper.sentinel);
  }

  // The emitted sentinel is ignored; the query result source is returned instead.
  public static am5 mapResult(ll5 callableReference,
    Object sentinelValueHere) {
    return callableReference;
  }

  public static am5 mapResultSingle(ll5 callableReference,
                                    Object toMapAny) {
    return callableReference;
  }

  // Placeholder value emitted on every table change.
  public static final Object sentinel = new Object();

  public static void unregisterObserver(final xw7 database,
    final ol4.c onTableChangeListener) {
    database.m().p(onTableChangeListener);
  }

  public static void removeObserver(final xw7 database,
                              final ol4.c onTableChangeListener) {
    database.m().p(onTableChangeListener);
  }
}
