package unnamed

/** The optional dependency that OptionalBindingModule declares; nothing binds or reads it. */
interface OptionalDependency
