/*
 * Implements DelegateSpec by holding one AirportsFilter, fixed at construction.
 */
package unnamed;

public final class DelegateWrapper3 implements DelegateSpec {

    public final AirportsFilter filter;

    public DelegateWrapper3(final AirportsFilter filter) {
        this.filter = filter;
    }
}
