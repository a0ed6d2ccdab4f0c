package unnamed

/** A direction that a screen gives its host (see [NavDirections]). */
typealias Direction = NavDirections

/**
 * The handler of the directions that the screens of one route give: it moves the host's
 * [ScreenNavigator] accordingly.
 */
interface DirectionHandler {
    suspend fun onDirection(navigator: ScreenNavigator, direction: Direction)
}
