package unnamed

/**
 * A direction that a screen gives its host: where the user wants to go from there. The host's
 * handler of that screen turns it into navigation.
 */
interface NavDirections
