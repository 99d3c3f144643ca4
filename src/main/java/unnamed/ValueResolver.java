/*
 * Resolves a class to the nullable form of its built-ins default type; a null result is reported
 * with code 50 and then NullPointerException is thrown.
 */
package unnamed;

public final class ValueResolver extends SourceElement {
  public ValueResolver(Object obj) {
    super(obj);
  }

  @Override
  public final KotlinType resolveType(ClassDescriptor classDescriptor) {
    IntegratedCategory nullableType = classDescriptor.getBuiltIns().getDefaultType().makeNullable(true);
    if (nullableType == null) {
      PainterFactory.reportNullReturn(50);
      throw null;
    }
    return nullableType;
  }
}
