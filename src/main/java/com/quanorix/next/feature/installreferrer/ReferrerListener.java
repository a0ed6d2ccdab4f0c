/*
 * Receives the Install Referrer client callbacks for one subscription and delivers them to its
 * emitter. Setup results go through InstallReferrerFetcher.forwardResponse, and a dropped
 * connection becomes ConnectionLost. Both callbacks do nothing once the subscriber has disposed,
 * so a cancelled request never reads the referrer.
 */
package com.quanorix.next.feature.installreferrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ReferrerListener implements InstallReferrerStateListener {
   public final SingleEmitter completer;
   public final InstallReferrerFetcher fetcher;
   public final InstallReferrerClient client;

   public ReferrerListener(SingleEmitter completer, InstallReferrerFetcher fetcher, InstallReferrerClient client) {
      this.completer = completer;
      this.fetcher = fetcher;
      this.client = client;
   }

   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      if (!this.completer.isDisposed()) {
         InstallReferrerFetcher.forwardResponse(fetcher, this.client, this.completer, responseCode);
      }

   }

   @Override
   public void onInstallReferrerServiceDisconnected() {
      if(!this.completer.isDisposed()) {
         this.completer.onSuccess(InstallReferrerResult.Error.ConnectionLost.INSTANCE);
      }
   }
}
