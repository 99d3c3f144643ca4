/*
 * On cancellation, hands the stored value to another select candidate of a DeferredJob. If no
 * candidate takes it, the job is resumed with a result built by createResult. All four fields are
 * captured once at construction and read only in onCancelled.
 */
package unnamed;

public final class FallbackContinuation extends HandlerNode {
    public final DeferredJob deferred;
    public final SelectNode selectNode;
    public final SelectCandidate candidate;
    public final Object value;

    public FallbackContinuation(DeferredJob deferred, SelectNode selectNode, SelectCandidate selectCandidate, Object obj) {
        this.deferred = deferred;
        this.selectNode = selectNode;
        this.candidate = selectCandidate;
        this.value = obj;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    // Tries the next candidate; if none accepts, closes the list and retries once before completing.
    @Override
    public final void onCancelled(Throwable th) {
        SelectCandidate first = DeferredJob.findCandidate(this.candidate);
        DeferredJob deferred = this.deferred;
        SelectNode selectNode = this.selectNode;
        Object obj = this.value;
        // A null candidate skips trySelect entirely and goes straight to the second phase.
        if (first != null && deferred.trySelect(selectNode, first, obj)) {
            return;
        }
        // Between the two attempts, the node's state receives this offer. The candidate search
        // then restarts from the same stored candidate.
        selectNode.state.offer(new IndexedKey(2), 2);
        SelectCandidate findCandidate = DeferredJob.findCandidate(this.candidate);
        if (findCandidate == null || !deferred.trySelect(selectNode, findCandidate, obj)) {
            // Reached only when the second search finds nothing or trySelect refuses it.
            deferred.resumeWith(deferred.createResult(selectNode, obj));
        }
    }
}
