/*
 * Empty final class that declares nothing beyond implementing Marker5.
 */
package unnamed;

public final class NoOpImplementationA implements Marker5 {
}
