package unnamed

/** An error mapper of one part of the app, as the error messages' module registers it. */
interface ErrorMapper : DefaultMapper
