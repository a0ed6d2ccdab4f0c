package unnamed

/** The icons of the login choices: e-mail, QR code and Google. */
object LoginIcons {
    val firstLogin = R.drawable.ic_login_email
    val secondLogin = R.drawable.ic_login_qr
    val thirdLogin = R.drawable.ic_login_google
}

/** The pictures of the screens. */
object ImageIds {
    /** The picture over the login choice. */
    val headerImage = R.drawable.login_header
}
