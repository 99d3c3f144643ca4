package unnamed;

/**
 * Module context whose lookup ignores both the requestor and the name, and always returns
 * ExportRequest.none().
 */
public final class EmptyValueLookup extends ModuleContext {
	public EmptyValueLookup(String name, PropertyScope scope) {
		super(name, scope);
	}

	@Override
	public final ExportRequest lookup(Object requestor, String name) {
		return ExportRequest.none();
	}
}
