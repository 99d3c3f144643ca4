/*
 * Forwards the DRM keys-loaded event to each dispatcher passed to accept. Its companion gathers
 * small static helpers callable from Java: a named lookup with a null check, a Person cast, a
 * blend-mode getter and a themed spacer.
 */
package unnamed

import android.app.Person
import android.graphics.BlendMode
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import kotlin.jvm.internal.Intrinsics
import ru.obletro.uikit.theme.impl.getLocalDimens

class DrmKeysLoadedConsumer : Consumer<DrmSessionEventListener.EventDispatcher> {
    override fun accept(dispatcher: DrmSessionEventListener.EventDispatcher) =
        dispatcher.drmKeysLoaded()

    companion object {
        // Looks up an entry by name and fails with the given parameter name when it is missing.
        @JvmStatic
        fun lookupState(m: NamedEntry.Registry, name: String, fp: LookupContext, paramName: String): NamedEntry {
            val entry = m.get(name)
            // When entry is null, checkNotNullParameter throws a NullPointerException naming
            // paramName.
            Intrinsics.checkNotNullParameter(entry, paramName)
            return entry
        }

        @JvmStatic
        fun asPerson(value: Any?): Person? {
            // A null value stays null; any non-Person value throws ClassCastException.
            return value as Person?
        }

        @JvmStatic
        fun getHueBlendMode(): BlendMode {
            return BlendMode.HUE
        }

        @JvmStatic
        fun drawSpacer(composer: Composer, changed: Int, m: Modifier.Companion, spacerComposer: Composer, spacerChanged: Int) {
            // The height is read from the local dimensions using composer and changed, while the
            // Spacer itself is emitted with spacerComposer and spacerChanged.
            Spacer(
                m.height(getLocalDimens(composer, changed).spacerHeight),
                spacerComposer,
                spacerChanged
            )
        }
    }
}
