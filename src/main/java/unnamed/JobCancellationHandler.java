/*
 * Handler around childJob: childCancelled passes the cause to C on i(), j reports true on every
 * call, and k hands i() to childJob.t.
 */
package unnamed;

public final class JobCancellationHandler extends gja implements ChildJob3 {

    public final nja childJob;

    public JobCancellationHandler(nja childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return this.i().C(cause);
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final void k(Throwable cause) {
        this.childJob.t(this.i());
    }
}
