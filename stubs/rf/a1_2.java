package rf;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** The job of a collecting coroutine (a kotlinx.coroutines.Job, held). */
public final class a1_2 {
    public final Job job;

    private a1_2(Job job) {
        this.job = job;
    }

    /** The context's job, or null when it has none. */
    public static a1_2 of(CoroutineContext context) {
        Job job = (Job) context.get(Job.Key);
        return job == null ? null : new a1_2(job);
    }

    /** Throws the job's CancellationException once it is no longer active. */
    public void ensureActive() {
        JobKt.ensureActive(job);
    }
}
