/*
 * Function descriptor that keeps five extra references alongside what SimpleFunctionBase stores,
 * exposes four of them through getters, and carries all five into every copy. Both copy methods
 * build a new instance from the caller's owner, kind, annotations, int and constants, plus this
 * object's references and hasSource, then copy attachedState across. isExpect, isExternal,
 * isInline and isSuspend always answer false.
 */
package unnamed;

public final class DeserializedFunctionDescriptor extends SimpleFunctionBase implements DeserializedMember
{
	public final ProtoMethod annotationSource;
	public final NameResolver2 returnType;
	public final AttributeKey visibility;
	public final ItemsHolder4 originalSource;
	public final NamedEntity valueParameters;

	public DeserializedFunctionDescriptor(
			TypeContext typeContext,
			AnnotationList annotations,
			boolean source,
			ProtoMethod proto,
			NameResolver2 nameResolver,
			AttributeKey attributeKey,
			ItemsHolder4 function,
			NamedEntity namedEntity) {
		// Short form: no scope provider, 1 for the int argument and null constants, which the full
		// constructor replaces with Constants2.DEFAULT.
		this(typeContext, null, annotations, source, 1, proto, nameResolver, attributeKey, function, namedEntity, null);
	}
	
	public DeserializedFunctionDescriptor(TypeContext typeContext, ScopeProvider2 scopeProvider, AnnotationList annotations, boolean source, int i, ProtoMethod proto, NameResolver2 nameResolver, AttributeKey attributeKey, ItemsHolder4 function, NamedEntity namedEntity, Constants2 constants2) {
		super(typeContext, scopeProvider, annotations, source, i, constants2 == null ? Constants2.DEFAULT : constants2);
		// getAnnotationSource returns the proto, getReturnType the name resolver, getVisibility
		// the attribute key and getValueParameters the named entity; originalSource has no getter.
		annotationSource = proto;
		returnType = nameResolver;
		visibility = attributeKey;
		originalSource = function;
		valueParameters = namedEntity;
	}

	@Override
	public final boolean isExpect() {
		return false;
	}

	@Override
	public final LayoutSpec getAnnotationSource() {
		return annotationSource;
	}

	@Override
	public final AttributeKey getVisibility() {
		return visibility;
	}

	@Override
	public final CallableBase createSubstitutedCopy(int i, AnnotationList annotations, ScopedNode owner, FunctionDescriptor2 newKind, SourceElement source, Constants2 annotationVisibility) {
		// Owner and kind must be a TypeContext and a ScopeProvider2, or the cast throws
		// ClassCastException. The source parameter is unused, and hasSource comes from this
		// descriptor.
		TypeContext context = (TypeContext) owner;
		ScopeProvider2 scopeProvider = (ScopeProvider2) newKind;
		ItemsHolder4 setter = originalSource;
		NamedEntity typeTable = valueParameters;
		CallableBase copy = new DeserializedFunctionDescriptor(context, scopeProvider, annotations, hasSource, i, annotationSource, returnType, visibility, setter, typeTable, annotationVisibility);
		// attachedState is assigned over so the copy starts with this descriptor's value.
		copy.attachedState = attachedState;
		return copy;
	}

	@Override
	public final NameResolver2 getReturnType() {
		return returnType;
	}

	@Override
	public final NamedEntity getValueParameters() {
		return valueParameters;
	}

	/**
	 * Same construction as createSubstitutedCopy, returned as SimpleFunctionBase for callers of
	 * this overload.
	 */
	@Override
	public final SimpleFunctionBase createCopyWithSubstitution(int i, AnnotationList annotations, ScopedNode owner, FunctionDescriptor2 newKind, SourceElement source, Constants2 annotationVisibility) {
		TypeContext context = (TypeContext) owner;
		ScopeProvider2 scopeProvider = (ScopeProvider2) newKind;
		ItemsHolder4 setter = originalSource;
		NamedEntity typeTable = valueParameters;
		DeserializedFunctionDescriptor copy = new DeserializedFunctionDescriptor(context, scopeProvider, annotations, hasSource, i, annotationSource, returnType, visibility, setter, typeTable, annotationVisibility);
		copy.attachedState = attachedState;
		return copy;
	}

	@Override
	public final boolean isExternal()
	{
		return false;
	}

	@Override
	public final boolean isInline()
	{
		return false;
	}

	@Override
	public final boolean isSuspend()
	{
		return false;
	}
}
