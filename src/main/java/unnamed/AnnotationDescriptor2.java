package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationDescriptor2 extends AnnotationDescriptorBase implements AnnotationDescriptor {
    public final Annotation annotation;

    /**
     * The source goes to the base class; this class keeps only the annotation.
     */
    public AnnotationDescriptor2(SourceElement source, Annotation annotation) {
        super(source);
        this.annotation = annotation;
    }
}
