/*
 * Declares a six-argument function under FunctionMarker, with untyped Object arguments and result.
 */
package unnamed;

public interface HexaFunction extends FunctionMarker {
   Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6);
}
