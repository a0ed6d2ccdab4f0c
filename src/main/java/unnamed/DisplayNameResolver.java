/*
 * Turns the first license state from the repository into a DisplayNameResult made of a label and a
 * name. observeNames maps that single state through buildResult, which takes the license's label
 * and suffix via resolveName and prefers the account name from source.
 */
package unnamed;

import io.reactivex.rxjava3.core.Single;

public class DisplayNameResolver implements BrowserConfigurationsProvider {

   public final Accounts source;

   public final LicenseViewModel repository;

   public static class NamePair {
      public static final NamePair EMPTY = new NamePair("", "");
      public final String title;
      public final String subtitle;

      public NamePair(String title, String subtitle) {
         this.title = title;
         this.subtitle = subtitle;
      }

      public static String getTitle(NamePair pair) {
         return pair.subtitle;
      }

      public static String getSubtitle(NamePair pair) {
         return pair.title;
      }
   }

   public DisplayNameResolver(Accounts source, LicenseViewModel repository) {
      this.source = source;
      this.repository = repository;
   }

   public final NamePair resolveName(License license) {
      // Identity check against the shared empty license; any other license, even one with blank
      // fields, gets a new pair with nulls turned into empty strings.
      if (license == License.EMPTY) {
         return NamePair.EMPTY;
      } else {
         String header = license.getLabel();
         String subheader = license.getSuffix();
         return new NamePair(StringUtils.isNullOrEmpty(header) ? "" : header, StringUtils.isNullOrEmpty(subheader) ? "" : subheader);
      }
   }

   public Single<DisplayNameResult> observeNames() {
      return this.repository.getFirstState().map(e -> buildResult((LicenseViewModel.LicenseState) e));
   }


   public final DisplayNameResult buildResult(LicenseViewModel.LicenseState d) {
      NamePair namePair = resolveName(d.getLicense());
      String tmp = source.getAccountName();
      // The license suffix stands in only when the account name is null or empty and the state is
      // not valid; an empty account name with a valid state stays empty.
      if (StringUtils.isNullOrEmpty(tmp) && !d.isValid()) {
         tmp = NamePair.getTitle(namePair);
      }
      return new DisplayNameResult(NamePair.getSubtitle(namePair), tmp);
   }
}
