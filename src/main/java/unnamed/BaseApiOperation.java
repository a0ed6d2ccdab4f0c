/*
 * Abstract base that passes the given client, together with the fixed value y70.c, to its
 * superclass.
 */
package unnamed;

public abstract class BaseApiOperation extends com.google.android.gms.common.api.internal.a_2 {
   public BaseApiOperation(pq3 client) {
      super(y70.c, client);
   }
}
