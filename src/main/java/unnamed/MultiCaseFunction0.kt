/*
 * Packs many unrelated zero-argument actions into one function type: invoke picks a body by
 * caseIndex, where values 0 to 28 each have a branch and any other value falls to the last. Each
 * body casts payload and context to the types it expects, so a wrong pairing fails with a
 * ClassCastException only when invoked. Many bodies wrap a row's fields in a click event and pass
 * it to a callback. Others do reflection lookups such as resolving a member by JVM signature,
 * building type projections or mapping a supertype to its Java type.
 */
package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

@Suppress("UNCHECKED_CAST")
class MultiCaseFunction0(
    @JvmField val caseIndex: Int,
    @JvmField val payload: Any?,
    @JvmField val context: Any?
) : () -> Any? {

    /**
     * Argument order differs from the primary constructor: owner becomes context.
     */
    constructor(owner: tr4, payload: Any?, caseIndex: Int) : this(caseIndex, payload, owner)

    /**
     * Always selects case 19, with owner as payload and source as context.
     */
    constructor(owner: v3b, extra: q5f, source: z2f) : this(19, owner, source)

    override fun invoke(): Any? = when (caseIndex) {

        0 -> {
            val source = payload as List<swa>

            val transformed = ArrayList<owa>()
            // Items for which s7h.i returns null are dropped, so the result can be shorter than
            // the input.
            for (item in source) {
                val converted = s7h.i(item as owa)
                if (converted != null) {
                    transformed += converted
                }
            }
            transformed
        }

        1 -> {
            val attributes = hqi.c
            val constructor = (context as x5).i()
            val computation = p5(this, 1)
            val storage = alb.e

            e41.J(
                c7b(storage, computation),
                attributes,
                constructor,
                emptyList(),
                false
            )
        }

        2 -> {
            // payload must be a one-argument function; the row's id, title, date and both labels
            // are passed to it in that order.
            val onEvent = payload as (Any) -> Any?
            val row = context as DatedRow
            onEvent(DatedRowClicked(row.id, row.title, row.date, row.firstLabel, row.secondLabel))
            Unit
        }

        3 -> {
            val method = payload as Class<*>
            val parameters = context as Map<String, Any?>

            // For a class with canonical name a.B and parameters {x=1, y=2}, this yields @a.B(x=1,
            // y=2); an empty map still gives @a.B().
            buildString {
                append('@')
                append(method.canonicalName)
                parameters.entries.joinTo(this, ", ", "(", ")") { "${it.key}=${it.value}" }
            }
        }

        4 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(TextRowClicked((context as TextRow).text))
            Unit
        }

        5 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(OptionRowClicked((context as OptionRow).option))
            Unit
        }

        6 -> {
            val receiver = payload as yag
            val second = context as tw0
            ow0.b(
                (receiver.b as lia).q,
                (receiver.d as l1b).value as aja,
                second
            )
        }

        7 -> {
            val colors = (payload as upi).n
            // context must be a function returning a Number, and that value is converted to Float
            // before use.
            val fraction = ((context as () -> Any?).invoke() as Number).toFloat()
            jd3(d6f.Z(fp5.c.a(fraction), colors.a, colors.b))
        }

        8 -> {
            val receiver = payload as k95
            val name = context as String
            val container = receiver.h
            val signature = receiver.i

            // <init> is the JVM name for constructors, so that name takes the E() list and any
            // other name is looked up through F.
            val candidates = (if (name == "<init>") container.E().toList() else container.F(rsc.e(name))) as Iterable<Any?>
            val matching = ArrayList<Any?>()
            for (candidate in candidates) {
                if (dlf.c(candidate as lz8).a0() == signature) {
                    matching.add(candidate)
                }
            }
            // Exactly one candidate must match the signature; no match and several matches both
            // throw, listing every candidate or noting that none were found.
            if (matching.size != 1) {
                val members = candidates.joinToString("\n", transform = rfa.h)
                throw KotlinReflectionInternalError(
                    "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                        (if (members.isEmpty()) " no members found" else "\n$members")
                )
            }
            matching.single() as lz8
        }

        9 -> {
            val owner = payload as pa5
            val computeJavaType = context as (() -> Any?)?

            val arguments = owner.b.f0()
            // An empty argument list returns early without touching the Java type supplier.
            if (arguments.isEmpty()) {
                emptyList<KTypeProjection>()
            } else {
                // Star arguments become STAR; otherwise the ordinal of a() picks invariant,
                // contravariant or covariant in that order. A Java type supplier is made per index
                // only when context is non-null.
                arguments.mapIndexed { index, element ->
                    val javaType = if (computeJavaType != null) c94(na5(owner, 1), index, 0) else null
                    val argument = element as pri
                    if (argument.c()) {
                        KTypeProjection.STAR
                    } else {
                        val type = pa5(argument.b(), javaType, false)
                        when (argument.a().ordinal) {
                            0 -> KTypeProjection.invariant(type)
                            1 -> KTypeProjection.contravariant(type)
                            2 -> KTypeProjection.covariant(type)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }

        10 -> {
            val owner = payload as ub5
            val name = context as aje

            (owner.l.a as jb5).e.e(owner.u, name).toList()
        }

        // Unlike most event cases, here context wraps the callback in cjc.value and payload holds
        // the row; cases 12 and 23 follow the same layout.
        11 -> {
            val onEvent = (context as cjc).value as (Any) -> Any?
            val row = payload as NamedRow
            onEvent(NamedRowAction(row.name, row.id, row.description, true))
            Unit
        }

        12 -> {
            val onEvent = (context as cjc).value as (Any) -> Any?
            val row = payload as LinkedRow
            onEvent(LinkedRowAction(row.id, row.parentId))
            Unit
        }

        13 -> {
            f5h<lz8>().apply {
                // Each member of context's o() collection is mapped through f with payload and
                // added to a new f5h.
                for (member in (context as nz8).o() as Collection<lz8>) {
                    add(member.f(payload as kotlin.reflect.jvm.internal.impl.types.a))
                }
            }
        }

        14 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(StatusRowClicked((context as StatusRow).status))
            Unit
        }

        15 -> {
            val param = payload as yag
            val javaClassRef = context as nha

            (param.b as lia).o.e().j(javaClassRef.a).p()
        }

        16 -> {
            val self = payload as f3b
            val descriptor = context as p83

            // A new lia is built from the existing component fields and wrapped in a new yag that
            // shares c and d, and a new f3b is then created for the given descriptor.
            val resolverContext = self.j
            val components = resolverContext.b as lia
            val copiedComponents = lia(
                components.a,
                components.b,
                components.c,
                components.d,
                components.e,
                components.f,
                components.h,
                components.i,
                components.j,
                components.k,
                components.l,
                components.m,
                components.n,
                components.o,
                components.p,
                components.q,
                components.r,
                components.s,
                components.t,
                components.u,
                components.v,
                components.w
            )
            val copiedContext = yag(copiedComponents, resolverContext.c as mri, resolverContext.d as l1b)
            val scope = self.n()
            val source = self.h
            f3b(copiedContext, scope, source, descriptor)
        }

        17 -> {
            val supertype = payload as owa
            val owner = context as poa

            // Only class classifiers are accepted; anything else, or a classifier for which ldk.p
            // returns no Java class, throws.
            val classifier = supertype.r0().o()
            if (classifier !is p83) {
                throw KotlinReflectionInternalError("Supertype not a class: $classifier")
            }
            val superClass = ldk.p(classifier)
                ?: throw KotlinReflectionInternalError("Unsupported superclass of $owner: $classifier")
            val jClass = owner.b

            if (jClass.superclass == superClass) {
                jClass.genericSuperclass!!
            } else {
                // getInterfaces and getGenericInterfaces share declaration order, so the index
                // found in one selects the matching generic type in the other.
                val index = jClass.interfaces.indexOf(superClass)
                if (index < 0) {
                    throw KotlinReflectionInternalError("No superclass of $owner in Java reflection for $classifier")
                }
                jClass.genericInterfaces[index]!!
            }
        }

        18 -> {
            val owner = payload as wva
            val typeContext = context as nri

            // Same failure as reading the uninitialized lateinit property "type".
            val type = owner.c.c
                ?: throw UninitializedPropertyAccessException("lateinit property type has not been initialized")

            bdk.G(type, owner.b.q().y().classLoader, typeContext, vva(owner, 0))
        }

        19 -> {
            val owner = payload as v3b
            val source = context as z2f

            // Nothing is resolved here; only the casts are checked.
            (owner.b.b as lia).h
            source.a as nhe
            null
        }

        20 -> {
            (context as n7b).c.invoke() as owa
        }

        21 -> {
            val owner = payload as bzc
            val substitution = context as uwa

            // A null parameter list is treated as empty, which gives an empty result.
            val parameters = (owner.e as l1b).value as List<exi>? ?: emptyList()
            parameters.map { it.z0(substitution) }
        }

        22 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(PositionRowClicked((context as PositionRow).position))
            Unit
        }

        23 -> {
            val onEvent = (context as cjc).value as (Any) -> Any?
            onEvent(EntryRowClicked((payload as EntryRow).entry.id))
            Unit
        }

        24 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(CountRowClicked((context as CountRow).count))
            Unit
        }

        25 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(LabelRowClicked((context as LabelRow).label))
            Unit
        }

        26 -> {
            val original = payload as cqi
            val constructor = context as l83

            val storage = original.D
            val aliasDescriptor = original.E
            val annotations = (constructor as mzl).annotations
            val declaration = constructor as nz8
            val kind = declaration.g()
            val source = (aliasDescriptor as tr4).d()
            val copy: nz8 = cqi(storage, aliasDescriptor, constructor, original, annotations, kind, source)

            val alias = aliasDescriptor as jc5
            // Without M0() no substitutor is made, and the case returns null instead of the copy.
            val substitutor = if (alias.M0() == null) {
                null
            } else {
                kotlin.reflect.jvm.internal.impl.types.a.d(alias.N0())
            }

            if (substitutor == null) {
                null
            } else {
                val receiverParameter = declaration.j?.f(substitutor)
                val contextReceivers = (declaration.c0() as Iterable<n1b>).map { it.f(substitutor) }
                // Fills the copy with the substituted receivers, the alias's q() and f, the
                // original's P() and g, and hdc.FINAL; original.g must be non-null or this throws.
                copy.R0(
                    null,
                    receiverParameter,
                    contextReceivers,
                    alias.q(),
                    original.P(),
                    original.g!!,
                    hdc.FINAL,
                    alias.f
                )
                copy
            }
        }

        27 -> {
            val owner = payload as sqi
            val name = context as yje
            val components = owner.a

            (components.a as jb5).e.h(name, components.b as tsc)
        }

        28 -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(EntryCardClicked((context as EntryCard).entry.id))
            Unit
        }

        else -> {
            val onEvent = payload as (Any) -> Any?
            onEvent(EntryTileClicked((context as EntryTile).entry.id))
            Unit
        }
    }
}
