/*
 * Configures and inspects TLS sockets provided by Conscrypt: the adapter recognises such sockets,
 * turns on session tickets, sets the ALPN protocol list and reads back the negotiated application
 * protocol. FACTORY lets a deferred adapter choose this adapter only when the Conscrypt platform
 * is supported and the socket is a Conscrypt one. Companion exposes the same factory instance.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {

   public static final ConscryptSocketAdapter.Companion Companion = new ConscryptSocketAdapter.Companion((DefaultConstructorMarker)null);
   public static final DeferredSocketAdapter.Factory FACTORY = new DeferredSocketAdapter.Factory() {
      @Override
      public boolean matchesSocket(SSLSocket sslSocket) {
         Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
         // Both checks are needed: isSupported covers the platform, isConscrypt the particular
         // socket.
         return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket);
      }

      @Override
      public SocketAdapter create(SSLSocket sslSocket) {
         Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
         return new ConscryptSocketAdapter();
      }
   };

   public static final DeferredSocketAdapter.Factory factoryInstance() {
      return FACTORY;
   }

   @Override
   public boolean matchesSocket(SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      return Conscrypt.isConscrypt(sslSocket);
   }

   @Override
   public boolean isSupported() {
      return ConscryptPlatform.Companion.isSupported();
   }

   @Override
   public String getSelectedProtocol(SSLSocket sslSocket) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      String protocol;
      // A socket from another provider yields null without any Conscrypt call.
      if (!this.matchesSocket(sslSocket)) {
         protocol = null;
      } else {
         protocol = Conscrypt.getApplicationProtocol(sslSocket);
      }

      return protocol;
   }

   @Override
   public void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
      Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
      Intrinsics.checkNotNullParameter(protocols, "protocols");
      // Non-Conscrypt sockets are left unchanged.
      if (this.matchesSocket(sslSocket)) {
         Conscrypt.setUseSessionTickets(sslSocket, true);
         // The protocol list is converted to ALPN names and copied into a String array, because
         // setApplicationProtocols takes an array.
         String[] protocolNames = (String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]);
         Conscrypt.setApplicationProtocols(sslSocket, protocolNames);
      }

   }

   public static final class Companion {
      public final DeferredSocketAdapter.Factory getFactory() {
         return ConscryptSocketAdapter.factoryInstance();
      }

      public Companion() {
      }

      /**
       * Takes the marker only to delegate to the no-argument constructor; the static Companion
       * field is built this way with null.
       */
      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
