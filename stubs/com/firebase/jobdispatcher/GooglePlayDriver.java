// Stand-in for firebase-jobdispatcher's GooglePlayDriver: with no Play services scheduler here, the job runs at once:
// its JobService is started with the action JobService.ACTION_EXECUTE and the String extra "tag".
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

public final class GooglePlayDriver implements Driver {

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    @Override
    public int schedule(Job job) {
        context.startService(new Intent(JobService.ACTION_EXECUTE).setClassName(context, job.getService())
                .putExtra("tag", job.getTag()));
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }
}
