package unnamed;

import java.util.List;
import java.util.concurrent.CompletableFuture;

/** The installed apps, once the app has read them (INSTALLED_APPS_GET_ALL_ASYNC). */
public class AppListFuture extends CompletableFuture<List> {
}
