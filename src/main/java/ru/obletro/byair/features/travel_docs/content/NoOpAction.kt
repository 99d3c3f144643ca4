package ru.obletro.byair.features.travel_docs.content

/** No-op для информационного баннера, не имеющего action. */
object NoOpAction : () -> Unit {
    /**
     * Shared singleton, so the banner gets the same instance on every recomposition.
     */
    override fun invoke() = Unit
}
