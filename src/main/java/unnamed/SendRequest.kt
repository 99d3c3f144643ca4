/*
 * Builds a multipart form from a ProfileForm and submits it through api.updateProfile, returning
 * that call's result.
 */
package unnamed

suspend fun CollectingWrapper.sendRequest(params: ProfileForm): Any? =
    api.updateProfile(
        FormPayloadBuilder(0).apply {
            setType(FormPayload.FORM_TYPE)

            // KeepImage adds nothing, DeleteImage sends an imageDelete flag, and NewImage uploads
            // the file under its own name.
            when (val image = params.image) {
                is KeepImage -> {}
                is DeleteImage -> addField("imageDelete", "true")
                is NewImage -> addPart(
                    FormParts.createPart("image", image.file.name, FileContent(FormPayload.FORM_TYPE, image.file))
                )
            }.let { } // used as an expression so the when stays exhaustive

            addField("name", params.name)

            // airportId is sent only when non-null, as Long text.
            params.airportId?.let { addField("airportId", it.toLong().toString()) }

            // A null apiValue is sent as an empty field, not omitted.
            addField("travelStatus", params.travelStatus.apiValue() ?: "")
        }.build()
    )
