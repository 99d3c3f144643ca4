/*
 * One shared, stateless instance implementing TypedMarkerInterface.
 */
package unnamed;

public final class NoOpListener23 implements TypedMarkerInterface {

    public static final NoOpListener23 INSTANCE = new NoOpListener23();

}
