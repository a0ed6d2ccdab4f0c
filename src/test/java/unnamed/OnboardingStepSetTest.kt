package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Where the start's redirects send a user, by whether the app is set up, an account is logged in
 * and a licence is activated: the first redirect whose condition holds decides.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepSetTest {
    private val association = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences(GetAssociationStatusUseCase.PREFERENCES, Context.MODE_PRIVATE)

    private fun direction(setUp: Boolean, loggedIn: Boolean, activated: Boolean, consentNeeded: Boolean = false): NavDirections? =
        runBlocking {
            association.edit().clear().apply {
                if (loggedIn) {
                    putString(GetAssociationStatusUseCase.KEY_SEAT_ID, "seat-1")
                    putString(GetAssociationStatusUseCase.KEY_USER_NAME, "user@example.com")
                }
            }.commit()
            OnboardingStepSet()
                .buildStepSet(
                    NotActivatedCondition { !activated },
                    AssociationStatusCheck(GetAssociationStatusUseCase(association)),
                    AppSetUpCondition { setUp },
                )
                .filterIsInstance<Redirect>()
                .resolve(OnboardingState(consentNeeded, firstUserLoginNeeded = setUp))
        }

    @Test
    fun aSetUpAppWithoutLicenceGoesToTheActivation() {
        assertEquals(OnboardingRoute.WelcomeLogin, direction(setUp = true, loggedIn = false, activated = false))
        assertEquals(ActivationRequest.SubscriptionActivation(), direction(setUp = true, loggedIn = true, activated = false))
        // A missing login alone sends a set-up app to the login, even with a licence.
        assertEquals(OnboardingRoute.WelcomeLogin, direction(setUp = true, loggedIn = false, activated = true))
    }

    @Test
    fun theSetupGoesOnUntilItIsDone() {
        assertEquals(OnboardingRoute.Consent, direction(setUp = false, loggedIn = false, activated = false, consentNeeded = true))
        assertEquals(OnboardingRoute.Splash, direction(setUp = false, loggedIn = false, activated = false))
        // A licence does not skip the setup: no redirect, the setup's own steps go on.
        assertNull(direction(setUp = false, loggedIn = false, activated = true))
        // A logged-in account without a licence goes to the subscription's activation.
        assertEquals(ActivationRequest.SubscriptionActivation(), direction(setUp = false, loggedIn = true, activated = false))
    }

    @Test
    fun aSetUpActivatedAppIsDone() {
        assertEquals(SubscriptionReviewDirections.ACTIVATED, direction(setUp = true, loggedIn = true, activated = true))
    }
}
