/*
 * Job runner whose every entry point only checks that a BaseSetting resolves to a non-null value;
 * startJob always returns null, and the options are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class JobDispatcher implements JobRunner {
    public final JobResult startJob(JobTag jobTag) {
        Intrinsics.checkNotNull(AppContextHolder.resolve(BaseSetting.class));
        return null;
    }

    public void runJob(JobTag jobTag) {
        startJob(jobTag);
    }

    public void runJobWith(JobTag jobTag, JobOption... options) {
        startJob(jobTag);
    }
}
