package unnamed

/**
 * How to create an account: on the product's web site, from another device. Its one way on is
 * back to the login.
 */
class CreateAccountViewModel(private val navigator: Navigator2) : BaseViewModel(), Navigator2 by navigator {

    fun onBack() {
        closeDestination(CreateAccountScreenInput)
    }
}
