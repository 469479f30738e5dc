package com.taltarix.halal.fcm;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.taltarix.halal.utils.LogUtils;

/**
 * <p> HDCJobService
 *
 * @description Job started by HDCFMService when a data message arrives.
 **/
public class HDCJobService extends JobService {

    /**
     * The entry point to the job. Only logs and finishes right away.
     *
     * @param job Contains parameters specific to the job.
     * @return <code>false</code>, there is no more work to be done for this job.
     */
    @Override
    public boolean onStartJob(JobParameters job) {
        LogUtils.logDebug("HDCJobService", "Performing long running task in scheduled job");

        // No background work is started, so false is returned and nothing stays pending after the
        // log line.
        return false;
    }

    /**
     * Called when the running job is interrupted.
     *
     * @param job The parameters to the job, as specified when scheduling the job.
     * @return <code>false</code>, the job is not rescheduled.
     */
    @Override
    public boolean onStopJob(JobParameters job) {
        // There is nothing running to stop here.
        return false;
    }
}
