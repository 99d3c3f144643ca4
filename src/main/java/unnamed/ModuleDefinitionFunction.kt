/*
 * Builds one dependency per kind by resolving constructor arguments from the given scope; kinds 0
 * through 4 pick specific types, and any other value, negative included, yields an
 * AuthTokenProvider.
 */
package unnamed

import ru.obletro.byair.features.common_edit_name.CommonEditNameRoute

class ModuleDefinitionFunction(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(p1: Scope, p2: ParametersHolder): Any {
        return with(p1) {
            when (kind) {
                0 -> {
                    // Delegates are passed in this fixed order: header, body, footer, actions.
                    val delegates = listOf<SectionDelegate>(
                        get<HeaderSectionDelegate>(),
                        get<BodySectionDelegate>(),
                        get<FooterSectionDelegate>(),
                        get<ActionsSectionDelegate>(),
                    )
                    SectionsController(get(), get(), delegates)
                }

                1 -> {
                    // Reads the first injected parameter as the edit-name params for the state
                    // holder.
                    val (params: CommonEditNameRoute.CommonEditNameParams) = p2
                    CommonEditNameStateHolder(params)
                }

                2 -> McpLinkHandler(get(), get())

                3 -> {
                    // Six providers go in this order, header first and footer last.
                    val providers = listOf<ItemsProvider>(
                        get<HeaderItemsProvider>(),
                        get<SummaryItemsProvider>(),
                        get<DetailsItemsProvider>(),
                        get<ChartItemsProvider>(),
                        get<ListItemsProvider>(),
                        get<FooterItemsProvider>(),
                    )
                    ItemsController(get(), get(), providers)
                }

                // Named arguments, each resolved by type from the scope.
                4 -> EditStatsTagsMapper(
                    fullStatsUseCase = get(),
                    tooltipsUseCase = get(),
                    appReviewManager = get(),
                    getUserInfo = get(),
                )

                else -> AuthTokenProvider(get())
            }
        }
    }
}
