package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Lookup contract for a scope: contributed variables and functions for a source element, the name
 * sets of functions, variables and classifiers, and DEFAULT as FilterDefaults.ALL.
 */
public interface Result extends ScopeBase {
    Collection contributedVariables(SourceElement sourceElement, Location2 location2);

    Set functionNames();

    Set variableNames();

    Collection contributedFunctions(SourceElement sourceElement, NameFilter nameFilter);

    Set classifierNames();

    public static final FilterDefaults DEFAULT = FilterDefaults.ALL;
}
