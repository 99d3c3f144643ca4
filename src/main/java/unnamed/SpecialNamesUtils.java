/*
 * Checks names against the Registry.SPECIAL_NAMES set. findSpecialAccessor maps a function whose
 * name is in that set through DescriptorUtils.mapSingle with the default ReflectionMapper, and
 * returns null for any other function.
 */
package unnamed;

public abstract class SpecialNamesUtils extends Registry {

    public static final int DEFAULT_FLAGS = 0;

    public static boolean isSpecialName(SourceElement name) {
        return Registry.SPECIAL_NAMES.contains(name);
    }

    public static final FunctionDescriptor2 findSpecialAccessor(FunctionDescriptor2 function) {
        SourceElement name = ((NamedDeclaration)function).getName();
        if(!Registry.SPECIAL_NAMES.contains(name)) {
            return null;
        }
        return (FunctionDescriptor2)DescriptorUtils.mapSingle(function, ReflectionMapper.DEFAULT);
    }
}
