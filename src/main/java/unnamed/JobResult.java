package unnamed;

/** What a job's start gives (JobDispatcher.startJob); no file reads a member of it. */
public final class JobResult {
}
