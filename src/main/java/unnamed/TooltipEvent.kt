package unnamed

import android.graphics.Bitmap
import ru.obletro.i_tooltips.data.AppTooltip

/** События показа тултипов */
sealed interface TooltipEvent {
    /** Отображение тултипва */
    class ShowTooltip(val type: AppTooltip) : TooltipEvent

    /** Отображение изображения */
    class ShowImage(val image: Result<Bitmap>) : TooltipEvent

    /** Закрытие тултипа */
    class Dismiss : TooltipEvent

    /** Сброс */
    class Clear : TooltipEvent
}
