/*
 * A navigation route for the onboarding survey with id 3 and no name or arguments, shared as one
 * DEFAULT instance. Parcelling stores only a marker int. writeToParcel writes 1, and the creator
 * reads and discards that int, then returns DEFAULT instead of building a new route.
 */
package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.StabilityInferred
import ru.obletro.byair.features.onboarding.sub_features.survery.`ComposableSingletons$OnboardingSurveyRouteKt`

@StabilityInferred(parameters = 0)
class OnboardingSurveyDestination(id: Int, name: String?, arguments: Bundle?) : BaseRoute(id, name, arguments){
    override fun getComposable(): ComposableLambda {
        return composable
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class CreatorConstructor :
        Parcelable.Creator<OnboardingSurveyDestination> {
        override fun createFromParcel(source: Parcel): OnboardingSurveyDestination {
             // The int is read only to advance the parcel past the value writeToParcel wrote.
             source.readInt()
            return DEFAULT
        }

        override fun newArray(size: Int): Array<OnboardingSurveyDestination?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val DEFAULT: OnboardingSurveyDestination = OnboardingSurveyDestination(3, null, null)

        /**
         * getComposable returns this shared lambda, so every instance shows the same survey
         * content.
         */
        @JvmField
        val composable: ComposableLambda = `ComposableSingletons$OnboardingSurveyRouteKt`.surveyContent

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingSurveyDestination> = CreatorConstructor()
    }
}
