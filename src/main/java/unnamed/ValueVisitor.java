/*
 * Visitor with five callbacks, each taking one node type plus an extra argument and returning a
 * result object.
 */
package unnamed;

public interface ValueVisitor {
    Object visitBlock(PropertyGetterImpl propertyGetterImpl, Object obj);

    Object visitCall(PropertySetter propertySetter, Object obj);

    Object visitGroup(DeserializedCallable deserializedCallable, Object obj);

    Object visitHeader(FunctionDescriptor2 functionDescriptor2, Object obj);

    Object visitKey(KeyDescriptor keyDescriptor, Object obj);
}
