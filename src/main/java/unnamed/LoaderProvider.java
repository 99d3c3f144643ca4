/*
 * Holds one SessionLoadersProvider, given at construction and exposed through a public final
 * field.
 */
package unnamed;

public final class LoaderProvider {
    public final SessionLoadersProvider sessionLoadersProvider;

    public LoaderProvider(SessionLoadersProvider sessionLoadersProvider) {
        this.sessionLoadersProvider = sessionLoadersProvider;
    }
}
