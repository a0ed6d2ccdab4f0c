package unnamed;

/** An option of a job's run (JobRunner.runJobWith); no file reads a member of it. */
public final class JobOption {
}
