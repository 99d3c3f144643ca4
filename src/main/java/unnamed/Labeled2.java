/*
 * Sub-interface of Labeled that declares nothing of its own.
 */
package unnamed;

public interface Labeled2 extends Labeled {
}
