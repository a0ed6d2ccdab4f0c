package unnamed

/**
 * A page of the online help, by its file name.
 */
class HelpPage(val page: String) {
    companion object {
        fun of(page: String): HelpPage = HelpPage(page)
    }
}
