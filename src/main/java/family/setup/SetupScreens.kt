@file:OptIn(InternalComposeApi::class)

package family.setup

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.alarm.DeviceStatus
import app.home.OutlinedButtonContent
import app.home.ParentAdviceContent
import app.home.PermissionChecklistContent
import app.home.PermissionItemBlock
import app.home.SemanticsLabelAction
import app.ui.ButtonContentLambda
import app.ui.ClockValueProvider
import app.theme.AppFonts
import child.data.TaskItem
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.TreeMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.checkOffsetAndCount
import A.k_2
import androidx.compose.runtime.internal.ComposableLambda

abstract class SetupScreens {

    /**
     * The argument order here and in readBytesString is offset, length, bytes.
     */
    abstract fun readBytesInt(offset: Int, length: Int, bytes: ByteArray): Int

    abstract fun readBytesString(offset: Int, length: Int, bytes: ByteArray): String

    /**
     * This one takes the text and the array before offset and length, the reverse of the two
     * readers above.
     */
    abstract fun writeStringBytes(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    companion object {
        @JvmField
        var debugEnabled: Boolean = false

        @JvmField
        var traceMethodUnused: Method? = null

        /**
         * Filled by isTraceEnabled from Trace.TRACE_TAG_APP on its first reflective call and
         * passed to isTagEnabled on every later one; it stays 0 until then.
         */
        @JvmField
        var appTraceTag: Long = 0L

        /**
         * Null until isTraceEnabled resolves Trace.isTagEnabled by reflection. While null,
         * isTraceEnabled first tries Trace.isEnabled directly; once set, that direct call is
         * skipped and every check goes through this cached Method.
         */
        @JvmField
        var isTagEnabledMethod: Method? = null

        @JvmStatic
        fun cubeRootApprox(f: Float): Float {
            // initial guess from the bit pattern, refined by two Newton steps
            val bits = ((java.lang.Float.floatToRawIntBits(f).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
            var y = java.lang.Float.intBitsToFloat(bits)
            // Each line is one Newton step for y³ = f, because y − (y³ − f)/(3y²) equals y − (y −
            // f/y²)/3; multiplying by 0.33333334f takes the place of dividing by 3.
            y = y - (y - f / (y * y)) * 0.33333334f
            return y - (y - f / (y * y)) * 0.33333334f
        }

        /**
         * Formats whole minutes only, with two shapes: below one hour "N min", otherwise hours
         * followed by two-digit minutes.
         */
        @JvmStatic
        fun formatDuration(totalSeconds: Int): String {
            // Negative input clamps to 0 and leftover seconds are dropped by integer division, so
            // -5 gives "0 min" and 119 gives "1 min".
            val minutes = (if (totalSeconds < 0) 0 else totalSeconds) / 60
            val builder = StringBuilder()
            if (minutes < 60) {
                builder.append(minutes).append(" min")
            } else {
                // From 60 minutes on: 3725 s is 62 min, giving "1 h 02"; 3600 s gives "1 h 00".
                // padStart keeps the minutes at two digits.
                builder.append(minutes / 60).append(" h ")
                    .append(java.lang.String.valueOf(minutes % 60).padStart(2, '0'))
            }
            return builder.toString()
        }

        /**
         * Each colour helper picks one of two packed values by the result of isSystemInDarkTheme()
         * and passes it through Color.
         */
        @Composable
        @JvmStatic
        @JvmName("errorColor")
        fun errorColor(): Color = Color(if (isSystemInDarkTheme())
            4294937216L else 4289995544L)

        @Composable
        @JvmStatic
        @JvmName("backgroundColor")
        fun backgroundColor(): Color = Color(if (isSystemInDarkTheme()) 4279179042L else 4294966261L)

        /**
         * Unlike the other helpers it returns one value in both themes; the isSystemInDarkTheme()
         * result is discarded. The value equals accentColor's light-theme value.
         */
        @Composable
        @JvmStatic
        @JvmName("neutralColor")
        fun neutralColor(): Color {
            isSystemInDarkTheme()
            return Color(4284234240L)
        }

        @Composable
        @JvmStatic
        @JvmName("accentColor")
        fun accentColor(): Color = Color(if (isSystemInDarkTheme()) 4294956426L else 4284234240L)

        /**
         * ParentAdvice and the not-done state of PermissionItem use this same pair inline,
         * selected there by j0.c_2.F(composer) rather than by calling this helper.
         */
        @Composable
        @JvmStatic
        @JvmName("cardColor")
        fun cardColor(): Color = Color(if (isSystemInDarkTheme()) 4280035902L else 4293849590L)

        /**
         * The same pair is inlined for the title, body and heading texts in ParentAdvice,
         * PermissionChecklist and PermissionItem.
         */
        @Composable
        @JvmStatic
        @JvmName("inkColor")
        fun inkColor(): Color = Color(if (isSystemInDarkTheme())
            4293324279L else 4280236639L)

        /**
         * The same pair is inlined for the checklist subtitle and the finish-later hint.
         */
        @Composable
        @JvmStatic
        @JvmName("mutedInkColor")
        fun mutedInkColor(): Color = Color(if (isSystemInDarkTheme()) 4289246149L else 4284179573L)

        /**
         * Walks the chain from node.A_3.f_2 along .k and returns the first SemanticsModifierNode that
         * merges descendant semantics, or null. The first link must exist (it is dereferenced with !!).
         */
        @JvmStatic
        fun findFirstNodeOfType(node: r0.D_2): SemanticsModifierNode? {
            var current: T.n_2? = node.A_3.f_2
            var found: T.n_2? = null
            // If bit 8 is clear in the first node's i, the loop never runs and the result is null;
            // the !! means node.A_3.f_2 must not be null.
            if ((current!!.i and 8) != 0) {
                outer@ while (current != null) {
                    // Only nodes whose h has bit 8 are searched; others are passed over while the
                    // walk goes on along k.
                    if ((current.h and 8) != 0) {
                        var cur: T.n_2? = current
                        var nodes: J.d_2? = null
                        while (cur != null) {
                            if (cur is SemanticsModifierNode) {
                                // A SemanticsModifierNode that does not merge descendants is not
                                // returned; the search moves on to the candidate that
                                // r0.f.f(nodes) yields.
                                if (cur.shouldMergeDescendantSemantics) {
                                    found = cur
                                    break@outer
                                }
                            } else if ((cur.h and 8) != 0 && cur is r0.m_2) {
                                var delegate: T.n_2? = cur.t
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.h and 8) != 0) {
                                        // With one matching delegate, cur becomes that delegate
                                        // and nothing is buffered. From the second match on, the
                                        // earlier match and each later one go to nodes.b, and
                                        // nodes is created on first need with a 16-slot array.
                                        count++
                                        if (count == 1) {
                                            cur = delegate
                                        } else {
                                            if (nodes == null)
                                                nodes = J.d_2(arrayOfNulls<T.n_2>(16))
                                            if (cur != null) {
                                                nodes.b(cur)
                                                cur = null
                                            }
                                            nodes.b(delegate)
                                        }
                                    }
                                    delegate = delegate.k
                                }
                                // count == 1 means cur already holds the single match, so the
                                // inner loop restarts on it; with zero or several matches the next
                                // cur comes from r0.f.f(nodes).
                                if (count == 1)
                                    continue
                            }
                            cur = r0.f.f(nodes)
                        }
                    }
                    // The walk ends at the first node whose i lacks bit 8, after that node itself
                    // has been searched.
                    if ((current.i and 8) == 0)
                        break
                    current = current.k
                }
            }
            return found as SemanticsModifierNode?
        }

        /**
         * Accepts only 0 and 1 and returns the value plus one; any other input throws
         * IllegalArgumentException naming BackoffPolicy.
         */
        @JvmStatic
        fun toBackoffPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
        }

        /**
         * 0 to 4 map to 1 to 5. 5 maps to 6 only when SDK_INT is 30 or more; on older systems it
         * throws with the same message as an out-of-range value.
         */
        @JvmStatic
        fun toNetworkType(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> if (Build.VERSION.SDK_INT >= 30) 6 else throw IllegalArgumentException("Could not convert $value to NetworkType")
            else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
        }

        /**
         * Same 0 → 1, 1 → 2 shape as toBackoffPolicy; other inputs throw with OutOfQuotaPolicy in
         * the message.
         */
        @JvmStatic
        fun toOutOfQuotaPolicy(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            else -> throw IllegalArgumentException("Could not convert $value to OutOfQuotaPolicy")
        }

        /**
         * 0 to 5 map to 1 to 6, e.g. toWorkState(3) returns 4; 6 or any negative value throws.
         */
        @JvmStatic
        fun toWorkState(value: Int): Int = when (value) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> throw IllegalArgumentException("Could not convert $value to State")
        }

        /**
         * Any continuation other than Q2.c_2 is returned unchanged. For a Q2.c_2 the result is
         * cached in its h field, so the context is consulted on the first call only and later
         * calls return the same object.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val impl = continuation as? Q2.c_2 ?: return continuation
            var result = impl.h
            if (result == null) {
                val interceptor = impl.context[ContinuationInterceptor]
                // With no ContinuationInterceptor in the context the continuation itself is
                // cached; otherwise the interceptor must be a j3.r_2, or the cast throws
                // ClassCastException.
                result = if (interceptor != null) o3.f(interceptor as j3.r_2, impl) else impl
                impl.h = result
            }
            return result
        }

        /**
         * Answers whether app tracing is on, preferring the direct Trace.isEnabled call and
         * falling back to reflection on Trace.isTagEnabled.
         */
        @JvmStatic
        fun isTraceEnabled(): Boolean {
            // Trace.isEnabled exists only from API 29; on older systems the call throws
            // NoSuchMethodError or NoClassDefFoundError, which are swallowed so control falls
            // through to the reflective path.
            try {
                if (isTagEnabledMethod == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
            } catch (e: NoClassDefFoundError) {
            }

            return try {
                // The tag and the Method are looked up once and kept in the companion fields;
                // afterwards isTagEnabledMethod is non-null, so the first try block no longer
                // returns and this lookup is skipped.
                if (isTagEnabledMethod == null) {
                    appTraceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java
                        .getMethod("isTagEnabled", Long::class.javaPrimitiveType)
                }
                isTagEnabledMethod!!.invoke(null, appTraceTag) as Boolean
            } catch (e: Exception) {
                // An exception thrown inside isTagEnabled itself is rethrown, a RuntimeException
                // as is and any other cause wrapped in RuntimeException. Lookup or access failures
                // are logged and reported as false.
                if (e is InvocationTargetException) {
                    val cause = e.cause
                    if (cause is RuntimeException) {
                        throw cause
                    } else {
                        throw RuntimeException(cause)
                    }
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e)
                false
            }
        }

        /**
         * Both checks mask with the same constant and compare with the same pattern, so for any
         * input exactly one of isSizeSpecified and isSizeUnspecified is true.
         */
        @JvmStatic
        fun isSizeSpecified(packed: Long): Boolean = (packed and 9223372034707292159L) != 9205357640488583168L

        @JvmStatic
        fun isSizeUnspecified(packed: Long): Boolean = (packed and 9223372034707292159L) == 9205357640488583168L

        @JvmStatic
        fun isSpaceOrWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

        /**
         * fraction 0 gives start and 1 gives stop; lerp(10f, 20f, 0.25f) = 0.75·10 + 0.25·20 =
         * 12.5. Fractions outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

        /**
         * Takes fraction first, unlike lerp. The step is rounded with Math.round on a double:
         * lerpInt(0.25f, 0, 10) = 0 + round(2.5) = 3, and lerpInt(0.25f, 10, 0) = 10 + round(-2.5)
         * = 8.
         */
        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int =
            start + Math.round((stop - start).toDouble() * fraction).toInt()

        /**
         * Reads every remaining row from the cursor's current position. The cursor must expose id,
         * seq, from and to columns, as the indexes are used without a -1 check, and it is left
         * open for its owner to close.
         */
        @JvmStatic
        fun readForeignKeyInfo(cursor: Cursor): List<o1.c_2> {
            val idColumnIndex = cursor.getColumnIndex("id")
            val seqColumnIndex = cursor.getColumnIndex("seq")
            val fromColumnIndex = cursor.getColumnIndex("from")
            val toColumnIndex = cursor.getColumnIndex("to")

            val foreignKeys = buildList<o1.c_2>(10) {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(idColumnIndex)
                    val seq = cursor.getInt(seqColumnIndex)
                    val from = cursor.getString(fromColumnIndex)
                    val to = cursor.getString(toColumnIndex)

                    add(o1.c_2(id, seq, from, to))
                }
            }

            // sorted() relies on o1.c_2's own Comparable order, so the order in which the cursor
            // returns rows does not affect the result.
            return foreignKeys.sorted()
        }

        @JvmStatic
        fun readIndexInfo(db: s1.b_2, name: String, unique: Boolean): o1.d_2? {
            // use closes the cursor on every exit, including the early return null, which leaves
            // the whole function because use is inline.
            return db.o("PRAGMA index_xinfo(`$name`)").use { cursor ->
                val seqnoColumnIndex = cursor.getColumnIndex("seqno")
                val cidColumnIndex = cursor.getColumnIndex("cid")
                val nameColumnIndex = cursor.getColumnIndex("name")
                val descColumnIndex = cursor.getColumnIndex("desc")
                // If any of the four expected columns is absent, getColumnIndex returns -1 and the
                // result is null rather than a partial description.
                if (seqnoColumnIndex == -1 || cidColumnIndex == -1 || nameColumnIndex == -1 || descColumnIndex == -1) {
                    return null
                }

                // Both maps are keyed by seqno, so columns and orders come out in index position
                // order and stay aligned whatever order the rows arrive in.
                val columnsMap = TreeMap<Int, String>()
                val ordersMap = TreeMap<Int, String>()
                while (cursor.moveToNext()) {
                    // SQLite reports cid -1 for the rowid and -2 for expression columns; those
                    // rows are skipped, so only rows tied to a real table column are kept.
                    if (cursor.getInt(cidColumnIndex) < 0) {
                        continue
                    }
                    val seqno = cursor.getInt(seqnoColumnIndex)
                    val columnName = cursor.getString(nameColumnIndex)
                    // Any desc value above 0 counts as descending: 1 gives "DESC", 0 gives "ASC".
                    val order = if (cursor.getInt(descColumnIndex) > 0) "DESC" else "ASC"
                    columnsMap[seqno] = columnName
                    ordersMap[seqno] = order
                }
                val columns = columnsMap.values.toList()
                val orders = ordersMap.values.toList()
                o1.d_2(name, unique, columns, orders)
            }
        }

        /**
         * Keeps one initializer lambda in the composer's slots and hands it, with
         * ScrollState.Saver and an empty input array, to y1.s_2.p0; the returned value is cast to
         * ScrollState.
         */
        @JvmStatic
        fun rememberColumnScrollState(composer: Composer): ScrollState {
            val noInputs = arrayOfNulls<Any>(0)
            val saverFactory = ScrollState.Saver
            // changed(0) stores and compares the constant 0, so it can be true only on the first
            // composition; after that the remembered lambda is reused and rebuilt only if its slot
            // is empty.
            val invalid = composer.changed(0)
            var slot = composer.rememberedValue()
            if (invalid || slot == Composer.Empty) {
                slot = { ScrollState(0) }
                composer.updateRememberedValue(slot)
            }
            @Suppress("UNCHECKED_CAST")
            return y1.s_2.p0(noInputs, saverFactory, slot as () -> Any?, composer, 0, 4) as ScrollState
        }

        /**
         * Emits a padded, rounded card column holding the fixed title "Conseil" and a fixed body
         * text. Both strings are constants, so the change tracking here only decides whether the
         * whole group can be skipped.
         */
        @JvmStatic
        fun ParentAdvice(changed: Int, composer: Composer) {
            composer.startRestartGroup(-1532783574)
            // Slot 0 (bits 1–3) holds the title's state and slot 1 (bits 4–6) the body's; when the
            // caller has already set a slot, its bits are trusted and no comparison is made.
            val titleChanges = if ((changed and 6) == 0) {
                (if (composer.changed("Conseil")) 4 else 2) or changed
            } else {
                changed
            }
            val dirty = if ((changed and 0x30) == 0) {
                titleChanges or (if (composer.changed("Sur Android, vous pouvez compl\u00e9ter avec Google Family Link : bloquer l\u2019installation d\u2019applications et les achats, et emp\u00eacher d\u2019ajouter un autre compte.")) 32 else 16)
            } else {
                titleChanges
            }
            // Skips when force bit 0 is clear and both slots report unchanged (bits 1 and 4 set).
            // PermissionChecklist passes 54 = 0b110110: both slots are non-zero, so nothing is
            // compared, and 54 and 0x13 = 18, so the group is skipped whenever the composer is
            // skipping.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The background value pair is the one cardColor returns.
                val modifier = Modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(20.dp)).background(
                    Color(if (j0.c_2.F(composer)) 4280035902L else 4293849590L),
                    RectangleShape
                ).padding(16.dp)
                val measurePolicy = r.t_2.a(Arrangement.spacedBy(4.dp), Alignment.Start, composer, 6)
                val keyHash = composer.compoundKeyHash
                val compositionLocal = composer.currentCompositionLocalMap
                val materialized = T.a_2.d(composer, modifier)
                val factory = r0.i_2.b
                // createNode runs only while the composer inserts this spot for the first time; on
                // recomposition useNode reattaches to the existing node. The node opened here is
                // closed by endNode at the end of the branch.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.O(composer, r0.i_2.e, measurePolicy)
                H.d_2.O(composer, r0.i_2.d, compositionLocal)
                val setKeyHash = r0.i_2.f
                // The key hash goes through k_2.r only on insertion or when it differs from the
                // value the composer holds, so an unchanged recomposition skips that call.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    k_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                H.d_2.O(composer, r0.i_2.c, materialized)
                val titleSize = 20.sp
                val titleWeight = FontWeight.SemiBold
                // (dirty and 0xe) forwards the title's own change bits as the first argument's
                // bits.
                E.i1_2.b(
                    "Conseil",
                    null,
                    if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L),
                    titleSize,
                    null,
                    titleWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    (dirty and 0xe) or 0x30c00,
                    0,
                    131026
                )
                val bodySize = 20.sp
                // (dirty shr 3) and 0xe moves the body's bits from slot 1 down to slot 0.
                E.i1_2.b(
                    "Sur Android, vous pouvez compl\u00e9ter avec Google Family Link : bloquer l\u2019installation d\u2019applications et les achats, et emp\u00eacher d\u2019ajouter un autre compte.",
                    null,
                    if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L),
                    bodySize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    ((dirty shr 3) and 0xe) or 0xc00,
                    0,
                    131058
                )
                composer.endNode()
            }
            // endRestartGroup may return null, hence the ?.; otherwise ParentAdviceContent is
            // registered with the original changed value so a restart re-enters with the same
            // flags.
            composer.endRestartGroup()?.updateScope(ParentAdviceContent(changed) as (Composer, Int) -> Unit)
        }

        /**
         * Zero arguments return the shared EmptySet and one returns an immutable singleton. More
         * use a LinkedHashSet: order is kept and repeats collapse, so setOf(b, a, b) iterates b
         * then a.
         */
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> = when (elements.size) {
            0 -> emptySet()
            1 -> Collections.singleton(elements[0])
            else -> elements.toCollection(LinkedHashSet<Any?>(elements.size))
        }

        /**
         * high fills the upper 32 bits and low the lower 32. The mask stops a negative low from
         * sign-extending over the high half: packInts(1, -1) = 0x1_FFFF_FFFF, while without it the
         * result would be -1.
         */
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            val highAsLong = high.toLong() shl 32
            val lowAsLong = low.toLong() and 0xFFFFFFFFL
            return highAsLong or lowAsLong
        }

        /**
         * Splits a value packed as by packInts: shr 32 then toInt gives the upper half, toInt
         * alone the lower half, each keeping its sign; they go to I3.d_2.c as width then height.
         */
        @JvmStatic
        fun unpackSize(packed: Long): Long {
            val widthPx = (packed shr 32).toInt()
            val heightPx = packed.toInt()
            return I3.d_2.c(widthPx, heightPx)
        }

        /**
         * 确保在主线程调用
         */
        @JvmStatic
        fun ensureMainThread() {
            // Looper.myLooper() is null on a thread without a looper, so such threads throw as
            // well.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw IllegalStateException("Must be called from the main thread.")
            }
        }

        /*
         * This method return a long since the return type must be able to hold 2 integers that
         * require 64 bits.
         */
        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            // Bitwise float representation is used
            val v1AsBits = java.lang.Float.floatToRawIntBits(val1).toLong() shl 32
            // The mask matters for a negative val2: its sign bit would make toLong fill the upper
            // 32 bits with ones, overwriting val1's bits in the or.
            val v2AsBits = java.lang.Float.floatToRawIntBits(val2).toLong() and 0xFFFFFFFF

            return v1AsBits or v2AsBits
        }

        /**
         * PermissionChecklist applies padding after this, so the padding lies inside the scrolled
         * content rather than around the viewport.
         */
        @JvmStatic
        fun scroll(modifier: Modifier, state: ScrollState): Modifier =
            modifier.verticalScroll(state)

        /**
         * Builds the one-time setup screen: a scrolling centred column with a header, one
         * PermissionItem per permission, the parent-code row, the advice card, the finish button
         * and, while accessibility or device admin is missing, a reminder line.
         */
        @JvmStatic
        fun PermissionChecklist(
            status: DeviceStatus,
            parentCodeSet: Boolean,
            onAccessibility: () -> Unit,
            onDeviceAdmin: () -> Unit,
            onDateSettings: () -> Unit,
            onDone: () -> Unit,
            onExtra: (() -> Unit)?,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(184910473)
            // Each parameter owns three bits of dirty from bit 1 up, in order status,
            // parentCodeSet, onAccessibility, onDeviceAdmin, onDateSettings, onDone, onExtra. A
            // slot is compared only when the caller left it at 0; a changed value sets the higher
            // bit of the pair (4, 32, 256, …), an unchanged one the lower (2, 16, 128, …).
            var dirty = if ((changed and 6) == 0) (if (composer.changed(status)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(parentCodeSet)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAccessibility)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDeviceAdmin)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDateSettings)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDone)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onExtra)) 1048576 else 524288)
            }
            // 0x92493 selects bit 0 and the low bit of each of the seven slots; 599186 is that
            // mask without bit 0, so the body is skipped only when nothing is forced and all seven
            // parameters report unchanged.
            if ((dirty and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier =
                    scroll(Modifier.fillMaxSize(), rememberColumnScrollState(composer)).padding(24.dp)
                val horizontally = Alignment.CenterHorizontally
                val measurePolicy = r.t_2.a(Arrangement.spacedBy(14.dp), horizontally, composer, 54)
                val keyHash = composer.compoundKeyHash
                val compositionLocal = composer.currentCompositionLocalMap
                val materialized = T.a_2.d(composer, modifier)
                val factory = r0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.O(composer, r0.i_2.e, measurePolicy)
                H.d_2.O(composer, r0.i_2.d, compositionLocal)
                val setKeyHash = r0.i_2.f
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    k_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                H.d_2.O(composer, r0.i_2.c, materialized)
                E.i1_2.b(
                    "\ud83d\udee1\ufe0f",
                    null,
                    Color.Unspecified,
                    56.sp,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3078,
                    0,
                    131062
                )
                val titleFont = AppFonts.display
                val titleWeight = FontWeight.ExtraBold
                val titleSize = 32.sp
                E.i1_2.b(
                    "S\u00e9curiser le t\u00e9l\u00e9phone",
                    null,
                    Color(if (j0.c_2.F(composer)) 4293324279L else 4280236639L),
                    titleSize,
                    null,
                    titleWeight,
                    titleFont,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    130450
                )
                val subtitleSize = 20.sp
                E.i1_2.b(
                    "\u00c0 faire par un parent, une seule fois.",
                    null,
                    if (j0.c_2.F(composer)) Color(4289246149L) else Color(4284179573L),
                    subtitleSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3078,
                    0,
                    130546
                )
                // The shift moves onAccessibility's bits 7–9 into bits 16–18, PermissionItem's
                // onAction slot. 0x61b6 marks number, title, description and actionLabel as static
                // literals and leaves done at 0, so PermissionItem compares it itself.
                PermissionItem(
                    1,
                    "Service d\u2019accessibilit\u00e9",
                    "Compte le temps d\u2019\u00e9cran et affiche la pause.",
                    status.accessibility,
                    "Ouvrir les r\u00e9glages",
                    onAccessibility,
                    composer,
                    ((dirty shl 9) and 0x70000) or 0x61b6
                )
                // dirty shl 6 moves onDeviceAdmin from bits 10–12 to 16–18 here, and later moves
                // parentCodeSet from bits 4–6 into bits 10–12, the done slot of the parent-code
                // row.
                val shifted = dirty shl 6
                PermissionItem(
                    2,
                    "Administrateur de l\u2019appareil",
                    "Emp\u00eache la d\u00e9sinstallation. Il n\u2019a aucun autre pouvoir.",
                    status.deviceAdmin,
                    "Activer",
                    onDeviceAdmin,
                    composer,
                    (shifted and 0x70000) or 0x61b6
                )
                // shl 3 lifts onDateSettings from bits 13–15 to onAction's bits 16–18.
                PermissionItem(
                    3,
                    "Date et heure automatiques",
                    "\u00c9vite que l\u2019horloge du t\u00e9l\u00e9phone soit chang\u00e9e.",
                    status.autoTime,
                    "Ouvrir les r\u00e9glages",
                    onDateSettings,
                    composer,
                    ((dirty shl 3) and 0x70000) or 0x61b6
                )
                // The replaceable group is opened whether or not onExtra is null, so the slots
                // after it keep their positions when the optional row appears or disappears.
                composer.startReplaceableGroup(-1840116618)
                if (onExtra != null) {
                    // shr 3 brings onExtra down from bits 19–21 to onAction's bits 16–18.
                    PermissionItem(
                        4,
                        "Alarmes et rappels",
                        "Les r\u00e9veils des t\u00e2ches sonnent \u00e0 l\u2019heure, m\u00eame t\u00e9l\u00e9phone en veille.",
                        status.exactAlarms,
                        "Autoriser",
                        onExtra,
                        composer,
                        ((dirty shr 3) and 0x70000) or 0x61b6
                    )
                }
                composer.endReplaceableGroup()
                // The parent-code row is numbered after the last permission row: 5 when the alarm
                // row is shown, otherwise 4.
                val index = if (onExtra != null) 5 else 4
                composer.startReplaceableGroup(-1840105427)
                // Remembered with no key, so the same ClockValueProvider instance is kept for the
                // screen's lifetime.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Empty) {
                    rememberedValue = ClockValueProvider(9)
                    composer.updateRememberedValue(rememberedValue)
                }
                @Suppress("UNCHECKED_CAST")
                val parentCode = rememberedValue as () -> Unit
                composer.endReplaceableGroup()
                // actionLabel is null, so PermissionItem shows no button for this row. 0x361b0
                // marks title, description, actionLabel and onAction as static and leaves number
                // at 0 because index varies; parentCodeSet's bits reach the done slot through
                // shifted.
                PermissionItem(
                    index,
                    "Code parent",
                    "\u00c0 d\u00e9finir dans l\u2019application parent (onglet Appareils de l\u2019enfant).",
                    parentCodeSet,
                    null,
                    parentCode,
                    composer,
                    (shifted and 0x1c00) or 0x361b0
                )
                ParentAdvice(54, composer)
                r.e_2.a(composer, Modifier.height(4.dp))
                // (dirty shr 15) and 0xe moves onDone's bits from slot 5 into the button's slot
                // 0.
                E.v0_2.b(
                    onDone,
                    Modifier.fillMaxWidth(1.0f).heightIn(
                        72.dp,
                        Dp.Unspecified
                    ),
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    P.f.b(
                        -1618436893,
                        ButtonContentLambda(4, status),
                        composer
                    ),
                    composer,
                    ((dirty shr 15) and 0xe) or 0x30000030,
                    508
                )
                composer.startReplaceableGroup(-1840091505)
                // The reminder depends only on accessibility and device admin; auto time, alarms
                // and the parent code do not affect it.
                if (!status.accessibility || !status.deviceAdmin) {
                    val hintSize = 20.sp
                    E.i1_2.b(
                        "Vous pourrez terminer plus tard depuis l\u2019onglet \u00ab Mon temps \u00bb.",
                        null,
                        if (j0.c_2.F(composer)) Color(4289246149L) else Color(4284179573L),
                        hintSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        130546
                    )
                }
                composer.endReplaceableGroup()

                composer.endNode()
            }
            // The restart lambda captures every argument and the original changed, so a
            // state-driven restart redraws with the same inputs.
            composer.endRestartGroup()?.updateScope(
                PermissionChecklistContent(
                    status,
                    parentCodeSet,
                    onAccessibility,
                    onDeviceAdmin,
                    onDateSettings,
                    onDone,
                    onExtra,
                    changed
                ) as (Composer, Int) -> Unit
            )
        }

        /**
         * Wraps completion in P2.d_2 when its context is EmptyCoroutineContext and in P2.e_2 with
         * that context otherwise, then calls block directly with value and the wrapper, returning
         * block's result unchanged.
         */
        @JvmStatic
        fun runInContext(
            block: (Any?, Continuation<Any?>) -> Any?,
            value: Any?,
            completion: Continuation<Any?>
        ): Any? {
            val context = completion.context
            val continuation = if (context === EmptyCoroutineContext)
                P2.d_2(completion) else P2.e_2(completion, context)
            return block.invoke(value, continuation)
        }

        /**
         * Same chain walk as findFirstNodeOfType, but it takes the first SemanticsModifierNode, merging
         * or not. It throws if none is found or node.o() is null.
         */
        @JvmStatic
        fun createSemanticsNode(node: r0.D_2, mergingEnabled: Boolean): y0.o_2 {
            var current: T.n_2? = node.A_3.f_2
            var found: T.n_2? = null
            if ((current!!.i and 8) != 0) {
                outer@ while (current != null) {
                    if ((current.h and 8) != 0) {
                        var cur: T.n_2? = current
                        var nodes: J.d_2? = null
                        while (cur != null) {
                            // Unlike findFirstNodeOfType, any SemanticsModifierNode ends the walk
                            // here, whether or not it merges descendants.
                            if (cur is SemanticsModifierNode) {
                                found = cur
                                break@outer
                            }
                            if ((cur.h and 8) != 0 && cur is r0.m_2) {
                                var delegate: T.n_2? = cur.t
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.h and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            cur = delegate
                                        } else {
                                            if (nodes == null)
                                                nodes = J.d_2(arrayOfNulls<T.n_2>(16))
                                            if (cur != null) {
                                                nodes.b(cur)
                                                cur = null
                                            }
                                            nodes.b(delegate)
                                        }
                                    }
                                    delegate = delegate.k
                                }
                                if (count == 1)
                                    continue
                            }
                            cur = r0.f.f(nodes)
                        }
                    }
                    if ((current.i and 8) == 0)
                        break
                    current = current.k
                }
            }
            // found is null when no SemanticsModifierNode is on the chain, and the !! then throws.
            val outerNode = found!!.f_2
            val config = node.o()!!
            return y0.o_2(outerNode, mergingEnabled, node, config)
        }

        /**
         * Wraps content in one layout node built with B.Q_2.a and the given modifier, then invokes
         * content with the composer and its own change bits.
         */
        @JvmStatic
        fun ContentBox(modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-2105228848)
            // modifier takes slot 0 and is compared with changed; content takes slot 1 and is
            // compared by instance.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            // Skips only when neither slot is forced or changed: dirty and 0x13 equals 18 when
            // both report unchanged and bit 0 is clear.
            if ((dirty and 0x13) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val boxPolicy = B.Q_2.a
                val keyHash = composer.compoundKeyHash
                val compositionLocal = composer.currentCompositionLocalMap
                val materialized = T.a_2.d(composer, modifier)
                val factory = r0.i_2.b
                // The net effect is that content.g receives content's own change bits. Bits 4–6 of
                // dirty move to 1–3, then to 7–9, and are read back into 1–3 below.
                val boxChanges = ((((dirty shl 3) and 0x70) or ((dirty shr 3) and 0xe) or 0x180) shl 6 and 0x380) or 6
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.O(composer, r0.i_2.e, boxPolicy)
                H.d_2.O(composer, r0.i_2.d, compositionLocal)
                val setKeyHash = r0.i_2.f
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    k_2.r(keyHash, composer, keyHash, setKeyHash)
                }
                H.d_2.O(composer, r0.i_2.c, materialized)
                // Example: content reported unchanged sets dirty bits 4–6 to 0b001, so
                // content.invoke receives 2; reported changed it receives 4, and static 6.
                content.invoke(composer, (boxChanges shr 6) and 0xe)
                composer.endNode()
            }
            // The restart lambda B.S_2 gets the original changed, not dirty.
            composer.endRestartGroup()?.updateScope(B.S_2(modifier, content, changed, 0))
        }

        /**
         * Draws one checklist card: a row with a mark and the numbered heading, then the
         * description, a status word and, when the item is not done and has an actionLabel, a
         * button that calls onAction.
         */
        @JvmStatic
        fun PermissionItem(
            number: Int,
            title: String,
            description: String,
            done: Boolean,
            actionLabel: String?,
            onAction: () -> Unit,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1137523266)
            // Slots in order are number, title, description, done, actionLabel, onAction, three
            // bits each from bit 1; 0x12493 and 74898 test that nothing is forced and all six
            // report unchanged.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(number)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(description)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(done)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(actionLabel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onAction)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val card = Modifier.fillMaxWidth(1.0f).clip(RoundedCornerShape(20.dp))
                val background: Color
                // Each branch opens a group with its own key, so switching done swaps the group
                // along with its background value; the done state has its own colour pair, the
                // other uses cardColor's pair.
                if (done) {
                    composer.startReplaceableGroup(887227358)
                    background = Color(if (j0.c_2.F(composer)) 4279383601L else 4292736238L)
                } else {
                    composer.startReplaceableGroup(887228377)
                    background = Color(if (j0.c_2.F(composer)) 4280035902L else 4293849590L)
                }
                composer.endReplaceableGroup()
                val modifier = card.background(background, RectangleShape).padding(16.dp)
                val columnPolicy = r.t_2.a(Arrangement.spacedBy(6.dp), Alignment.Start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = T.a_2.d(composer, modifier)
                val factory = r0.i_2.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = r0.i_2.e
                H.d_2.O(composer, setMeasurePolicy, columnPolicy)
                val setLocals = r0.i_2.d
                H.d_2.O(composer, setLocals, columnLocals)
                val setKeyHash = r0.i_2.f
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    k_2.r(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                val setModifier = r0.i_2.c
                H.d_2.O(composer, setModifier, columnModifier)
                val rowPolicy = r.Q_2.a(Arrangement.spacedBy(10.dp), Alignment.CenterVertically, composer, 54)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = T.a_2.d(composer, Modifier)
                // A second node is opened inside the column for the row; its endNode follows the
                // heading, so the description, status and button belong to the column.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                H.d_2.O(composer, setMeasurePolicy, rowPolicy)
                H.d_2.O(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    k_2.r(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                H.d_2.O(composer, setModifier, rowModifier)
                val rowScope = r.T_2.a
                val mark = if (done) "\u2705" else "\u2b1c"
                val markSize = 28.sp
                composer.startReplaceableGroup(-1195590901)
                // 2048 is the changed flag of the done slot (4 shl 9). The semantics block is
                // rebuilt only on first use or when done was compared and found different; a
                // caller that marks done as static (3072) keeps the first block.
                val doneChanged = (dirty and 0x1c00) == 2048
                var semantics = composer.rememberedValue()
                if (doneChanged || semantics == Composer.Empty) {
                    semantics = SemanticsLabelAction(done)
                    composer.updateRememberedValue(semantics)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsBlock = semantics as (Any?) -> Unit
                composer.endReplaceableGroup()
                E.i1_2.b(
                    mark,
                    Modifier.semantics(properties = semanticsBlock),
                    Color.Unspecified,
                    markSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    131060
                )
                // Number 2 with title "Administrateur de l’appareil" gives "2. Administrateur de
                // l’appareil".
                val heading = "$number. $title"
                val headingSize = 22.sp
                val weight = FontWeight.SemiBold
                val headingColor = if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L)
                E.i1_2.b(
                    heading,
                    with(rowScope) { Modifier.weight(1.0f) },
                    headingColor,
                    headingSize,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131024
                )
                // Closes the row node; the following calls add children to the column.
                composer.endNode()
                val descriptionSize = 20.sp
                // (dirty shr 6) and 0xe brings description's bits 7–9 down to the call's first
                // slot.
                E.i1_2.b(
                    description,
                    null,
                    if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L),
                    descriptionSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    ((dirty shr 6) and 0xe) or 0xc00,
                    0,
                    131058
                )
                // The status word follows done: "Fait" when done, "À faire" otherwise.
                val stateLabel = if (done) "Fait" else "\u00c0 faire"
                val stateSize = 20.sp
                E.i1_2.b(
                    stateLabel,
                    null,
                    if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L),
                    stateSize,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131026
                )
                composer.startReplaceableGroup(1864829633)
                // No button when done is true or actionLabel is null; the group is opened either
                // way so the slot layout does not shift.
                if (!done && actionLabel != null) {
                    // (dirty shr 15) and 0xe moves onAction's bits 16–18 into the button's first
                    // slot.
                    E.v0_2.e(
                        onAction,
                        Modifier.heightIn(64.dp, Dp.Unspecified),
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        P.f.b(257840539, OutlinedButtonContent(actionLabel, 1), composer),
                        composer,
                        ((dirty shr 15) and 0xe) or 0x30000030,
                        508
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
            }
            // Registers PermissionItemBlock with every argument and the original changed so a
            // restart redraws the same card.
            composer.endRestartGroup()?.updateScope(
                PermissionItemBlock(number, title, description, done, actionLabel, onAction, changed) as (Composer, Int) -> Unit
            )
        }

        /**
         * Suspends until the producer's channel is closed or the coroutine is cancelled, then runs
         * block in either case through finally.
         */
        @JvmStatic
        suspend fun awaitChannelClose(scope: ProducerScope<*>, block: () -> Unit) {
            // A producer coroutine is itself the Job of its context, so this throws
            // IllegalStateException when called from any other coroutine.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                // invokeOnClose accepts one handler per channel; a second registration on the same
                // channel throws IllegalStateException.
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block.invoke()
            }
        }

        /**
         * Decodes an int count followed by that many (UTF string, boolean) pairs into x1.c_2
         * entries, keeping insertion order.
         */
        @JvmStatic
        fun readUriTriggers(bytes: ByteArray): LinkedHashSet<x1.c_2> {
            val triggers = LinkedHashSet<x1.c_2>()
            // Empty input returns an empty set without opening any stream.
            if (bytes.isEmpty()) {
                return triggers
            }
            ByteArrayInputStream(bytes).use { inputStream ->
                try {
                    // ObjectInputStream reads a stream header in its constructor, so bytes without
                    // one fail here with an IOException and yield an empty set.
                    ObjectInputStream(inputStream).use { objectStream ->
                        val count = objectStream.readInt()
                        for (index in 0 until count) {
                            val uri = Uri.parse(objectStream.readUTF())
                            val triggered = objectStream.readBoolean()
                            // The flag is passed before the Uri, the reverse of the order they are
                            // read.
                            triggers.add(x1.c_2(triggered, uri))
                        }
                    }
                } catch (e: IOException) {
                    // The exception is only printed; entries added before it stay in the returned
                    // set.
                    e.printStackTrace()
                }
            }
            return triggers
        }

        /**
         * Accepts 2 through 36 inclusive; 1 or 37 throws with the valid range in the message.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
            }
        }

        /**
         * Returns a MutableState that starts at flow.value and is tied, through three remembered
         * objects, to flow, the LifecycleOwner's lifecycle, STARTED and an empty coroutine
         * context.
         */
        @JvmStatic
        fun observeFlowState(flow: StateFlow<*>, composer: Composer): MutableState<Any?> {
            val keys = arrayOfNulls<Any>(4)
            keys[0] = flow
            val owner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
            val minActiveState = Lifecycle.State.STARTED
            val context = EmptyCoroutineContext
            val initial = flow.value
            val lifecycle = owner.lifecycle
            keys[1] = lifecycle
            keys[2] = minActiveState
            keys[3] = context
            // or instead of || evaluates all four changed calls on every composition;
            // short-circuiting would skip some of them and shift the slots read afterwards.
            val invalid = composer.changedInstance(lifecycle) or composer.changed(minActiveState) or
                    composer.changedInstance(context) or composer.changedInstance(flow)
            var collector = composer.rememberedValue()
            // The i1.d_2 object is rebuilt whenever any of those four inputs differs by instance
            // or value.
            if (invalid || collector == Composer.Empty) {
                collector = i1.d_2(lifecycle, minActiveState, context, flow, null)
                composer.updateRememberedValue(collector)
            }
            val producer = collector as Function2<*, *, *>
            var stateSlot = composer.rememberedValue()
            // The state is remembered without a key, so it is created once; a later switch to
            // another flow does not reset it to that flow's value.
            if (stateSlot == Composer.Empty) {
                stateSlot = mutableStateOf(initial, structuralEqualityPolicy())
                composer.updateRememberedValue(stateSlot)
            }
            val result = stateSlot as MutableState<Any?>
            val effectKeys = Arrays.copyOf(keys, 4)
            val producerChanged = composer.changedInstance(producer)
            var task = composer.rememberedValue()
            // H.P0_2 is rebuilt only when the producer instance changes, which happens after the
            // rebuild above.
            if (producerChanged || task == Composer.Empty) {
                task = H.P0_2(producer, result, null)
                composer.updateRememberedValue(task)
            }
            val block = task as Function2<*, *, *>
            val effectContext = composer.applyCoroutineContext
            val allKeys = Arrays.copyOf(effectKeys, effectKeys.size)
            var keysChanged = false
            // All four keys are compared again, one changed call each, to decide whether to store
            // a new H.T_2 for effectContext and block; the loop uses or for the same slot reason.
            for (key in allKeys) {
                keysChanged = keysChanged or composer.changed(key)
            }
            val effect = composer.rememberedValue()
            if (keysChanged || effect == Composer.Empty) {
                composer.updateRememberedValue(H.T_2(effectContext, block))
            }
            return result
        }

        /**
         * Encodes text with the charset named in contentType, or with UTF-8 when contentType is
         * null or names none.
         */
        @JvmStatic
        fun stringBody(text: String, contentType: MediaType?): RequestBody {
            var charset: Charset = Charsets.UTF_8
            var mediaType = contentType
            if (mediaType != null) {
                val declared = mediaType.charset(null)
                // A type without a charset is rebuilt with "; charset=utf-8", so text/plain
                // becomes "text/plain; charset=utf-8"; if that string does not parse, the body
                // carries no media type.
                if (declared == null) {
                    val withCharset = "$mediaType; charset=utf-8"
                    mediaType = try {
                        withCharset.toMediaType()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    // A declared charset is used as is, so the bytes match what the header states.
                    charset = declared
                }
            }
            val bytes = text.toByteArray(charset)
            val length = bytes.size
            checkOffsetAndCount(bytes.size.toLong(), 0, length.toLong())
            return bytes.toRequestBody(mediaType, 0, length)
        }

        /**
         * If block is a Q2.a_2 the continuation comes from block.j(completion, receiver);
         * otherwise block is wrapped in P2.b_2 for an empty context or in P2.c_2 carrying
         * completion's context.
         */
        @JvmStatic
        fun createUnintercepted(
            receiver: Continuation<Any?>,
            completion: Continuation<Any?>,
            block: (Any?, Continuation<Any?>) -> Any?
        ): Continuation<Any?> {
            return if (block is Q2.a_2) {
                block.j(completion, receiver)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) P2.b_2(completion, receiver, block)
                else P2.c_2(completion, context, block, receiver)
            }
        }

        /**
         * Only 16-byte input is accepted; anything else throws. block is left unchanged and a new
         * array is returned.
         */
        @JvmStatic
        fun doubleBlock(block: ByteArray): ByteArray {
            if (block.size != 16) {
                throw IllegalArgumentException("value must be a block.")
            }
            // shift the 128-bit value left by one bit and fold the carry back with 0x87
            val result = ByteArray(16)
            for (index in 0 until 16) {
                // Each byte takes its own low seven bits moved up one, plus the top bit of the
                // next byte as its new bit 0; byte 15 has no next byte and gets only the shift.
                result[index] = ((block[index].toInt() shl 1) and 0xfe).toByte()
                if (index < 15) {
                    result[index] = (((block[index + 1].toInt() shr 7) and 1) or result[index].toInt()).toByte()
                }
            }
            // block[0] is sign-extended by toInt, so shr 7 gives -1 when its top bit is set and 0
            // otherwise; masking with 0x87 turns that into 0x87 or 0, which is xored into the last
            // byte.
            result[15] = (((block[0].toInt() shr 7) and 0x87) xor result[15].toInt()).toByte()
            return result
        }

        /**
         * Acts only below API 28; from 28 on it returns false without touching the view.
         */
        @JvmStatic
        fun preDispatchKeyEvent(view: View, event: KeyEvent): Boolean {
            var handled = false
            if (Build.VERSION.SDK_INT < 28) {
                var tag = view.getTag(androidx.core.R.id.tag_unhandled_key_event_manager) as a1.r_2?
                var reference: WeakReference<*>? = null
                // The holder is created once per view and kept as a tag, so later events on that
                // view reuse it.
                if (tag == null) {
                    tag = a1.r_2()
                    tag.a = null
                    tag.b = null
                    tag.c = null
                    view.setTag(androidx.core.R.id.tag_unhandled_key_event_manager, tag)
                }
                val lastEvent = tag.c
                // An event this holder has already seen returns false at once; only a new event is
                // recorded and looked up.
                if (lastEvent == null || lastEvent.get() !== event) {
                    tag.c = WeakReference(event)
                    if (tag.b == null) {
                        tag.b = SparseArray()
                    }
                    val targets = tag.b
                    // On key up the entry for that key code is removed while being read, so a
                    // later up event of the same key finds nothing; other actions only read the
                    // entry.
                    if (event.action == KeyEvent.ACTION_UP) {
                        val index = targets.indexOfKey(event.keyCode)
                        if (index >= 0) {
                            reference = targets.valueAt(index) as WeakReference<*>
                            targets.removeAt(index)
                        }
                    }
                    if (reference == null) {
                        reference = targets.get(event.keyCode) as WeakReference<*>?
                    }
                    // handled becomes true whenever an entry was found, even if its view has been
                    // collected or is detached.
                    if (reference != null) {
                        val target = reference.get() as View?
                        if (target != null && target.isAttachedToWindow) {
                            val listeners = target.getTag(androidx.core.R.id.tag_unhandled_key_listeners) as ArrayList<*>?
                            if (listeners != null) {
                                val last = listeners.size - 1
                                if (last >= 0) {
                                    // a stored listener cannot be dispatched here
                                    listeners[last]!!
                                    throw ClassCastException()
                                }
                            }
                        }
                        handled = true
                    }
                }
            }
            return handled
        }

        /**
         * Only "a_faire" is ever changed: it becomes "en_attente" when task.id is in pendingIds;
         * any other status, or an id not in the set, is returned as is.
         */
        @JvmStatic
        fun effectiveStatus(task: TaskItem, pendingIds: Set<*>): String {
            val status = task.status
            return if (status == "a_faire" && pendingIds.contains(task.id)) "en_attente" else status
        }

        /**
         * Matching is exact and case-sensitive, and unknown keys fall to the last branch. Several
         * keys share a result: assiette, couverts and assiettes; pyjama and vetements; sac and
         * cartable; lune and etoile-lune; chien and patte; panier and linge; gouter and bol; lit
         * and chambre.
         */
        @JvmStatic
        fun iconEmoji(icon: String): String = when (icon) {
            "ballon" -> "\u26bd"
            "cadeau" -> "\ud83c\udf81"
            "cahier" -> "\ud83d\udcd3"
            "douche" -> "\ud83d\udebf"
            "gouter" -> "\ud83e\udd63"
            "jouets" -> "\ud83e\uddf8"
            "lavabo" -> "\ud83d\udeb0"
            "famille" -> "\ud83d\udc68\u200d\ud83d\udc69\u200d\ud83d\udc67"
            "brosse-a-dents" -> "\ud83e\udea5"
            "panier" -> "\ud83e\uddfa"
            "peigne" -> "\ud83d\udc87"
            "plante" -> "\ud83c\udf31"
            "pyjama" -> "\ud83d\udc55"
            "fenetre" -> "\ud83e\ude9f"
            "assiette" -> "\ud83c\udf7d\ufe0f"
            "couverts" -> "\ud83c\udf7d\ufe0f"
            "vetements" -> "\ud83d\udc55"
            "bol" -> "\ud83e\udd63"
            "lit" -> "\ud83d\udecf\ufe0f"
            "sac" -> "\ud83c\udf92"
            "film" -> "\ud83c\udfac"
            "lune" -> "\ud83c\udf19"
            "parc" -> "\ud83c\udf33"
            "cartable" -> "\ud83c\udf92"
            "chien" -> "\ud83d\udc36"
            "coeur" -> "\ud83d\udc9b"
            "diner" -> "\ud83c\udf5d"
            "ecran" -> "\ud83d\udcfa"
            "evier" -> "\ud83e\uddfc"
            "glace" -> "\ud83c\udf66"
            "linge" -> "\ud83e\uddfa"
            "livre" -> "\ud83d\udcda"
            "patte" -> "\ud83d\udc36"
            "aspirateur" -> "\ud83e\uddf9"
            "voiture" -> "\ud83d\ude97"
            "chambre" -> "\ud83d\udecf\ufe0f"
            "telephone" -> "\ud83d\udcf1"
            "poubelle" -> "\ud83d\uddd1\ufe0f"
            "console" -> "\ud83c\udfae"
            "courses" -> "\ud83d\uded2"
            "cuisine" -> "\ud83c\udf73"
            "musique" -> "\ud83c\udfb5"
            "assiettes" -> "\ud83c\udf7d\ufe0f"
            "etoile-lune" -> "\ud83c\udf19"
            else -> "\u2b50"
        }

        /**
         * Compares exactly first. With ignoreCase it compares the upper-case forms, then the
         * lower-case forms of those, which also matches pairs whose upper-case forms differ but
         * whose lower-case forms agree; charEquals('a', 'A', true) succeeds at the upper-case
         * test, and with ignoreCase false only identical chars match.
         */
        @JvmStatic
        fun charEquals(c: Char, other: Char, ignoreCase: Boolean): Boolean {
            if (c == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val upper = Character.toUpperCase(c)
            val otherUpper = Character.toUpperCase(other)
            return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun sameValue(first: Int, second: Int): Boolean = first == second
    }
}
