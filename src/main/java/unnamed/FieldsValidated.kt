package unnamed

/**
 * The create tip store's result of checking the form: whether the tip's text has an allowed length
 * and whether a category is chosen.
 */
class FieldsValidated(
    val isTextValid: Boolean,
    val isCategorySelected: Boolean,
) : CreateAirportTipActionBox.ServiceAction
