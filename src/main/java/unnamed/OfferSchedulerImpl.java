package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.quanorix.specialoffers.domain.OffersCheckService;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the special-offer job (OffersCheckService) to check the offers once a day while the
 * device is online; a job already scheduled is kept.
 */
public class OfferSchedulerImpl {
    public static final int JOB_ID = 0x0FF3;

    public final Context context;

    public OfferSchedulerImpl(Context context) {
        this.context = context;
    }

    public void schedule() {
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        if (scheduler.getPendingJob(JOB_ID) != null) {
            return;
        }
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, OffersCheckService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(TimeUnit.DAYS.toMillis(1))
                .build());
    }
}
