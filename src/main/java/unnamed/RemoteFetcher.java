/*
 * Contract for one asynchronous fetch that takes any input and returns a Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface RemoteFetcher {
   public Task fetch(Object input) throws InterruptedException, ExecutionException, JSONException;
}
