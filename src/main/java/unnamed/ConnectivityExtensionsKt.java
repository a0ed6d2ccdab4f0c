/*
 * Exposes ConnectivityManager.getActiveNetwork as a static helper that returns null when no
 * network is active.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.DoNotInline;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ConnectivityExtensionsKt {

   @DoNotInline
   @Nullable
   public static final Network getActiveNetwork(@NotNull ConnectivityManager connectivityManager) {
      Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
      return connectivityManager.getActiveNetwork();
   }
}
