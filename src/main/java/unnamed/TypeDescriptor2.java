/*
 * Declares a type descriptor contract giving supertypes, a declaration, parameters, built-ins and
 * an inline flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor2 extends EmptyMarker32 {
    Collection getSupertypes();

    PainterFactory getDeclarationDescriptor();

    List getParameters();

    FormatContext getBuiltIns();

    boolean isInline();
}
