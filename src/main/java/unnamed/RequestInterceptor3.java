/*
 * Single-method interface taking an InterceptorChain and a Continuation and returning an Object.
 */
package unnamed;

public interface RequestInterceptor3 {
    Object intercept(InterceptorChain chain, Continuation continuation);
}
