// Java can't call Compose members whose JVM names Kotlin mangles (their parameters or values are
// value classes: Dp, Color, Offset, Size), nor the synthetic X$default forms of Kotlin defaults.
// Each function here is the Java-callable form of one such member: @JvmName keeps its plain name,
// Dp comes and goes as float, Color, Offset and Size as long, and it delegates to the member.
@file:JvmName("ComposeJavaBridge")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.Border

/** PaddingKt.padding-3ABfNKs */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** PaddingKt.padding-VpY3zN4 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/** PaddingKt.PaddingValues-0680j_4 */
@JvmName("paddingValues")
fun paddingValues(all: Dp): PaddingValues = PaddingValues(all)

/** PaddingKt.PaddingValues-YgX7TsA */
@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)

/** SizeKt.height-3ABfNKs */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** SizeKt.width-3ABfNKs */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** SizeKt.size-3ABfNKs */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** SizeKt.heightIn-VpY3zN4 (Dp.Unspecified, i.e. Float.NaN, leaves a bound open) */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.heightIn(min, max)

/** SizeKt.widthIn-VpY3zN4 (Dp.Unspecified, i.e. Float.NaN, leaves a bound open) */
@JvmName("widthIn")
fun widthIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.widthIn(min, max)

/** Arrangement.spacedBy-0680j_4 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** BorderStrokeKt.BorderStroke-cXLIe8U */
@JvmName("borderStroke")
fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/** Color.toString-impl */
@JvmName("colorToString")
fun colorToString(color: Color): String = color.toString()

/** Color.copy-wmQWz5c with only the alpha given */
@JvmName("colorCopy")
fun colorCopy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/** Color.unbox-impl: the long of a boxed Color (e.g. the value of a State<Color>) */
@JvmName("unboxColor")
fun unboxColor(color: Color?): Color = color!!

/** TextStyle.getColor-0d7_KjU */
@JvmName("textStyleColor")
fun textStyleColor(style: TextStyle): Color = style.color

/** BoxWithConstraintsScope.getMaxWidth-D9Ej5fM */
@JvmName("maxWidth")
fun maxWidth(scope: BoxWithConstraintsScope): Dp = scope.maxWidth

/** BoxWithConstraintsScope.getMaxHeight-D9Ej5fM */
@JvmName("maxHeight")
fun maxHeight(scope: BoxWithConstraintsScope): Dp = scope.maxHeight

/** DrawScope.getSize-NH-jbRc */
@JvmName("drawSize")
fun drawSize(scope: DrawScope): Size = scope.size

/** Size.getWidth-impl */
@JvmName("sizeWidth")
fun sizeWidth(size: Size): Float = size.width

/** Size.getHeight-impl */
@JvmName("sizeHeight")
fun sizeHeight(size: Size): Float = size.height

/** DrawScope.drawCircle-VaOC9Bg with the other arguments at their defaults */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Color, radius: Float, center: Offset) = scope.drawCircle(color, radius, center)

/** AnimationSpecKt.infiniteRepeatable-9IiC70o with no start offset */
@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    infiniteRepeatable(animation, repeatMode, androidx.compose.animation.core.StartOffset(0))

/** The theme's primary colour, TvColorScheme.getPrimary-0d7_KjU */
@JvmName("primaryColor")
@Composable
fun primaryColor(): Color = TvTheme.colorScheme.primary

/** FocusManager.moveFocus-3ESFkO8 */
@JvmName("moveFocus")
fun moveFocus(focusManager: FocusManager, direction: FocusDirection): Boolean = focusManager.moveFocus(direction)

/** tv-material Border(border, inset, shape), whose constructor takes a Dp */
@JvmName("border")
fun border(border: BorderStroke, inset: Dp, shape: Shape): Border = Border(border, inset, shape)

/** SingleValueAnimationKt.animateColorAsState-euL9pac */
@Composable
@JvmName("animateColorAsState")
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = androidx.compose.animation.animateColorAsState(targetValue, animationSpec, label, finishedListener)

/** material3 TextKt.Text--4IGK_g (the String overload with minLines) */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)
