package unnamed

/** The category of an installed app, stored by its id. */
data class AppCategory(val id: Int) {
    companion object {
        @JvmStatic
        fun fromId(id: Int): AppCategory = AppCategory(id)
    }
}
