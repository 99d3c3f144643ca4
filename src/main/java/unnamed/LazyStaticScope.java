/*
 * Answers class lookups by name for a scope that reports no functions, variable names or
 * classifier names of its own. A lazily supplied set of name strings gates each lookup.
 * findClassDescriptor turns away names outside that set unless a precomputed value is given;
 * otherwise it asks classFactory with a key of name and precomputed value. getDescriptors filters
 * the inherited allDescriptors down to TypeContext entries, and createKey turns the same name
 * strings into identifiers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LazyStaticScope extends AbstractDataNode {
  public final EmptyAnnotationsHolder scope;
  public final OwnerClassNode ownerClass;
  /**
   * Yields the known name strings, or null when none are available; null switches off name
   * filtering in findClassDescriptor and makes createKey return an empty set.
   */
  public final LazyNameSet nameSetProvider;
  public final ClassLookup classFactory;

  public LazyStaticScope(Dispatchers3 ctx, EmptyAnnotationsHolder scope, OwnerClassNode ownerClass) {
    super(ctx, null);
    this.scope = scope;
    this.ownerClass = ownerClass;
    // The name set and the class factory are built over the same storage, which must be a
    // ModuleContext or the casts throw.
    MarkerInterface7 storage = ((ContextComponents) ctx.primary).storage;
    ConcurrentTaskCallable task = new ConcurrentTaskCallable(6, ctx, this);
    nameSetProvider = new LazyNameSet((ModuleContext) storage, task);
    TaggedFunction1 factoryFunction = new TaggedFunction1(3, this, ctx);
    classFactory = ((ModuleContext) storage).createMemoizedFunction(factoryFunction);
  }

  @Override
  public final Collection getDescriptors(KindFilter kindFilter, Function1 nameFilter) {
    // Unless the filter takes the name or variable mask, the result is empty and allDescriptors is
    // not evaluated.
    if(!kindFilter.accepts(KindMasks.getNameMask() | KindMasks.getVariableFilter())) {
      return EmptyList.INSTANCE;
    } else {
      Iterable input = (Iterable) this.allDescriptors.invoke();
      ArrayList result = new ArrayList();

      for(Object element : input) {
        ScopedNode node = (ScopedNode) element;
        if(node instanceof TypeContext && (Boolean) nameFilter.invoke(((TypeContext) node).getName())) {
          result.add(element);
        }
      }

      return result;
    }
  }

  @Override
  public final ClassifierNode classLookup(SourceElement name, Location2 location) {
    // location is not used; passing no precomputed value means the known-name check applies.
    return this.findClassDescriptor(name, (ClassLookupValue) null);
  }

  @Override
  public final Collection getFunctions(SourceElement name, NameFilter location) {
    return EmptyList.INSTANCE;
  }

  @Override
  public final Set createKey(KindFilter kindFilter, Function1 nameFilter) {
    if(!kindFilter.accepts(KindMasks.getVariableFilter())) {
      return EmptySet.INSTANCE;
    } else {
      Set functions = (Set) this.nameSetProvider.invoke();
      if(functions != null) {
        HashSet result = new HashSet();
        for(String item : (Iterable<String>) functions) {
          result.add(SourceElement.identifier(item));
        }

        return result;
      } else {
        return new LinkedHashSet();
      }
    }
  }

  @Override
  public final void addNameIfNeeded(LinkedHashSet names, SourceElement potentialName) {}

  @Override
  public final Set getClassifierNames() {
    return EmptySet.INSTANCE;
  }

  @Override
  public final Set getVariableNames(KindFilter kindFilter, DiagnosticRenderer nameFilter) {
    return EmptySet.INSTANCE;
  }

  @Override
  public final ScopedNode getOwnerClass() {
    return this.ownerClass;
  }

  @Override
  public final DescriptorScopeSource createMemberIndex() {
    return EmptyScopeProvider.INSTANCE;
  }

  public final TypeContext findClassDescriptor(SourceElement name, ClassLookupValue precomputed) {
    SourceElement defaultName = ReservedNames.DEFAULT_NAME;
    // Empty or special names never resolve.
    if(name.asString().length() > 0 && !name.special) {
      Set functionNames = (Set) this.nameSetProvider.invoke();
      // Without a precomputed value, names missing from the known set are skipped
      if(precomputed == null && functionNames != null && !functionNames.contains(name.asString())) {
        return null;
      } else {
        // Example: with names {"A"} and no precomputed value, "B" returned null above while "A"
        // reaches here; a non-null precomputed value reaches here too.
        KeyedEntry2 key = new KeyedEntry2(name, precomputed);
        return (TypeContext) this.classFactory.invoke(key);
      }
    } else {
      return null;
    }
  }
}
