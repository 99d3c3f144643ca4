/*
 * Converts a tapped map feature into a Boolean answer for the interaction callback. It reads the
 * annotation id from the feature's properties under the owner's id key and looks it up in
 * annotationsById; `type` then picks one of three behaviours. Type 0 checks the owner's filters,
 * flips the annotation's selection if the owner tracks it and tells pendingSelections listeners.
 * Type 1 notifies the owner's listeners and records a selectable annotation as the owner's
 * selected one. Any other type only tests secondaryFilters. An empty or unknown id gives false in
 * every branch, before any state changes.
 */
package unnamed

import com.mapbox.maps.InteractionContext
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.interactions.FeaturesetFeature

class AnnotationSelector(
    private val owner: LayerEditor,
    private val annotationsById: Map<String, BaseAnnotation>,
    private val type: Int
) : LambdaBase(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (type) {
        0 -> {
            val feature = p1 as FeaturesetFeature
            val test = p2 as InteractionContext
            // The "" default means a feature without the id property is treated like an empty id
            // and rejected on the next line.
            val id = feature.properties.optString(owner.featureIdKey(), "")
            if (id.isEmpty()) {
                false
            } else {
                val annotation = annotationsById[id]
                if (annotation == null) {
                    false
                } else {
                    val filters = owner.filters
                    // An empty filter list makes the result false, but the selection toggle below
                    // still runs, so a feature can change selection state and still return false.
                    val allowed = if (filters.isEmpty()) {
                        false
                    } else {
                        var found = false
                        for (filter in filters) {
                            if (filter.matches(annotation)) {
                                found = true
                                break
                            }
                        }
                        found
                    }

                    val activeAnnotations = owner.activeAnnotations
                    val pendingSelections = owner.pendingSelections
                    val selectedAnnotations = owner.selectedAnnotations

                    // The selected map is checked before the active map, so an id present in both
                    // is toggled once, through this branch only; the toggled annotation is written
                    // back under the same id.
                    if (selectedAnnotations.containsKey(annotation.id)) {
                        annotation.selected = !annotation.selected
                        selectedAnnotations[annotation.id] = annotation
                        // Each registered selection listener is told whether the annotation is now selected.
                        pendingSelections.forEach {
                            checkListenerType(it)
                            if (annotation.selected) {
                                it.onSelectAnnotation(annotation)
                            } else {
                                it.onDeselectAnnotation(annotation)
                            }
                        }
                    } else if (activeAnnotations.containsKey(annotation.id)) {
                        annotation.selected = !annotation.selected
                        activeAnnotations[annotation.id] = annotation
                        pendingSelections.forEach {
                            checkListenerType(it)
                            if (annotation.selected) {
                                it.onSelectAnnotation(annotation)
                            } else {
                                it.onDeselectAnnotation(annotation)
                            }
                        }
                    } else {
                        // An annotation in neither map is only logged: its selection flag is left
                        // alone and no listener is called.
                        MapboxLogger.logW(
                            "AnnotationManagerImpl",
                            "Can't select annotation: $annotation, the annotation isn't an active annotation."
                        )
                    }

                    // The result is the filter match computed before the toggle, whichever branch
                    // ran; for example, one matching filter and an untracked annotation still
                    // return true.
                    allowed
                }
            }
        }

        1 -> {
            val feature = p1 as FeaturesetFeature
            val test = p2 as InteractionContext
            val id = feature.properties.optString(owner.featureIdKey(), "")
            if (id.isEmpty()) {
                false
            } else {
                val annotation = annotationsById[id]
                if (annotation == null) {
                    false
                } else if (!annotation.selectable) {
                    false
                } else {
                    // Listeners run before owner.selectedAnnotation is replaced, so the new value
                    // is stored only after every listener has been called.
                    owner.listeners.forEach {
                        it.dispatchTertiary(annotation)
                    }
                    owner.selectedAnnotation = annotation
                    true
                }
            }
        }

        else -> {
            val feature = p1 as FeaturesetFeature
            val test = p2 as InteractionContext
            val id = feature.properties.optString(owner.featureIdKey(), "")
            if (id.isEmpty()) {
                false
            } else {
                val annotation = annotationsById[id]
                if (annotation == null) {
                    false
                } else {
                    // This uses the same any-match test as type 0, but against secondaryFilters,
                    // and it changes no state.
                    val filters = owner.secondaryFilters
                    if (filters.isEmpty()) {
                        false
                    } else {
                        var found = false
                        for (filter in filters) {
                            if (filter.matches(annotation)) {
                                found = true
                                break
                            }
                        }
                        found
                    }
                }
            }
        }
    }
}
