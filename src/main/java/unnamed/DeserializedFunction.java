/*
 * Callable descriptor built from a deserialized proto. It keeps the proto together with the name
 * resolver, type table, version table and container source needed to read it, and hands them to
 * the DeserializedCallable base through its overrides. createCopy rebuilds an instance with a new
 * owner, modality, visibility, original, kind and source, while sharing every proto-related
 * reference with this one. isExternal answers from the proto's flags rather than from a stored
 * field.
 */
package unnamed;

public final class DeserializedFunction extends DeserializedCallable implements DelegatingMarker
{
    public final ProtoHolder proto;
    public final NameResolver2 nameResolver;
    public final AttributeKey typeTable;
    public final ItemsHolder4 versionTable;
    public final NamedEntity containerSource;

    public DeserializedFunction(ScopedNode owner, Container original, AnnotationList annotations,
                                ClassModifier modality, Visibility2 visibility, boolean isVar, SourceElement source, int kind, boolean isLateInit,
                                boolean isConst, boolean isExternal, boolean isDelegated, boolean isExpect, ProtoHolder proto, NameResolver2 nameResolver,
                                AttributeKey typeTable, ItemsHolder4 versionTable, NamedEntity containerSource)
    {
        // Constants2.DEFAULT is always passed in this position, so callers cannot choose that base
        // argument.
        super(owner, original, annotations, modality, visibility, isVar, source, kind, Constants2.DEFAULT,
                isLateInit, isConst, isExpect, isExternal, isDelegated);
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionTable = versionTable;
        this.containerSource = containerSource;
    }

    @Override
    public final AttributeKey getTypeTable()
    {
        return this.typeTable;
    }

    @Override
    public final DeserializedCallable createCopy(ScopedNode newOwner, ClassModifier newModality, Visibility2 newVisibility, Container newOriginal, int kind, SourceElement source)
    {
        // The copy takes its annotations from getAnnotations() and its external flag from
        // isExternal(), so both follow this instance rather than the constructor arguments. The
        // proto, resolver, tables and container source are passed as the same references.
        return new DeserializedFunction(newOwner, newOriginal, getAnnotations(), newModality, newVisibility,
                isVar, source, kind, isLateInit, isConst, isExternal(), isDelegated, isExpect, this.proto, this.nameResolver, this.typeTable, this.versionTable,
                this.containerSource);
    }

    @Override
    public final NameResolver2 getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final NamedEntity getContainerSource() {
        return this.containerSource;
    }

    /**
     * Returns the same proto object as getProto, typed as LayoutSpec for the base class.
     */
    @Override
    public final LayoutSpec getProtoMessage()
    {
        return this.proto;
    }

    public final ProtoHolder getProto()
    {
        return proto;
    }

    @Override
    public final boolean isExternal()
    {
        // The EXTERNAL bit of proto.flags decides the result, so the isExternal constructor
        // argument has no effect on this method.
        return FlagRegistry.EXTERNAL.get(this.proto.flags);
    }
}
