package unnamed;

/** The environment that a Processor (SingleInstanceFactory) and a Session are made over; no file calls a member of it. */
public class Environment {
}
