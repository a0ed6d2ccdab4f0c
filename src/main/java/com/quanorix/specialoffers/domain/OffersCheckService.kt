/*
 * Runs a special-offers check whenever the job scheduler starts this job; Hilt injects the offers
 * source before the job runs.
 */
package com.quanorix.specialoffers.domain

import android.annotation.SuppressLint
import android.app.job.JobParameters
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BaseJobService
import unnamed.SpecialOffersSource

/**
 * Job service that calls [SpecialOffersSource.check].
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
@AndroidEntryPoint
public class OffersCheckService : BaseJobService() {

    @Inject
    lateinit var specialOffers: SpecialOffersSource

    override fun onStartJob(parameters: JobParameters?): Boolean {
        specialOffers.check()
        // Returning false tells JobScheduler the work is already done, so the job ends here.
        return false
    }

    /**
     * Returning true asks JobScheduler to reschedule the job if it is stopped early.
     */
    override fun onStopJob(parameters: JobParameters?): Boolean = true
}
