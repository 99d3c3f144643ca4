/*
 * Descriptor based on SimpleFunctionDescriptorBase that also carries a ProtoMessage and its
 * companion data: a NameResolver2 exposed as the type table, an AttributeKey version table,
 * version requirements and a container source. The short constructor delegates to the full one
 * with no original and no source element. The full constructor substitutes Constants2.DEFAULT when
 * the source element is null. newCopy builds a descriptor that shares every one of these fields
 * with this one and also takes over the base's sharedState.
 */
package unnamed;

public final class PropertyDescriptorImpl extends SimpleFunctionDescriptorBase implements DelegatingMarker {
    public final ProtoMessage source;
    public final NameResolver2 typeTable;
    public final AttributeKey versionTable;
    public final ItemsHolder4 versionRequirements;
    public final NamedEntity containerSource;

    public PropertyDescriptorImpl(ScopedNode containingDeclaration, AnnotationList annotations, SourceElement name, int kind, ProtoMessage proto, NameResolver2 nameResolver, AttributeKey versionTable, ItemsHolder4 versionRequirements, NamedEntity namedEntity) {
        // Passes null as both the original and the source element, so the base class receives
        // Constants2.DEFAULT.
        this(containingDeclaration, null, annotations, name, kind, proto, nameResolver, versionTable, versionRequirements, namedEntity, null);
    }

    @Override
    public final AttributeKey getVersionTable() {
        return this.versionTable;
    }

    @Override
    public final NameResolver2 getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NamedEntity getContainerSource() {
        return this.containerSource;
    }

    public final ProtoMessage getSource() {
        return this.source;
    }

    @Override
    public final LayoutSpec getDescriptor() {
        // Returns the same proto as getSource.
        return this.source;
    }

    @Override
    public final BaseFunctionDescriptor newCopy(int kind, AnnotationList newAnnotations, ScopedNode newOwner, FunctionDescriptor2 original, SourceElement newName, Constants2 newSource) {
        // A null newName keeps this descriptor's name. The proto and all tables are passed by
        // reference, not rebuilt.
        BaseFunctionDescriptor copy = new PropertyDescriptorImpl(newOwner, (SimpleFunctionDescriptorBase) original, newAnnotations, newName == null ? getName() : newName, kind, this.source, this.typeTable, this.versionTable, this.versionRequirements, this.containerSource, newSource);
        // Copied after construction, because the constructor does not take sharedState.
        copy.sharedState = sharedState;
        return copy;
    }

    public PropertyDescriptorImpl(ScopedNode containingDeclaration, SimpleFunctionDescriptorBase original, AnnotationList annotations, SourceElement name, int kind, ProtoMessage proto, NameResolver2 nameResolver, AttributeKey versionTable, ItemsHolder4 versionRequirements, NamedEntity containerSource, Constants2 sourceElement) {
        super(containingDeclaration, original, annotations, name, kind, sourceElement == null ? Constants2.DEFAULT : sourceElement);
        this.source = proto;
        this.typeTable = nameResolver;
        this.versionTable = versionTable;
        this.versionRequirements = versionRequirements;
        this.containerSource = containerSource;
    }
}
