package unnamed

/** Hands the e-mail address that the user picked or typed to the e-mail login. */
interface EmailPickerLauncher {
    fun onEmailChanged(email: String)
}
