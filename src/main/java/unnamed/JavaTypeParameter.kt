/*
 * Type parameter backed by a Java reflection type variable, built on TypeParameterBase as
 * invariant, named after the variable, and using the resolver components' storage manager and loop
 * checker. computeBounds turns the declared reflective bounds into Kotlin types. resolveBounds
 * then rewrites each bound through qualifier enhancement where it can.
 */
package unnamed

import java.lang.reflect.Type
import java.util.Collections

class JavaTypeParameter(
    val context: ResolverContext,
    val javaTypeParameter: JavaTypeVariableElement,
    index: Int,
    containingDeclaration: SlotHost
) : TypeParameterBase(
    (context.components as ResolverComponents).storageManager,
    containingDeclaration,
    AnnotationSequence(
        context,
        javaTypeParameter,
        false
    ),
    SourceElement.identifier(javaTypeParameter.typeVariable.getName()),
    Variance.INVARIANT,
    false, index,
    (context.components as ResolverComponents).loopChecker
) {
    /**
     * Keeps list order; a bound is replaced only when it contains no type matched by
     * isSyntheticPredicate and Alignment yields a non-null type, otherwise the original bound is
     * kept.
     */
    override fun resolveBounds(list: List<KotlinType>): List<KotlinType> {
        val listW: MutableList<KotlinType> = ArrayList<KotlinType>(sizeOrDefault(list, 10))
        for (bound: KotlinType in list) {
            var result: KotlinType = bound
            if (!TypeSearch.contains(bound, TypePredicates.isSyntheticPredicate, null)) {
                val enhancer: BoundEnhancer = BoundEnhancer(this, false, context, QualifierTarget.TYPE_PARAMETER_BOUNDS, false)
                val qualifiers: QualifierIndex = enhancer.computeQualifiers(bound, EmptyList, null, false)
                val flag = enhancer.isCovariant()
                val best = Alignment.computeArgumentType(bound.unwrap(), qualifiers, 0, flag).typeOrNull()
                if (best != null) {
                    result = best
                }
            }
            listW.add(result)
        }
        return listW
    }
    
    override fun computeBounds(): List<KotlinType> {
        val bounds:Array<Type> = (javaTypeParameter.typeVariable.getBounds())
        val mapW:MutableList<ReflectJavaType> = ArrayList<ReflectJavaType>(bounds.size)
        var map:List<ReflectJavaType> = mapW
        val i:Int = bounds.size
        for(i1:Int in 0 until i) {
            val type:Type = bounds[i1]
            mapW.add(ReflectJavaType(type))
        }
        // singleOrNull gives null for zero or several bounds, so only a lone bound can be dropped
        // below.
        val reflectJavaType:ReflectJavaType? = map.singleOrNull()
        // If the only declared bound is Object, it is dropped and the default bounds are
        // used instead.
        if (reflectJavaType?.type == Any::class.java) {
            map = EmptyList
        }
        val isEmpty:Boolean = map.isEmpty()
        val resolverContext:ResolverContext = context
        if (isEmpty) {
            // With no bounds left, the one result spans the builtins' default lower to default
            // upper bound; Java's <T> and <T extends Object> both reach this path, since
            // reflection reports Object for both.
            return Collections.singletonList(SizeModifiers.create((resolverContext.components as ResolverComponents).module.builtIns().defaultLowerBound(), (resolverContext.components as ResolverComponents).module.builtIns().defaultUpperBound()))
        }
        val listW:MutableList<KotlinType> = ArrayList<KotlinType>(sizeOrDefault(map, 10))
        for(bound:ReflectJavaType in map) {
            val javaType:ReflectJavaType = bound
            // Each remaining bound is converted with common-usage attributes tied to this
            // parameter.
            listW.add((resolverContext.typeResolver as RegionBuckets).transform(javaType, SerializationUtils.toAttributes(TypeUsage.COMMON, false, this, 3)))
        }
        return listW
    }
}
