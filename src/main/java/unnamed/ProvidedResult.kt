package unnamed

/** The result whose flow a ResultCallback2 provides; no file reads a member of it. */
class ProvidedResult
