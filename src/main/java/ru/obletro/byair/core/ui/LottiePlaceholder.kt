package ru.obletro.byair.core.ui

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import ru.obletro.uikit.theme.impl.getLocalShapes

/**
 * LottiePlaceholder composable.
 *
 * @param rawRes The raw resource ID.
 * @param modifier The modifier to be applied to the composable.
 * @param shape The shape to be applied to the composable.
 */
@Composable
fun LottiePlaceholder(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    shape: Shape = getLocalShapes().placeholder,
) {
    // The composition loads asynchronously, so the first frames pass null and draw nothing; the
    // clip keeps the looping animation inside the placeholder shape, and IterateForever restarts
    // it with no end.
    LottieAnimation(
        composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes)).value,
        modifier = modifier
            .clip(shape),
        iterations = LottieConstants.IterateForever,
    )
}
