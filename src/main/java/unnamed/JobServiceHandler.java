/*
 * Callback contract for a job service: start a job, stop it, and handle an incoming Intent.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceHandler {

    boolean onStopJob(int jobFlag);

    void onMessage(Intent intent);

    void onStartJob(JobParameters jobParameters);
}
