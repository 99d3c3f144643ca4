/*
 * ContentRenderer subclass that passes all six constructor arguments to its parent unchanged and
 * adds no behavior.
 */
package unnamed;

public final class ScrollableContentRenderer extends ContentRenderer {
    public ScrollableContentRenderer(TypeContext substitution, ScopeProvider2 scopeProvider,
            AnnotationList annotationList, boolean z, int i, Constants2 loadingUiConfig) {
        super(substitution, scopeProvider, annotationList, z, i, loadingUiConfig);
    }
}
