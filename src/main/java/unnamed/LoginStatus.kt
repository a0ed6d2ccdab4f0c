package unnamed

/** What a PackageChecker tells of a package once it is known; no file reads a member of it. */
class LoginStatus
