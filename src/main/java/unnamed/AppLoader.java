/*
 * Drives application initialization through a load cycle. getInitTask starts a cycle: the state
 * becomes LOADING and each registered LoadCallback gets its own InitTask to finish. Initialization
 * starts once every handed-out task has completed or been garbage collected, or after a 5 second
 * timeout. When the Initializer's outcome is successful, the state becomes LOADED, the one-shot
 * and weak WorkResolver callbacks are notified, and the cycle's InitTask completes. A request made
 * during a cycle is held as one shared pending task, which starts the next cycle when the current
 * one finishes; a failed outcome is rethrown as a RuntimeException.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.quanorix.framework.proguard.KeepForTests;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class AppLoader {
   public ServiceLocator appContext;
   public Initializer initializer;
   public ServiceLocator.LoadState loadState;
   public long loadStartTime;
   public boolean loaded;
   /**
    * One-shot callbacks from whenLoaded; the list is replaced after each notification, so each
    * callback runs once.
    */
   public List<WorkResolver> pendingCallbacks;
   /**
    * Callbacks notified after every successful load cycle until they are removed or garbage
    * collected.
    */
   public List<WeakReference<WorkResolver>> weakCallbacks;
   /**
    * Set while weakCallbacks is being iterated so that addWeakCallback does not modify the list
    * during the loop.
    */
   public boolean notifying;
   public List<WeakReference<AppLoader.LoadCallback>> waitingTasks;
   /**
    * InitTasks handed to LoadCallbacks in the current cycle; initialization waits until this list
    * holds no live task.
    */
   public List<WeakReference<InitTask>> trackedTasks;
   public InitTask initTask;
   /**
    * Shared task returned to every caller of getInitTask while a cycle is running; it becomes
    * initTask when that cycle ends.
    */
   public InitTask pendingInitTask;
   public Handler handler;
   public Runnable timeoutRunnable;

   public AppLoader(ServiceLocator appContext) {
      this.initializer = null;
      this.loadState = ServiceLocator.LoadState.EMPTY;
      this.loaded = false;
      this.pendingCallbacks = new ArrayList<>();
      this.weakCallbacks = new ArrayList<>();
      this.notifying = false;
      this.waitingTasks = new ArrayList<>();
      this.trackedTasks = new ArrayList<>();
      this.appContext = appContext;
   }

   /**
    * Hands each live LoadCallback a fresh tracked InitTask, then either starts initialization at
    * once (all tasks done) or arms the 5000 ms timeout.
    */
   public final void dispatchWaitingTasks() {
      Iterator<WeakReference<AppLoader.LoadCallback>> iterator = this.waitingTasks.iterator();

      while (iterator.hasNext()) {
         AppLoader.LoadCallback callback = iterator.next().get();
         // The entry is removed before the callback runs, so each registered LoadCallback is
         // served by only one cycle and must register again for the next.
         iterator.remove();
         if (callback != null) {
            InitTask task = new InitTask();
            WeakReference<InitTask> taskRef = new WeakReference<>(task);
            this.trackedTasks.add(taskRef);
            // Completing the task reports back through onTaskCompleted with the same weak
            // reference that was added to trackedTasks.
            task.bind(new ValueObserver().observe((ResultConsumer<EmptyHolder>) value -> this.onTaskCompleted(taskRef, value)));
            callback.onLoaded(task);
         }
      }

      // checkTasksDone starts initialization itself when nothing is pending, so the timeout is
      // armed only when some task is still live.
      if (!this.checkTasksDone()) {
         this.timeoutRunnable = () -> this.onTimeout();
         this.getHandler().postDelayed(this.timeoutRunnable, 5000L);
      }
   }

   public final void markLoading() {
      this.loadState = ServiceLocator.LoadState.LOADING;
      this.dispatchWaitingTasks();
   }

   /**
    * Success path order: set LOADED, notify the callbacks, complete the cycle's InitTask, clear
    * it, then promote any pending task into a new cycle.
    */
   public final void onInitializationFinished(InitResult result, InitResult.Outcome outcome) {
      if (!outcome.isSuccess()) {
         // On failure the one-shot callbacks are dropped before the exception is rethrown, so they
         // never run for this load.
         this.pendingCallbacks.clear();
         new HashMap<>().put("exceptionType", outcome.getException().getClass());
         Logger3.getLogger().forClass(this.getClass()).withField("exceptionType", outcome.getException().getClass())
                 .withThrowable(outcome.getException())
                 .log("539ec89d9b6f31dcb64db2d374eab63d81040ede4ae12f1a458d90041831e63e");
         throw new RuntimeException("Initialization failed", outcome.getException());
      }
      long currentTimeMillis = System.currentTimeMillis();
      Logger3.info().withField("duration", currentTimeMillis - this.loadStartTime).log("onLoadFinished() - application initialized");
      this.loadState = ServiceLocator.LoadState.LOADED;
      // loaded records the result's own flag and is read by isInitialized; loadState is read by
      // isLoaded.
      this.loaded = result.isLoaded();
      this.notifyAllCallbacks();
      this.initTask.complete(EmptyHolder.INSTANCE);
      this.initTask = null;
      this.startPendingInit();
   }

   public final void onInitResult(InitResult result, InitResult.Outcome outcome) {
      this.onInitializationFinished(result, outcome);
   }

   public final void onTaskCompleted(WeakReference<InitTask> reference, EmptyHolder value) {
      // remove returns false once onTimeout has cleared trackedTasks, so a task that completes
      // after the timeout does not start initialization a second time.
      if (this.trackedTasks.remove(reference)) {
         this.checkTasksDone();
      }
   }

   /**
    * Abandons the tasks that are still outstanding and initializes anyway.
    */
   public final void onTimeout() {
      Logger3.getLogger().withThrowable(new Exception()).log("45d2d0983103fa05490075da27c031e83676ba91216b04d1fd0d1350fcfefc41");
      this.trackedTasks.clear();
      this.startInitialization();
   }

   public final void startPendingInit() {
      if (this.pendingInitTask != null) {
         this.initTask = this.pendingInitTask;
         this.pendingInitTask = null;
         this.markLoading();
      }
   }

   /**
    * Prunes collected references and returns true only if no live task remains; e.g. two tracked
    * tasks with one collected and one pending leaves one entry and returns false.
    */
   public final boolean checkTasksDone() {
      boolean allDone = true;
      Iterator<WeakReference<InitTask>> iterator = this.trackedTasks.iterator();
      while (iterator.hasNext()) {
         if (iterator.next().get() == null) {
            iterator.remove();
            continue;
         }
         allDone = false;
      }

      if (allDone) {
         this.startInitialization();
      }

      return allDone;
   }

   public final void notifyPendingCallbacks() {
      // Swapping in a new list before the loop lets onReady register callbacks without modifying
      // the list being iterated.
      List<WorkResolver> tempList = this.pendingCallbacks;
      this.pendingCallbacks = new ArrayList<>();
      for (WorkResolver callback : tempList) {
         callback.onReady();
      }
   }

   public final void notifyAllCallbacks() {
      this.notifyPendingCallbacks();
      this.notifyWeakCallbacks();
   }

   public final void notifyWeakCallbacks() {
      try {
         this.notifying = true;
         Iterator<WeakReference<WorkResolver>> iterator = this.weakCallbacks.iterator();
         while (iterator.hasNext()) {
            WorkResolver callback = iterator.next().get();
            if (callback != null) {
               callback.onReady();
               continue;
            }
            // Only references whose callbacks were collected or cleared by removeWeakCallback are
            // pruned here.
            iterator.remove();
         }
      } finally {
         this.notifying = false;
      }
   }

   public boolean isLoaded() {
      return this.loadState == ServiceLocator.LoadState.LOADED;
   }

   /** Runs the action on the main thread. */
   public final void post(Runnable action) {
      this.getHandler().post(action);
   }

   public final Handler getHandler() {
      // The no-argument Handler binds to the Looper of the thread that first calls getHandler.
      if (this.handler == null) {
         this.handler = new Handler();
      }

      return this.handler;
   }

   /**
    * Runs the callback immediately when loaded; otherwise it waits for the next successful load.
    */
   public void whenLoaded(WorkResolver callback) {
      if (this.isLoaded()) {
         callback.onReady();
      } else {
         this.pendingCallbacks.add(callback);
      }
   }

   public void addLoadCallback(AppLoader.LoadCallback callback) {
      this.waitingTasks.add(new WeakReference<>(callback));
   }

   public void addWeakCallback(WorkResolver callback) {
      // An already loaded state triggers an immediate call, and the callback is still registered
      // for later load cycles.
      if (this.isLoaded()) {
         callback.onReady();
      }

      if (this.notifying) {
         Logger3.getLogger().log("45525816bb021e46384453affef1bb962d2c5c7ef0969570681e1c805fe7f80a");
      } else {
         this.weakCallbacks.add(new WeakReference<>(callback));
      }
   }

   public void removeWeakCallback(WorkResolver callback) {
      Iterator<WeakReference<WorkResolver>> iterator = this.weakCallbacks.iterator();

      while (iterator.hasNext()) {
         WeakReference<WorkResolver> ref = iterator.next();
         if (ref.get() == callback) {
            // Clearing the reference instead of removing it does not change the list's structure,
            // so this can run from inside notifyWeakCallbacks; the empty entry is pruned on the
            // next notification.
            ref.clear();
         }
      }
   }

   public void removeLoadCallback(AppLoader.LoadCallback callback) {
      Iterator<WeakReference<AppLoader.LoadCallback>> iterator = this.waitingTasks.iterator();

      while (iterator.hasNext()) {
         AppLoader.LoadCallback loadCallback = iterator.next().get();
         // Collected entries are dropped along with the matching one.
         if (loadCallback == null || loadCallback == callback) {
            iterator.remove();
         }
      }
   }

   /**
    * Starts a cycle when none is running; otherwise every caller gets the same pending task, which
    * completes at the end of the following cycle.
    */
   public InitTask getInitTask() {
      InitTask task;
      if (this.initTask != null) {
         if (this.pendingInitTask == null) {
            this.pendingInitTask = new InitTask();
         }

         task = this.pendingInitTask;
      } else {
         task = new InitTask();
         this.initTask = task;
         this.markLoading();
      }

      return task;
   }

   @KeepForTests
   public void setLoadState(ServiceLocator.LoadState loadState) {
      this.loadState = loadState;
   }

   @KeepForTests
   public void setInitializer(@Nullable Initializer initializer) {
      this.initializer = initializer;
   }

   /**
    * A configured Initializer is only created when none is set, so an existing one is kept.
    */
   public void ensureInitializer(ApplicationLaunchMode config) {
      if (this.initializer == null) {
         this.initializer = new Initializer(config);
      }
   }

   public boolean isInitialized() {
      return this.loaded;
   }

   /**
    * Cancels the pending timeout, runs the Initializer, clears appContext, records the start time,
    * and then handles the outcome synchronously or when the async future delivers it.
    */
   public final void startInitialization() {
      this.getHandler().removeCallbacks(this.timeoutRunnable);
      if (this.initializer == null) {
         this.initializer = new Initializer();
      }

      InitResult result = this.initializer.initialize(this.appContext.getContext());
      this.loadState = ServiceLocator.LoadState.LOADING;
      this.appContext.clearAll();
      this.loadStartTime = System.currentTimeMillis();
      if (result instanceof AsyncInitResult) {
         try {
            ((AsyncInitResult) result).getFuture().subscribe(
                    new ValueObserver().observe((ResultConsumer<InitResult.Outcome>) outcome -> this.onInitResult(result, outcome)));
         } catch (Throwable throwable) {
            this.onInitializationFinished(result, new InitResult.Outcome(throwable));
         }
      } else {
         this.onInitializationFinished(result, result.getOutcome());
      }
   }

   /**
    * Receives the InitTask it must complete before initialization may start.
    */
   public interface LoadCallback {
      void onLoaded(InitTask task);
   }
}
