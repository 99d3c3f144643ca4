/*
 * Carries one FlowSource in a public final field under the EmptyMarker21 type.
 */
package unnamed;

public final class ForwardingWrapper2 implements EmptyMarker21 {
    public final FlowSource source;

    public ForwardingWrapper2(FlowSource source) {
        this.source = source;
    }
}
