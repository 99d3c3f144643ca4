/*
 * A declaration whose annotations are fixed at construction and whose type comes from a
 * computation run through storage held in the session's module state. The constructor wraps a
 * given annotation descriptor in LazyAnnotations, or uses Constants2.DEFAULT when it is null, and
 * derives upperBound from that descriptor's arguments. getType returns the result of invoking
 * typeLazy, which was built over that storage and the computation. delegatedProperties names the
 * type property for reflection.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public class LazyJavaDeclaration implements EmptyContract2 {
    public static final ProviderSource[] delegatedProperties = {new PropertyRefAdapter(LazyJavaDeclaration.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0)};
    public final Constants2 annotations;
    public final LazyValue typeLazy;
    public final JavaTypeBound upperBound;
    public final KeyPath owner;

    public LazyJavaDeclaration(SessionHolder4 sessionHolder4, AnnotationDescriptor annotationDescriptor, KeyPath keyPath) {
        this.owner = keyPath;
        Constants2 resolvedAnnotations;
        if (annotationDescriptor != null) {
            ((ModuleState) sessionHolder4.primary).resolver.getClass();
            resolvedAnnotations = new LazyAnnotations(annotationDescriptor);
        } else {
            resolvedAnnotations = Constants2.DEFAULT;
        }
        this.annotations = resolvedAnnotations;
        // Case 15 of MultiCaseFunction0 receives the session and this declaration; it is the
        // computation typeLazy runs.
        MultiCaseFunction0 typeComputation = new MultiCaseFunction0(15, sessionHolder4, this);
        ModuleContext storage = (ModuleContext) ((ModuleState) sessionHolder4.primary).storage;
        // Calling getClass makes a null storage fail here with NullPointerException, not later
        // inside LazyValue.
        storage.getClass();
        this.typeLazy = new LazyValue(storage, typeComputation);
        // upperBound is null when there is no annotation descriptor.
        this.upperBound = annotationDescriptor != null ? (JavaTypeBound) CollectionsKt.O(annotationDescriptor.getArguments()) : null;
    }

    @Override
    public final Constants2 getAnnotations() {
        return this.annotations;
    }

    @Override
    public final KeyPath getContainingDeclaration() {
        return this.owner;
    }

    @Override
    public Map getAdditionalAnnotations() {
        return LoadState.emptyMap();
    }

    @Override
    public final RefinedMemberScope getType() {
        ProviderSource provider = delegatedProperties[0];
        return (DefaultType) typeLazy.invoke();
    }
}
