/*
 * Singleton ContextExtensions whose transform returns the same request object unchanged.
 */
package unnamed;

public final class IdentityInterceptor extends ContextExtensions {
    public static final IdentityInterceptor INSTANCE = new IdentityInterceptor();

    @Override // unnamed.ContextExtensions
    public final Request transform(Request request) {
        return request;
    }
}
