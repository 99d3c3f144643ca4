/*
 * Defines lookups of functions, classifiers and properties by Name, plus the sets of names each
 * kind offers.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface DescriptorScopeSource {

    Collection getFunctions(Name name);

    ClassifierDescriptor getClassifier(Name name);

    Set getFunctionNames();

    Set getVariableNames();

    Set getClassifierNames();

    PropertyResult getProperty(Name name);
}
