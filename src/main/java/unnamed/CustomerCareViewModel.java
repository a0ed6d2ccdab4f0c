package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataReactiveStreams;

import io.reactivex.rxjava3.core.BackpressureStrategy;

/**
 * The customer-care screen's state (ScreenState) and the name of the user that the form starts
 * with: the account the app is associated with, or the licence's name without one.
 */
public class CustomerCareViewModel extends ScreenState {

    /** The user's names, as far as the app knows them. */
    public LiveData<AccountName> getAccountName() {
        return LiveDataReactiveStreams.fromPublisher(createObservable()
                .map(result -> AccountName.of((DisplayNameResult) result))
                .toFlowable(BackpressureStrategy.LATEST));
    }

    /**
     * The names that the form fills in: the e-mail address when the name is one, and the name the
     * user has with the app. The app knows no first name or surname.
     */
    public static class AccountName {
        public final String email;
        public final String firstName;
        public final String surname;
        public final String username;

        public AccountName(String email, String firstName, String surname, String username) {
            this.email = email;
            this.firstName = firstName;
            this.surname = surname;
            this.username = username;
        }

        public static AccountName of(DisplayNameResult result) {
            String name = result.tag == null ? "" : result.tag;
            return new AccountName(StringUtils.isValidEmail(name) ? name : "", "", "", name);
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getSurname() {
            return surname;
        }

        public String getUsername() {
            return username;
        }
    }
}
