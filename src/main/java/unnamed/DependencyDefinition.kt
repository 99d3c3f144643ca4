/*
 * Builds one of two screen models from a dependency scope, picking the model by the kind given at
 * construction. Kind 0 reads a name and an id from the definition parameters. It resolves six
 * section sources, an info provider built from that name and id, and a banner provider, then
 * returns a SectionsModel. Any other kind resolves a filter, a builder and two item sources into
 * an ItemsModel.
 */
package unnamed

class DependencyDefinition(val kind: Int) : (DependencyScope, DefinitionParameters) -> Any {
    override fun invoke(scope: DependencyScope, params: DefinitionParameters): Any {
        when (kind) {
        0 -> {
            val name = params.valueAt(0, String::class) as String
            // Parameter 1 is cast to Number and widened with toLong, so an Int or a Long both
            // work. Parameter 0 must be a String or the cast throws.
            val id = (params.valueAt(1, Long::class) as Number).toLong()
            // SectionsModel receives the sections in this list order.
            val sections = listOf(
                scope.resolve(null, null, WaitProvider::class) as SectionSource,
                scope.resolve(null, null, ScheduleProvider::class) as SectionSource,
                scope.resolve(null, null, TipsProvider::class) as SectionSource,
                scope.resolve(null, null, BoardingProvider::class) as SectionSource,
                scope.resolve(null, null, MapProvider::class) as SectionSource,
                scope.resolve(null, null, AmenitiesProvider::class) as SectionSource
            )
            val infoProvider = scope.resolve(
                null,
                InfoProviderParameters(name, id),
                InfoProvider::class
            ) as InfoProvider
            return SectionsModel(
                id,
                scope.resolve(null, null, BannerProvider::class) as BannerProvider,
                infoProvider,
                sections
            )
        }
        else -> {
            // Any kind other than 0, including negative values, builds the items model.
            val providers = listOf(
                scope.resolve(null, null, PrimaryItemSource::class) as ItemSource,
                scope.resolve(null, null, ExtraItemSource::class) as ItemSource
            )
            return ItemsModel(
                scope.resolve(null, null, ItemFilter::class) as ItemFilter,
                scope.resolve(null, null, ItemBuilder::class) as ItemBuilder,
                providers
            )
        }
        }
    }
}
