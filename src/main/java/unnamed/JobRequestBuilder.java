/*
 * Builds an iid from requestId, workSpec and tags, throwing IllegalArgumentException when built
 * and workSpec.j.d both hold; asBuilder returns this.
 */
package unnamed;

public final class JobRequestBuilder extends WorkRequestBuilder {
    @Override
    public final WorkRequestBuilder asBuilder() {
        return this;
    }

    @Override
    public final syk build() {
        if (this.built && this.workSpec.j.d) {
            throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
        }
        return new iid(this.requestId, this.workSpec, this.tags);
    }

    public JobRequestBuilder(Class cls) {
        super(cls);
    }
}
