package unnamed;

/** Runs the app's jobs by their tag (JobDispatcher), with options or without. */
public interface JobRunner {
    void runJob(JobTag jobTag);

    void runJobWith(JobTag jobTag, JobOption... options);
}
