/*
 * Final AnnotationListWrapper that hands its AnnotationList to the superclass; the second
 * constructor drops its int.
 */
package unnamed;

public final class DefaultWrapper extends AnnotationListWrapper {
    public DefaultWrapper(AnnotationList annotationList) {
        super(annotationList);
    }

    public DefaultWrapper(AnnotationList annotationList, int ignored) {
        super(annotationList);
    }
}
