/*
 * Declares a callback shape that takes seven arbitrary objects and returns one object.
 */
package unnamed;

public interface SevenArgLambda extends BaseFunction {
    Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7);
}
