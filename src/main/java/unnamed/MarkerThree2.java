/*
 * Empty marker interface declaring nothing; it only tags the types that implement it.
 */
package unnamed;

public interface MarkerThree2 {}
