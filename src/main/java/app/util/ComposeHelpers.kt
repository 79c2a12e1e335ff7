/*
 * Gathers unrelated helpers: font-family XML parsing with certificate lists, a bitmap resampler
 * driven by nine coefficients, device permission checks, text and path conversions, and the
 * Compose screens of a child's home UI. HomeScreen keeps the selected tab and passes it, the
 * snackbar state and every callback to HomeScaffoldContent. TasksTab and ShopTab start with
 * StatusHeader and list tasks or rewards; TimeTab embeds ConsoleCard. Every screen draws from one
 * HomeData snapshot and reports taps only through callbacks. readFontFamily depends on skipSubtree
 * and readStringArrayList, and readPermissionState combines isAccessibilityServiceEnabled and
 * isDeviceAdminActive.
 */
package app.util

import android.app.AlarmManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Path
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import android.view.inputmethod.ExtractedText
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastForEach
import androidx.core.R
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.PathFillType
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontRequest
import com.google.zxing.NotFoundException
import com.google.zxing.common.BitMatrix
import app.alarm.DeviceStatus
import app.home.BuyButtonLambda
import app.home.SectionLambda
import app.home.TopBarLambda
import app.home.ButtonStyles
import app.home.HomeTab
import app.home.HomeScaffoldContent
import app.home.RewardDialogText
import app.home.RewardDialogTitle
import app.home.PlusLimisSemantics
import app.home.ItemSemantics
import app.ui.ClockValueProvider
import app.home.ItemListContent
import app.home.HomeLazyColumnContent
import app.prefs.DisplayPrefs
import app.theme.AppFonts
import app.theme.CoinIcon
import app.theme.LimisBalance
import app.theme.TimeProgressBar
import family.setup.SetupScreens.Companion.accentColor
import family.setup.SetupScreens.Companion.cardColor
import family.setup.SetupScreens.Companion.formatDuration
import family.setup.SetupScreens.Companion.inkColor
import family.setup.SetupScreens.Companion.effectiveStatus
import family.setup.SetupScreens.Companion.mutedInkColor
import app.theme.softInkColor
import family.setup.SetupScreens.Companion.iconEmoji
import app.ui.OutlinedButtonContent
import app.ui.LambdaDispatcher
import app.ui.SemanticsMapper
import app.home.ConnectionTask
import app.home.LazyTextAction
import app.home.LimisSemantics
import child.data.ConsoleState
import child.data.Ended
import child.data.HomeData
import child.data.RewardItem
import child.data.Running
import child.data.TaskItem
import fr.solvovan.child.service.LimitDeviceAdminReceiver
import okhttp3.Headers
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.net.Socket
import java.time.LocalTime
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class ComposeHelpers {

    abstract fun select(items: List<*>, key: String): List<*>

    abstract fun accepts(node: q0.h_2): Boolean

    abstract fun read(node: q0.h_2): Any?

    companion object {

        // True only when the error has a cause and its message contains getsockname failed; a null
        // message gives false through the elvis, and a matching message without a cause is not
        // counted.
        @JvmStatic
        fun isAndroidGetsocknameError(e: AssertionError): Boolean {
            return e.cause != null && e.message?.contains("getsockname failed") ?: false
        }

        // Asks DevicePolicyManager whether LimitDeviceAdminReceiver in this package is an active
        // admin; any exception inside runCatching, including a failed cast of the system service,
        // becomes false.
        @JvmStatic
        fun isDeviceAdminActive(ctx: Context): Boolean = runCatching {
            val dpm = ctx.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            dpm.isAdminActive(ComponentName(ctx, LimitDeviceAdminReceiver::class.java))
        }.getOrDefault(false)

        // True when every change in the event comes from a mouse; as with all on a collection, an
        // event with no changes also gives true, and a single touch change among mouse changes
        // gives false.
        @JvmStatic
        fun PointerEvent.allChangesFromMouse(): Boolean = changes.fastAll { it.type == PointerType.Mouse }

        // Accepts only the seven Unicode punctuation categories below: '!' (other), '-' (dash),
        // '_' (connector) and '(' (start) give true, while symbols such as '$' or '+', letters and
        // digits give false.
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == Character.CONNECTOR_PUNCTUATION.toInt() ||
                type == Character.DASH_PUNCTUATION.toInt() ||
                type == Character.END_PUNCTUATION.toInt() ||
                type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() ||
                type == Character.OTHER_PUNCTUATION.toInt() ||
                type == Character.START_PUNCTUATION.toInt()
        }

        // Reads one font-family resource and returns either a provider entry, when the authority,
        // package and query attributes are all set, or a files entry built from its font children.
        // The parser must start before the root element; on success it ends on the family's
        // closing tag. Null is returned when a non-provider family has no font children.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun readFontFamily(parser: XmlResourceParser, resources: Resources): FontResourcesParserCompat.FamilyResourceEntry? {
            var type: Int
            // Skips the prolog, whitespace and comments up to the first start tag; reaching the
            // end of the document first means the XML has no element, which throws.
            do {
                type = parser.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            // require throws XmlPullParserException unless the current event is a start tag named
            // font-family, so any other root element fails here.
            parser.require(XmlPullParser.START_TAG, null, "font-family")
            if (parser.name != "font-family") {
                skipSubtree(parser)
                return null
            }

            // Xml.asAttributeSet reads the element the parser is on, so every root attribute must
            // be copied out now, before next() moves into the children; the array is recycled
            // right after.
            val array = resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamily)
            val authority = array.getString(R.styleable.FontFamily_fontProviderAuthority)
            val providerPackage = array.getString(R.styleable.FontFamily_fontProviderPackage)
            val query = array.getString(R.styleable.FontFamily_fontProviderQuery)
            val certsId = array.getResourceId(R.styleable.FontFamily_fontProviderCerts, Resources.ID_NULL)
            // Strategy and timeout fall back to 1 and 500 when absent and go into the provider
            // entry unchanged.
            val strategy = array.getInteger(R.styleable.FontFamily_fontProviderFetchStrategy, 1)
            val timeout = array.getInteger(R.styleable.FontFamily_fontProviderFetchTimeout, 500)
            val systemFontFamilyName: String? = array.getString(R.styleable.FontFamily_fontProviderSystemFontFamily)
            array.recycle()

            // All three provider attributes are needed for this branch; if any one is missing, the
            // family is read as a list of local font files, even when the other provider
            // attributes are set.
            return if (authority != null && providerPackage != null && query != null) {
                // A provider family's children are not used; each one is skipped until the root's
                // closing tag appears.
                while (parser.next() != XmlPullParser.END_TAG) {
                    skipSubtree(parser)
                }
                // certsId is Resources.ID_NULL when the attribute is absent, which
                // readStringArrayList turns into an empty list.
                val certs = readStringArrayList(resources, certsId)
                FontResourcesParserCompat.ProviderResourceEntry(FontRequest(authority, providerPackage, query, certs), strategy, timeout, systemFontFamilyName)
            } else {
                val fonts = mutableListOf<FontResourcesParserCompat.FontFileResourceEntry>()
                // Walks the direct children: non-start events are passed over, font elements
                // become entries, and any other element is skipped whole with skipSubtree.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.eventType != XmlPullParser.START_TAG) continue
                    if (parser.name == "font") {
                        val fontArray = resources.obtainAttributes(Xml.asAttributeSet(parser), R.styleable.FontFamilyFont)
                        // Each font attribute prefers the app-namespace value and falls back to
                        // the android: one, so a font setting both uses the app-namespace value.
                        val weightAttr = if (fontArray.hasValue(R.styleable.FontFamilyFont_fontWeight)) R.styleable.FontFamilyFont_fontWeight else R.styleable.FontFamilyFont_android_fontWeight
                        // Weight defaults to 400; italic is true only when the style value equals
                        // 1, so a missing style means upright. The ttc index defaults to 0.
                        val weight = fontArray.getInt(weightAttr, 400)
                        val italicAttr = if (fontArray.hasValue(R.styleable.FontFamilyFont_fontStyle)) R.styleable.FontFamilyFont_fontStyle else R.styleable.FontFamilyFont_android_fontStyle
                        val isItalic = 1 == fontArray.getInt(italicAttr, 0)
                        val ttcAttr = if (fontArray.hasValue(R.styleable.FontFamilyFont_ttcIndex)) R.styleable.FontFamilyFont_ttcIndex else R.styleable.FontFamilyFont_android_ttcIndex
                        val varSettingsAttr = if (fontArray.hasValue(R.styleable.FontFamilyFont_fontVariationSettings)) R.styleable.FontFamilyFont_fontVariationSettings else R.styleable.FontFamilyFont_android_fontVariationSettings
                        val varSettings = fontArray.getString(varSettingsAttr)
                        val ttcIndex = fontArray.getInt(ttcAttr, 0)
                        val fontResAttr = if (fontArray.hasValue(R.styleable.FontFamilyFont_font)) R.styleable.FontFamilyFont_font else R.styleable.FontFamilyFont_android_font
                        // The same attribute yields both the resource id and its string form, and
                        // the string becomes the entry's file name.
                        val fontResId = fontArray.getResourceId(fontResAttr, Resources.ID_NULL)
                        val fileName = fontArray.getString(fontResAttr)
                        fontArray.recycle()

                        // Anything nested inside a font element is skipped, so the outer loop
                        // resumes at the next sibling.
                        while (parser.next() != XmlPullParser.END_TAG) {
                            skipSubtree(parser)
                        }
                        fonts.add(FontResourcesParserCompat.FontFileResourceEntry(fileName!!, weight, isItalic, varSettings, ttcIndex, fontResId))
                        continue
                    }
                    skipSubtree(parser)
                }
                // No font children means null rather than an empty files entry.
                if (fonts.isNotEmpty()) FontResourcesParserCompat.FontFamilyFilesResourceEntry(fonts.toTypedArray()) else null
            }
        }

        // Turns a certificate resource into lists of decoded byte arrays. The resource is either
        // an array of references, each pointing to a string array that forms one set, or a single
        // string array forming the only set. Each string is Base64-decoded with the DEFAULT flags;
        // input that is not valid Base64 makes decode throw IllegalArgumentException.
        @JvmStatic
        fun readStringArrayList(resources: Resources, certsId: Int): List<List<ByteArray>> {
            // 0 equals Resources.ID_NULL, the value readFontFamily passes when no certificate
            // attribute was set.
            if (certsId == 0) {
                return Collections.emptyList()
            }
            val typedArray = resources.obtainTypedArray(certsId)
            val result: ArrayList<List<ByteArray>>
            try {
                // An empty array returns early; the finally block still recycles it.
                if (typedArray.length() == 0) {
                    return Collections.emptyList()
                }
                result = ArrayList()
                // An array of references holds one certificate set per entry.
                if (typedArray.getType(0) == TypedValue.TYPE_REFERENCE) {
                    for (i in 0 until typedArray.length()) {
                        val setId = typedArray.getResourceId(i, 0)
                        // References that resolve to 0 are dropped, so the result can hold fewer
                        // sets than the array has entries.
                        if (setId != 0) {
                            val encoded = resources.getStringArray(setId)
                            val decoded = ArrayList<ByteArray>()
                            for (item in encoded) {
                                decoded.add(Base64.decode(item, Base64.DEFAULT))
                            }
                            result.add(decoded)
                        }
                    }
                } else {
                    // Only entry 0 is type-checked: a first entry that is not a reference makes
                    // the whole resource be read as one string array.
                    val encoded = resources.getStringArray(certsId)
                    val decoded = ArrayList<ByteArray>()
                    for (item in encoded) {
                        decoded.add(Base64.decode(item, Base64.DEFAULT))
                    }
                    result.add(decoded)
                }
            } finally {
                // Runs on every exit, including the early empty return and a decode failure.
                typedArray.recycle()
            }
            return result
        }

        // Builds a width by height bitmap by mapping the centre of each output pixel through
        // matrix and reading the source bit there. Each row is worked in tmp as x, y pairs, one
        // pair per column. A non-positive size throws NotFoundException, and so does any sample
        // that still falls outside the source after the border repair at the row's two ends.
        @JvmStatic
        @Throws(NotFoundException::class)
        fun rasterizeAffine(image: BitMatrix, width: Int, height: Int, matrix: h2.f): BitMatrix {
            if (width <= 0 || height <= 0) throw NotFoundException.getNotFoundInstance()
            val result = BitMatrix(width, height)
            // Two floats per output column: width 3 gives six slots.
            val size = width * 2
            val tmp = FloatArray(size)
            for (y in 0 until height) {
                val ys = y + 0.5f
                var k = 0
                while (k < size) {
                    // Integer division of k gives the column, and 0.5 moves to its centre: with
                    // width 3 and y = 0 the row starts as (0.5, 0.5), (1.5, 0.5), (2.5, 0.5).
                    tmp[k] = k / 2 + 0.5f
                    tmp[k + 1] = ys
                    k += 2
                }
                // n is size - 1 so that i + 1 stays inside tmp while stepping over pairs.
                val n = size - 1
                var i = 0
                while (i < n) {
                    val px = tmp[i]
                    val py = tmp[i + 1]
                    // Each point (px, py) becomes x = (a·px + d·py + g) / w and y = (b·px + e·py +
                    // h) / w with w = c·px + f·py + i. With a = e = i = 1 and all others 0, every
                    // point stays where it was.
                    val w = matrix.c * px + matrix.f * py + matrix.i
                    tmp[i] = (matrix.a * px + matrix.d * py + matrix.g) / w
                    tmp[i + 1] = (matrix.b * px + matrix.e * py + matrix.h) / w
                    i += 2
                }
                val srcWidth = image.width
                val srcHeight = image.height
                // Points just outside the image are pulled back onto its border, scanning from both ends.
                var nudged = true
                i = 0
                // Stops at the first point that needed no change, so only a run of edge points at
                // the row's start is pulled in. toInt truncates toward zero: x = -0.4 gives 0 and
                // needs nothing, x = -1.3 gives -1 and is set to 0, and x = -2.1 gives -2 and
                // throws.
                while (i < n && nudged) {
                    val srcX = tmp[i].toInt()
                    val srcY = tmp[i + 1].toInt()
                    // A coordinate more than one step outside is rejected at once; -1 and the
                    // width or height are the only outside values that get repaired.
                    if (srcX < -1 || srcX > srcWidth || srcY < -1 || srcY > srcHeight) throw NotFoundException.getNotFoundInstance()
                    nudged = false
                    // Only the stored float changes: for a source 10 pixels wide, x = 10.7
                    // truncates to 10 and is set to 9.
                    if (srcX == -1) { tmp[i] = 0f; nudged = true } else if (srcX == srcWidth) { tmp[i] = (srcWidth - 1).toFloat(); nudged = true }
                    if (srcY == -1) { tmp[i + 1] = 0f; nudged = true } else if (srcY == srcHeight) { tmp[i + 1] = (srcHeight - 1).toFloat(); nudged = true }
                    i += 2
                }
                nudged = true
                var j = size - 2
                // Repeats the scan from the row's last point, again stopping at the first point
                // left untouched; a point outside the source between two inside points is not
                // changed by either scan.
                while (j >= 0 && nudged) {
                    val srcX = tmp[j].toInt()
                    val srcY = tmp[j + 1].toInt()
                    if (srcX < -1 || srcX > srcWidth || srcY < -1 || srcY > srcHeight) throw NotFoundException.getNotFoundInstance()
                    nudged = false
                    if (srcX == -1) { tmp[j] = 0f; nudged = true } else if (srcX == srcWidth) { tmp[j] = (srcWidth - 1).toFloat(); nudged = true }
                    if (srcY == -1) { tmp[j + 1] = 0f; nudged = true } else if (srcY == srcHeight) { tmp[j + 1] = (srcHeight - 1).toFloat(); nudged = true }
                    j -= 2
                }
                // Sampling truncates each stored coordinate; an ArrayIndexOutOfBoundsException
                // from BitMatrix.get is reported as NotFoundException.
                for (x in 0 until size step 2) {
                    try {
                        // Output column x / 2 is set only when the sampled source bit is set;
                        // result starts with all bits clear.
                        if (image.get(tmp[x].toInt(), tmp[x + 1].toInt())) result.set(x / 2, y)
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw NotFoundException.getNotFoundInstance()
                    }
                }
            }
            return result
        }

        // Makes an O3.u_2 from this socket, an O3.c_2 from the socket's output stream and that
        // value, and returns a second O3.c_2 built from the two. getOutputStream throws
        // IOException when the socket is closed or not connected.
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.newSocketSink(): O3.c_2 {
            val timeout = O3.u_2(this)
            val sink = O3.c_2(getOutputStream(), timeout)
            return O3.c_2(timeout, sink)
        }

        // Call with the parser on a start tag: depth starts at 1 for that element, rises with each
        // nested start tag and falls with each end tag, so the method returns right after the
        // matching end tag. Entered at <a> in <a><b/></a>, the steps are <b> (2), </b> (1), </a>
        // (0).
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun skipSubtree(parser: XmlResourceParser) {
            var depth = 1
            while (depth > 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> depth++
                    XmlPullParser.END_TAG -> depth--
                }
            }
        }

        // Same construction as newSocketSink over the input stream: an O3.d_2 from the stream, 1
        // and the O3.u_2, then a second O3.d_2 from the O3.u_2, 0 and the first.
        @JvmStatic
        @Throws(IOException::class)
        fun Socket.newSocketSource(): O3.d_2 {
            val timeout = O3.u_2(this)
            val source = O3.d_2(getInputStream(), 1, timeout)
            return O3.d_2(timeout, 0, source)
        }

        // Builds DeviceStatus from four checks in constructor order: accessibility service
        // enabled, device admin active, automatic time on, exact alarms allowed. AUTO_TIME counts
        // as off when the setting is missing, since 0 is the default read.
        @JvmStatic
        fun readPermissionState(ctx: Context): DeviceStatus = DeviceStatus(
            isAccessibilityServiceEnabled(ctx),
            isDeviceAdminActive(ctx),
            Settings.Global.getInt(ctx.contentResolver, Settings.Global.AUTO_TIME, 0) == 1,
            runCatching {
                // Before Android 12 (S) there is no exact-alarm check, so the value is true; from
                // S on, canScheduleExactAlarms answers, and any failure, such as a null service
                // meeting !!, gives false.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ctx.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
            }.getOrDefault(false)
        )

        // Returns Nothing, so it can end an elvis or a when branch: val id = raw ?: "missing
        // id".throwIllegalArgument().
        @JvmStatic
        fun String.throwIllegalArgument(): Nothing = throw IllegalArgumentException(this)

        // throwIllegalState and throwStateException behave the same: each throws
        // IllegalStateException with the receiver as the message.
        @JvmStatic
        fun String.throwIllegalState(): Nothing = throw IllegalStateException(this)

        @JvmStatic
        fun String.throwStateException(): Nothing = throw IllegalStateException(this)

        // Reports the whole field to an input method: startOffset 0, partialStartOffset -1 so the
        // text counts as full and not as a partial change, and the selection as min and max, so a
        // backwards selection from 7 to 2 is sent as 2 to 7.
        @JvmStatic
        fun TextFieldValue.toExtractedText(): ExtractedText {
            return ExtractedText().apply {
                text = this@toExtractedText.text
                startOffset = 0
                partialEndOffset = this@toExtractedText.text.length
                partialStartOffset = -1
                selectionStart = selection.min
                selectionEnd = selection.max
                // FLAG_SINGLE_LINE is set only while the text has no newline; once one is typed,
                // the next report clears the flag.
                flags = if (!this@toExtractedText.text.contains('\n')) ExtractedText.FLAG_SINGLE_LINE else 0
            }
        }

        // Rebuilds the receiver's nodes into target's underlying android.graphics.Path; target
        // must be an AndroidPath or the cast throws ClassCastException. The fill type is read
        // before rewind and written back, so an even-odd path stays even-odd and any other fill
        // type becomes non-zero.
        @JvmStatic
        fun List<PathNode>.fillPath(target: androidx.compose.ui.graphics.Path) {
            val pathData = this
            val androidPath = (target as AndroidPath).internalPath
            val usingEvenOdd = androidPath.fillType == Path.FillType.EVEN_ODD
            androidPath.rewind()
            target.fillType = if (usingEvenOdd) PathFillType.EvenOdd else PathFillType.NonZero
            if (pathData.isNotEmpty()) pathData[0]

            // Close, MoveTo and LineTo nodes are applied in list order with the absolute
            // coordinates they carry.
            pathData.fastForEach { node ->
                when (node) {
                    is PathNode.Close -> androidPath.close()
                    is PathNode.MoveTo -> androidPath.moveTo(node.x, node.y)
                    is PathNode.LineTo -> androidPath.lineTo(node.x, node.y)
                    else -> {}
                }
            }
        }

        // Draws onDraw behind an empty Spacer, so the drawing area is whatever size the modifier
        // gives that Spacer.
        @Composable
        @JvmStatic
        fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
            Spacer(modifier.drawBehind(onDraw))
        }

        // Shows one of three console states: Running with the remaining time and a stop button,
        // Ended with a done button, and any other ConsoleState with a start button. Each button
        // only calls its callback; moving between states is left to whoever supplies console.
        @Composable
        @JvmStatic
        fun ConsoleCard(
            console: ConsoleState,
            canStart: Boolean,
            prefs: DisplayPrefs,
            onStart: () -> Unit,
            onStop: () -> Unit,
            onDone: () -> Unit
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(20.dp))
                    .background(cardColor())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The smart cast to Running makes remainingSeconds readable, and formatDuration
                // turns it into the shown text.
                if (console is Running) {
                    Text(
                        "\ud83c\udfae Console en cours",
                        color = inkColor(),
                        fontSize = prefs.bodySize,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        "Il te reste " + formatDuration(console.remainingSeconds),
                        color = inkColor(),
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center
                    )
                    Button(
                        onClick = onStop,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp),
                        content = asComposable(ButtonStyles.finishedLabel)
                    )
                } else if (console is Ended) {
                    Text(
                        "\u23f0 Temps de console termin\u00e9",
                        color = inkColor(),
                        fontSize = prefs.bodySize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        "Pose la manette, bravo d\u2019avoir jou\u00e9 le jeu !",
                        color = softInkColor(),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                    OutlinedButton(
                        onClick = onDone,
                        modifier = Modifier.heightIn(min = 56.dp),
                        content = asComposable(ButtonStyles.okLabel)
                    )
                } else {
                    Text(
                        "Tu joues \u00e0 la console ou \u00e0 la t\u00e9l\u00e9 ?",
                        color = inkColor(),
                        fontSize = prefs.bodySize,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center
                    )
                    // When canStart is false, the start button stays visible but disabled, and the
                    // note below it says screen time is needed to start the timer.
                    Button(
                        onClick = onStart,
                        modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp),
                        enabled = canStart,
                        content = asComposable(ButtonStyles.startGameLabel)
                    )
                    if (!canStart) {
                        Text(
                            "Il faut du temps d\u2019\u00e9cran pour lancer le minuteur.",
                            color = softInkColor(),
                            fontSize = 18.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        // Puts x's raw IEEE bits in the high 32 bits and y's in the low 32: packFloats(1f, 2f)
        // gives 0x3F800000_40000000. Masking y stops a negative y, whose sign bit is set, from
        // filling the high half with ones when it is widened to Long.
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
        }

        // Pill showing the points gained; clearAndSetSemantics drops the emoji and text from
        // accessibility, so only what PlusLimisSemantics(points) sets is announced.
        @Composable
        @JvmStatic
        fun RewardBanner(points: Int) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clip(CircleShape)
                    .background(Color(if (isSystemInDarkTheme()) 4279383601 else 4292736238))
                    .padding(horizontal = 24.dp, vertical = 12.dp)
                    .clearAndSetSemantics(PlusLimisSemantics(points) as SemanticsPropertyReceiver.() -> Unit),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("\ud83c\udf89", fontSize = 32.sp)
                Text(
                    "Bravo, +" + points + " !",
                    color = Color(if (isSystemInDarkTheme()) 4287620820 else 4279065680),
                    fontSize = 32.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = AppFonts.heading
                )
            }
        }

        // Header used by the tasks and shop tabs: time and balance, then an access line and, when
        // offline, a note. prefs.digitalClock picks between a time pill beside the balance and a
        // balance above a progress bar.
        @Composable
        @JvmStatic
        fun StatusHeader(uiState: HomeData, prefs: DisplayPrefs) {
            val state = uiState.state
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (prefs.digitalClock) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The pill replaces its text semantics with whatever LambdaDispatcher(5,
                        // state) sets.
                        Text(
                            "\u23f1\ufe0f " + formatDuration(state.screenSeconds),
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(Color(if (isSystemInDarkTheme()) 4280035902 else 4293849590))
                                .padding(horizontal = 18.dp, vertical = 12.dp)
                                .clearAndSetSemantics { LambdaDispatcher(5, state).invoke(this) },
                            color = Color(if (isSystemInDarkTheme()) 4293324279 else 4280236639),
                            fontSize = prefs.bodySize,
                            fontWeight = FontWeight.SemiBold
                        )
                        LimisBalance(state.balance, false)
                    }
                } else {
                    LimisBalance(state.balance)
                    Spacer(Modifier.height(8.dp))
                    // Progress is a share of one hour: 1800 seconds fill half the bar, and
                    // anything above 3600, such as 5400, is clamped to full.
                    TimeProgressBar((state.screenSeconds.toFloat() / 3600).coerceIn(0.0f, 1.0f), "Temps d\u2019\u00e9cran restant", null)
                }
                Spacer(Modifier.height(8.dp))
                val access = state.access
                // Access picks the label and whether the allowed or blocked colours apply; an
                // unknown or null reason falls to the generic pause label.
                val (label, allowed) = if (access.allowed) {
                    Pair("\u2705 Tu peux utiliser l\u2019\u00e9cran", true)
                } else {
                    val reasonLabel = when (access.reason) {
                        "mandatory_tasks" -> "\ud83d\udcdd Fais d\u2019abord tes t\u00e2ches obligatoires"
                        "curfew" -> "\ud83c\udf19 C\u2019est l\u2019heure de se reposer"
                        "locked" -> "\u23f8\ufe0f Pause : un parent a mis l\u2019\u00e9cran en pause"
                        "no_time" -> "\u23f1\ufe0f Plus de temps d\u2019\u00e9cran pour aujourd\u2019hui"
                        else -> "\u23f8\ufe0f L\u2019\u00e9cran est en pause"
                    }
                    Pair(reasonLabel, false)
                }
                val background = if (allowed) {
                    Color(if (isSystemInDarkTheme()) 4279383601 else 4292736238)
                } else {
                    Color(if (isSystemInDarkTheme()) 4282002446 else 4294963670)
                }
                val textColor = if (allowed) {
                    Color(if (isSystemInDarkTheme()) 4287620820 else 4279065680)
                } else {
                    Color(if (isSystemInDarkTheme()) 4294956426 else 4284234240)
                }
                Text(
                    label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(background)
                        .padding(horizontal = 14.dp, vertical = 8.dp),
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
                // Shown only while uiState.offline is true; the note says everything will be sent
                // later.
                if (uiState.offline) {
                    Spacer(Modifier.height(8.dp))
                    Text(
                        "Pas de r\u00e9seau : tout sera envoy\u00e9 plus tard.",
                        color = Color(if (isSystemInDarkTheme()) 4289246149 else 4284179573),
                        fontSize = 20.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // Home UI frame: a Scaffold whose bottom bar comes from TopBarLambda and whose content,
        // given the Scaffold padding, comes from HomeScaffoldContent with all callbacks and
        // rewardPoints. The selected tab is held as its String name so rememberSaveable can
        // restore it after recreation.
        @Composable
        @JvmStatic
        fun HomeScreen(
            uiState: HomeData?,
            snackbar: SnackbarHostState,
            rewardPoints: Int?,
            onTaskTap: (String) -> Unit,
            onBuy: (String) -> Unit,
            onSpeak: (String) -> Unit,
            onRequestTime: (Int) -> Unit,
            isSecured: Boolean,
            onSecure: () -> Unit,
            console: ConsoleState,
            onStartConsole: () -> Unit,
            onStopConsole: () -> Unit,
            onConsoleDone: () -> Unit
        ) {
            @Suppress("UNCHECKED_CAST")
            val tabState = rememberSaveable { ClockValueProvider(5).invoke() as MutableState<String> }
            // valueOf throws IllegalArgumentException if the stored string is not the name of a
            // HomeTab constant.
            val tab = HomeTab.valueOf(tabState.value)
            // TopBarLambda gets both the current tab and the state holding it.
            Scaffold(
                bottomBar = { TopBarLambda(tab, tabState).invoke(currentComposer, 0) },
                snackbarHost = { SnackbarHost(snackbar) },
                containerColor = Color(if (isSystemInDarkTheme()) 4279179042 else 4294966261)
            ) { padding ->
                HomeScaffoldContent(
                    uiState, tab, onTaskTap, onSpeak, onBuy, onRequestTime, isSecured, onSecure,
                    console, onStartConsole, onStopConsole, onConsoleDone, rewardPoints
                ).invoke(padding, currentComposer, 0)
            }
        }

        // Puts x in the high 32 bits and leaves the low 32 at zero: packHorizontal(5) is 5 shl 32
        // = 21474836480, and a negative x keeps its two's-complement bits in the high half.
        @JvmStatic
        fun packHorizontal(x: Int): Long {
            return (x.toLong() shl 32) or (0L and 0xFFFFFFFFL)
        }

        // Shop screen: header, reward list from ItemListContent, and a confirmation dialog
        // whenever selectedReward is set. selectedReward uses remember, not rememberSaveable, so a
        // pending choice is lost when the screen is recreated.
        @Composable
        @JvmStatic
        fun ShopTab(uiState: HomeData, prefs: DisplayPrefs, onBuy: (String) -> Unit) {
            val selectedReward = remember { mutableStateOf<RewardItem?>(null) }
            val state = uiState.state
            Column(Modifier.fillMaxSize()) {
                StatusHeader(uiState, prefs)
                // weight(1f) gives the list the height left under the header, and it scrolls
                // within that height.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    ItemListContent(state, prefs, selectedReward).invoke(this)
                }
            }
            val reward = selectedReward.value
            // Dismissing sets selectedReward back to null, which removes the dialog on the next
            // composition; BuyButtonLambda receives onBuy, the reward and the same state.
            if (reward != null) {
                AlertDialog(
                    onDismissRequest = { selectedReward.value = null },
                    confirmButton = { BuyButtonLambda(onBuy, reward, selectedReward).invoke(currentComposer, 0) },
                    dismissButton = { SectionLambda(1, selectedReward).invoke(currentComposer, 0) },
                    title = { RewardDialogTitle(reward) },
                    text = { RewardDialogText(reward) }
                )
            }
        }

        // Card for one task. validee and en_attente tasks cannot be tapped; any other status can
        // be completed once the task is active at the current minute, unless ignoreSchedule skips
        // that check.
        @Composable
        @JvmStatic
        fun TaskCard(
            task: TaskItem,
            prefs: DisplayPrefs,
            onTaskTap: (String) -> Unit,
            onSpeak: (String) -> Unit,
            ignoreSchedule: Boolean
        ) {
            val validated = task.status == "validee"
            val status = task.status
            val pending = status == "en_attente"
            val now = LocalTime.now()
            // Locale.ROOT keeps ASCII digits, so 9:05 becomes "09:05" whatever the device locale,
            // and isActiveOn receives that string.
            val nowText = String.format(Locale.ROOT, "%02d:%02d", now.hour, now.minute)
            // Only open tasks can be not yet active: a refusee task outside its window gives
            // notYet true and canComplete false.
            val notYet = !validated && !pending && !ignoreSchedule && !task.isActiveOn(nowText)
            val canComplete = !validated && !pending && !notYet
            val until = task.deadlineTime
            val from = task.startTime
            // from 08:00 and until 09:00 gives a range, a single bound gives dès or avant, and no
            // bounds give null, so no time line appears.
            val timeWindow = if (from != null && until != null) {
                "\ud83d\udd57 " + from + " \u2013 " + until
            } else if (from != null) {
                "\ud83d\udd57 d\u00e8s " + from
            } else if (until != null) {
                "\ud83d\udd57 avant " + until
            } else {
                null
            }
            // Statuses other than these three get no label, which lets the not-yet or tap hint
            // show instead.
            val statusLabel = when (status) {
                "en_attente" -> "Un parent va regarder"
                "refusee" -> "\u00c0 refaire"
                "validee" -> "Valid\u00e9e \u2713"
                else -> null
            }
            val background = if (validated) {
                Color(if (isSystemInDarkTheme()) 4279383601 else 4292736238)
            } else if (pending) {
                Color(if (isSystemInDarkTheme()) 4282002446 else 4294963670)
            } else {
                if (isSystemInDarkTheme()) Color(4280430921) else Color.White
            }
            // The card is clickable only while canComplete; the click runs the LazyTextAction made
            // from onTaskTap, task and 0, and ItemSemantics replaces the children's semantics.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = prefs.taskMinHeight)
                    .clip(RoundedCornerShape(20.dp))
                    .background(background)
                    .clickable(enabled = canComplete, onClickLabel = "J\u2019ai fini", role = Role.Button, onClick = LazyTextAction(onTaskTap, task, 0) as () -> Unit)
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .clearAndSetSemantics(ItemSemantics(task, timeWindow, statusLabel, notYet) as SemanticsPropertyReceiver.() -> Unit),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (prefs.showEmojis) {
                    // The preset's own emoji size applies only when the size preset is named "petit".
                    Text(iconEmoji(task.icon), fontSize = if (prefs.sizeName == "petit") prefs.emojiSize else 30.sp)
                }
                Column(Modifier.weight(1f)) {
                    if (task.mandatory) {
                        Text(
                            "\u26a0 Obligatoire",
                            modifier = Modifier
                                .padding(bottom = 2.dp)
                                .clip(CircleShape)
                                .background(Color(if (isSystemInDarkTheme()) 4293324279 else 4280236639))
                                .padding(horizontal = 8.dp, vertical = 1.dp),
                            color = Color(if (isSystemInDarkTheme()) 4279179042 else 4294966261),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                    Text(task.title, color = inkColor(), fontSize = prefs.bodySize, fontWeight = FontWeight.SemiBold)
                    // At most one hint line shows, in this order: status label, the not-yet start
                    // time, then the tap hint.
                    if (statusLabel != null) {
                        val labelColor = if (validated) {
                            Color(if (isSystemInDarkTheme()) 4287620820 else 4279065680)
                        } else {
                            mutedInkColor()
                        }
                        Text(statusLabel, color = labelColor, fontSize = 16.sp)
                    } else if (notYet) {
                        Text("Pas encore : \u00e0 partir de " + from, color = mutedInkColor(), fontSize = 15.sp, maxLines = 1)
                    } else if (canComplete) {
                        Text("Touche si c\u2019est fait", color = softInkColor(), fontSize = 15.sp, maxLines = 1)
                    }
                    // The window line is hidden while notYet, since the line above already names
                    // the start time.
                    if (timeWindow != null && !notYet) {
                        Text(timeWindow, color = softInkColor(), fontSize = 15.sp, maxLines = 1)
                    }
                }
                val reward = task.tokens
                // Coin and +tokens appear only for a positive reward; 0 or a negative value shows
                // nothing.
                if (reward > 0) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CoinIcon(24, null)
                        Text("+" + reward, color = accentColor(), fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                    }
                }
                // The speak button runs the LazyTextAction made from onSpeak, task and 1.
                if (prefs.speakButton) {
                    FilledTonalButton(
                        onClick = LazyTextAction(onSpeak, task, 1) as () -> Unit,
                        modifier = Modifier.heightIn(min = 64.dp),
                        content = asComposable(ButtonStyles.speakerLabel)
                    )
                }
            }
        }

        /**
         * One shop card: emoji, title and cost. A tap selects the reward, which opens the
         * confirmation dialog; it is only possible when the balance covers the cost.
         */
        @Composable
        @JvmStatic
        fun RewardCard(reward: RewardItem, balance: Int, prefs: DisplayPrefs, selectedReward: MutableState<RewardItem?>) {
            // Equal values count as affordable: a balance of 10 covers a cost of 10, and 9 does
            // not.
            val affordable = balance >= reward.costTokens
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = prefs.taskMinHeight)
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (isSystemInDarkTheme()) Color(4280430921) else Color.White)
                    .clickable(enabled = affordable, onClickLabel = "Acheter", role = Role.Button, onClick = ConnectionTask(reward, selectedReward))
                    .padding(horizontal = 14.dp, vertical = 10.dp)
                    .clearAndSetSemantics(LimisSemantics(reward, affordable) as SemanticsPropertyReceiver.() -> Unit),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (prefs.showEmojis) {
                    Text(iconEmoji(reward.icon), fontSize = 30.sp)
                }
                Column(Modifier.weight(1f)) {
                    Text(reward.title, color = inkColor(), fontSize = prefs.bodySize, fontWeight = FontWeight.SemiBold)
                    // An unaffordable card stays listed but not clickable, with a note that Limis
                    // are missing.
                    if (!affordable) {
                        Text("Il te manque des Limis.", color = softInkColor(), fontSize = 15.sp, maxLines = 1)
                    }
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    CoinIcon(24, null)
                    Text(reward.costTokens.toString(), color = accentColor(), fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1)
                }
            }
        }

        /**
         * The Java label singletons (ButtonStyles, CodeHintStyles) and label classes are plain
         * function objects to Kotlin; this hands one on where a composable lambda is expected.
         * The cast is unchecked (erased), as the object already is the composable lambda at run
         * time.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> asComposable(lambda: Any): T = lambda as T

        // Tasks screen: header, a title for the current day slot, and at most five tasks from that
        // slot.
        @Composable
        @JvmStatic
        fun TasksTab(uiState: HomeData, prefs: DisplayPrefs, onTaskTap: (String) -> Unit, onSpeak: (String) -> Unit) {
            val state = uiState.state
            // pendingIds feeds both the first sort key and effectiveStatus, so a task the child
            // just tapped sorts and shows as the local data says.
            val pendingIds = uiState.pending
            // Only tasks in the current day slot are listed. Pending ones sort by LambdaDispatcher
            // first, then by the three remaining keys, and only the first five are kept. Status is
            // rewritten from the local pending ids after the cut.
            @Suppress("UNCHECKED_CAST")
            val tasks = (state.tasks as List<TaskItem>)
                .filter { it.slot == state.day.slot }
                .sortedWith(
                    compareBy(
                        { LambdaDispatcher(4, pendingIds).invoke(it) as Int },
                        { SemanticsMapper(2).invoke(it) as Int },
                        { SemanticsMapper(3).invoke(it) as String },
                        { SemanticsMapper(4).invoke(it) as String }
                    )
                )
                .take(5)
                .map { TaskItem.withStatus(it, effectiveStatus(it, pendingIds)) }
            Column(Modifier.fillMaxSize()) {
                StatusHeader(uiState, prefs)
                // Slots other than the three named here, including unknown values, get the evening
                // title.
                val title = when (uiState.state.day.slot) {
                    "apres_midi" -> "Cet apr\u00e8s-midi"
                    "matin" -> "Ce matin"
                    "autre" -> "En ce moment"
                    else -> "Ce soir"
                }
                Text(
                    title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = Color(if (isSystemInDarkTheme()) 4293324279 else 4280236639),
                    fontSize = prefs.titleSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppFonts.heading
                )
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The sorted list is copied into a new ArrayList before HomeLazyColumnContent
                    // receives it.
                    HomeLazyColumnContent(ArrayList(tasks), uiState, prefs, onTaskTap, onSpeak).invoke(this)
                }
            }
        }

        // Scrolling screen-time page: remaining time, a mandatory-task notice, ConsoleCard,
        // extra-time requests, a setup warning and a savings goal, each shown only when its state
        // applies.
        @Composable
        @JvmStatic
        fun TimeTab(
            uiState: HomeData,
            prefs: DisplayPrefs,
            onRequestTime: (Int) -> Unit,
            isSecured: Boolean,
            onSecure: () -> Unit,
            console: ConsoleState,
            onStartConsole: () -> Unit,
            onStopConsole: () -> Unit,
            onConsoleDone: () -> Unit
        ) {
            val state = uiState.state
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "Mon temps d\u2019\u00e9cran",
                    color = inkColor(),
                    fontSize = prefs.titleSize,
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = AppFonts.heading
                )
                if (prefs.digitalClock) {
                    Text(
                        formatDuration(state.screenSeconds),
                        color = inkColor(),
                        fontSize = 64.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = AppFonts.heading
                    )
                } else {
                    TimeProgressBar((state.screenSeconds.toFloat() / 3600).coerceIn(0.0f, 1.0f), "Temps d\u2019\u00e9cran restant", null)
                }
                val mandatory = state.blocking
                if (mandatory.blocked) {
                    val count = mandatory.remaining
                    // One suffix serves both words: a count of 1 reads tâche obligatoire, and 3
                    // reads tâches obligatoires.
                    val plural = if (count > 1) "s" else ""
                    Text(
                        "Fais d\u2019abord " + count + " t\u00e2che" + plural + " obligatoire" + plural + ", puis tu pourras en profiter !",
                        modifier = Modifier
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(if (isSystemInDarkTheme()) 4282002446 else 4294963670))
                            .padding(16.dp),
                        color = mutedInkColor(),
                        fontSize = prefs.bodySize,
                        textAlign = TextAlign.Center
                    )
                }
                // Starting the console needs remaining seconds above 0, no mandatory block and
                // allowed access; all three must hold.
                val canStartConsole = state.screenSeconds > 0 && !state.blocking.blocked && uiState.state.access.allowed
                ConsoleCard(console, canStartConsole, prefs, onStartConsole, onStopConsole, onConsoleDone)
                if (state.canRequestTime) {
                    val request = state.timeRequest
                    // A null request counts as not waiting, so the three request buttons show.
                    val waiting = request?.status == "en_attente"
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text("Besoin de plus de temps ?", color = inkColor(), fontSize = prefs.bodySize, fontWeight = FontWeight.SemiBold)
                        if (waiting) {
                            Text(
                                "Ta demande de " + request?.minutes + " min est envoy\u00e9e. Un parent va r\u00e9pondre.",
                                color = mutedInkColor(),
                                fontSize = 20.sp,
                                textAlign = TextAlign.Center
                            )
                        } else {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(12.dp)
                            ) {
                                // Each button sends its own minute count: the middle one calls
                                // onRequestTime(20).
                                for (minutes in listOf(10, 20, 30)) {
                                    OutlinedButton(
                                        onClick = { onRequestTime(minutes) },
                                        modifier = Modifier.weight(1f).heightIn(min = 72.dp),
                                        contentPadding = PaddingValues(horizontal = 8.dp)
                                    ) {
                                        OutlinedButtonContent(minutes, 0).invoke(this, currentComposer, 0)
                                    }
                                }
                            }
                            // Only acceptee and refusee add a message below the buttons; any other
                            // or null status shows just the buttons.
                            when (request?.status) {
                                "acceptee" -> Text(
                                    "Ta derni\u00e8re demande (" + request!!.minutes + " min) a \u00e9t\u00e9 accept\u00e9e \ud83c\udf89",
                                    color = Color(if (isSystemInDarkTheme()) 4287620820 else 4279065680),
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Center
                                )
                                "refusee" -> Text(
                                    "Cette fois, un parent a dit non. Tu peux gagner du temps avec tes t\u00e2ches !",
                                    color = Color(if (isSystemInDarkTheme()) 4289246149 else 4284179573),
                                    fontSize = 20.sp,
                                    textAlign = TextAlign.Center
                                )
                            }
                        }
                    }
                }
                // Shown while isSecured is false; the button only calls onSecure.
                if (!isSecured) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(20.dp))
                            .background(Color(if (isSystemInDarkTheme()) 4280035902 else 4293849590))
                            .padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        Text(
                            "La protection du t\u00e9l\u00e9phone n\u2019est pas termin\u00e9e. Un parent doit la finir.",
                            color = if (isSystemInDarkTheme()) Color(4293324279) else Color(4280236639),
                            fontSize = 20.sp
                        )
                        Button(
                            onClick = onSecure,
                            modifier = Modifier.heightIn(min = 64.dp),
                            content = asComposable(ButtonStyles.finishParentLabel)
                        )
                    }
                }
                val goal = state.goal
                if (goal != null) {
                    val balance = state.balance
                    val target = goal.targetTokens
                    // A target of 0 or less gives 0 progress instead of dividing by it; balance 30
                    // and target 120 give 0.25, read as 25 pour cent, and balance 150 is clamped
                    // to 1.
                    val progress = if (target <= 0) 0.0f else (balance.toFloat() / target).coerceIn(0.0f, 1.0f)
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            "Mon objectif : " + goal.title,
                            color = if (isSystemInDarkTheme()) Color(4293324279) else Color(4280236639),
                            fontSize = prefs.bodySize,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center
                        )
                        TimeProgressBar(progress, "Objectif atteint \u00e0 " + (100 * progress).toInt() + " pour cent", null)
                        // The count is capped at the target, so 150 of 120 reads 120 / 120.
                        Text(
                            Math.min(balance, target).toString() + " / " + target + " Limis",
                            color = Color(if (isSystemInDarkTheme()) 4289246149 else 4284179573),
                            fontSize = 20.sp
                        )
                    }
                }
            }
        }

        // Checks only the upper bound of an exclusive end index: with size 5, toIndex 5 passes and
        // 6 throws with both numbers in the message; negative values are not checked here.
        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").")
            }
        }

        // Returns a Handler whose messages are asynchronous. From API 28, Handler.createAsync
        // provides it; below that, the hidden Handler(Looper, Callback, boolean) constructor is
        // reached by reflection with async set to true.
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler.createAsync(looper)
            }
            try {
                return Handler::class.java
                    .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                // If the constructor cannot be found, accessed or instantiated, a plain Handler on
                // the same looper is returned, and its messages are not asynchronous.
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
                return Handler(looper)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself is unwrapped: runtime exceptions
                // and errors are rethrown as they are, and anything else is wrapped in
                // RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
        }

        // The setting is a colon-separated list of package/class names; a null setting becomes an
        // empty string, splits into one empty entry and gives false.
        @JvmStatic
        fun isAccessibilityServiceEnabled(ctx: Context): Boolean {
            val enabled = Settings.Secure.getString(ctx.contentResolver, "enabled_accessibility_services")
            val services = (enabled ?: "").split(':')
            // Matching the package name plus '/' keeps a package whose name only starts with this
            // one, such as app.xy against app.x, from counting.
            return services.any { it.startsWith(ctx.packageName + "/") }
        }
    }
}
