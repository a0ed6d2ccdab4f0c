package unnamed

/** Makes the credential inputs that go to the account server from the credentials the user gave. */
object CredentialInputsFactory {
    fun create(credentials: Credentials): CredentialInputs = CredentialInputs(credentials.login, credentials.password)
}
