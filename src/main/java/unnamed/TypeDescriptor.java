/*
 * Describes a classifier type by its names, supertypes, type parameters, constructors and declared
 * members, plus data and inline flags. Implementers must also redeclare hashCode.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends DeclarationContainer, Annotated, Classifier {
    List getSupertypes();

    String getFqName();

    Collection getConstructors();

    java.util.List getTypeParameters();

    @Override
    int hashCode();

    Collection getDeclaredMembers();

    boolean isData();

    boolean isInline();

    String getShortName();

    boolean equalsTo(Object obj);
}
