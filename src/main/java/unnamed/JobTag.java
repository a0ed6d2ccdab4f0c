package unnamed;

/** The tag of a job that a JobRunner runs; no file reads a member of it. */
public final class JobTag {
}
