/*
 * Presents an annotations container as an AnnotationList. Each declared annotation descriptor is
 * turned into a FieldSchema through a memoized mapper, and SourceElements supplies the fallback
 * lookups. findAnnotation tries the mapped declaration first. iterator chains all mapped
 * declarations with one extra annotation looked up under the root key, then filters the combined
 * sequence.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class AnnotationSequence implements AnnotationList {
    public final SessionHolder4 annotationsOwner;
    public final AnnotationsContainer annotations;
    public final boolean fromJava;
    public final MemoizedFunction mapper;

    public AnnotationSequence(SessionHolder4 annotationsOwner, AnnotationsContainer annotations, boolean fromJava) {
        this.annotationsOwner = annotationsOwner;
        this.annotations = annotations;
        this.fromJava = fromJava;
        ModuleStorage moduleStorage = ((ModuleHolder) annotationsOwner.primary).moduleContext;
        ResolverLambda resolver = new ResolverLambda(this, 11);
        // The mapper is built once per instance and is shared by findAnnotation and iterator.
        this.mapper = ((ModuleContext) moduleStorage).memoize(resolver);
    }

    @Override
    public final FieldSchema findAnnotation(KeyPath fqName) {
        AnnotationsContainer annotations = this.annotations;
        AnnotationDescriptor annotation = annotations.getAnnotation(fqName);
        // If there is no descriptor, or the mapper returns null for it, the lookup falls through
        // to SourceElements.
        if (annotation != null) {
            FieldSchema fieldSchema = (FieldSchema) this.mapper.invoke(annotation);
            if (fieldSchema != null) {
                return fieldSchema;
            }
        }
        SourceElement sourceElement = SourceElements.NO_SOURCE;
        return SourceElements.findAnnotation(fqName, annotations, this.annotationsOwner);
    }

    @Override
    public final boolean hasAnnotation(KeyPath fqName) {
        return LinkMapper.hasAnnotation(this, fqName);
    }

    @Override
    public final Iterator iterator() {
        AnnotationsContainer annotations = this.annotations;
        Iterable annotationList = (Iterable) annotations.getAnnotations();
        SourceSequence declared = new SourceSequence(annotationList, 1);
        TransformedSequence mapped = new TransformedSequence(declared, this.mapper);
        SourceElement sourceElement = SourceElements.NO_SOURCE;
        SourceAnnotation extra = SourceElements.findAnnotation(RootKeys.ROOT, annotations, this.annotationsOwner);
        // The extra root-key annotation is appended after the mapped declarations, so it comes
        // last in the flattened sequence.
        FlatSequence flattened = SequenceOps.flatten(SequenceBuilders.sequenceOf(new Sequence[]{mapped, new SourceSequence(extra, 4)}));
        ModuleInitializer predicate = new ModuleInitializer(10);
        // The filter applies to both parts, the mapped declarations and the extra element.
        FilteringSequence filtered = new FilteringSequence(flattened, false, predicate);
        return new SequenceIterator(filtered);
    }

    @Override
    public final boolean isEmpty() {
        // Only the declared annotations are checked here; the extra root-key lookup that iterator
        // appends is not consulted.
        return this.annotations.getAnnotations().isEmpty();
    }
}
