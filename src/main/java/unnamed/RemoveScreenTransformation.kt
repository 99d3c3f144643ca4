package unnamed

internal class RemoveScreenTransformation(private val screenKey: String) : Effect {
    override fun transform(input: TransformationInput): TransformationResult {
        val list = input.screens.toMutableList()
        // Only the first screen with a matching key is removed; if none matches, the list is
        // returned unchanged.
        val screenIndex = list.indexOfFirst { it.screenKey() == screenKey }
        if (screenIndex != -1) {
            list.removeAt(screenIndex)
        }

        // The incoming state is passed through unchanged, with a copied list that the input never
        // sees.
        return TransformationResult(input.state, list, false)
    }
}
