package unnamed

/**
 * Base of the classes that only hold constants.
 */
abstract class BaseConstants
