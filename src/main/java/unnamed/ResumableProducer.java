/*
 * Pipeline stage with resume and produce operations that take the same three arguments.
 */
package unnamed;

public interface ResumableProducer extends PipelineStage {
    Object resume(TypeTable annotationVisitor, ProtoHolder typeName, RefinedMemberScope context);

    Object produce(TypeTable annotationVisitor, ProtoHolder typeName, RefinedMemberScope context);
}
