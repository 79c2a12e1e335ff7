/*
 * Shows a Compose screen where a parent code is typed, and closes itself when the prompt is
 * cancelled. PinScreen keeps four snapshot states across recompositions: the recovery mode flag,
 * the typed text, the submitting flag and the error message. It hands these states to the submit,
 * value-change and toggle callbacks it remembers, so the callbacks and the screen read and write
 * the same objects. Recovery mode sets an eight-digit field and recovery wording, otherwise the
 * field takes four digits. The tamper flag changes the instruction text and makes cancel open the
 * home screen. onStart and onStop raise and clear a pinPromptShown flag on the shared app
 * container.
 */
package fr.solvovan.child

import app.ui.AppServices
import app.ui.ListenerHolder
import app.ui.ButtonContentLambda
import app.ui.ContentLambda
import app.ui.FocusAction
import app.ui.PinSubmitAction
import app.ui.PinContentLambda
import app.ui.PinActions
import app.ui.LifecycleEffect
import app.ui.SupplierLambda

import E.i1_2
import E.v0_2

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import H.y_2

import app.theme.AppFonts

import P.f

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import androidx.compose.ui.graphics.Color

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

import r.t_2
import androidx.compose.ui.layout.MeasurePolicy

import r0.i_2

import family.setup.SetupScreens

import androidx.compose.ui.unit.sp

/**
 * Ecran de saisie du code parent (ou du code de secours de 8 chiffres).
 */
class PinActivity : ComponentActivity() {

    /**
     * Whether the prompt was opened on a tamper attempt (the "tamper" extra). Computed on first
     * read, then fixed for the life of the activity. Both cancel() and the
     * instruction text read it.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val fromTamper: Lazy<Boolean> = lazy(SupplierLambda(2, this) as () -> Boolean)

    /** Abandonne la saisie ; revient a l'ecran d'accueil quand [fromTamper] est vrai. */
    fun cancel() {
        // The caller always sees the prompt as abandoned, whether or not
        // the home screen is opened.
        setResult(RESULT_CANCELED)
        // Reading value here may be the first read, which runs the supplier once; the instruction
        // text in PinScreen later reuses the same cached answer.
        if (fromTamper.value) {
            // Opened on a tamper, the home screen is launched so leaving the prompt does not
            // drop the user back into the task beneath it. NEW_TASK lets it start as its own task.
            startActivity(
                Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // finish comes last so the RESULT_CANCELED set above is the result delivered when the
        // activity closes, in both branches.
        finish()
    }

    /**
     * Builds the prompt: lock icon, title, instructions, code field, optional error, mode toggle
     * and cancel button. Each state and callback below is created only when the value read back
     * equals Composer.Empty, then stored with updateRememberedValue, so later passes reuse the same object.
     */
    @OptIn(InternalComposeApi::class)
    fun PinScreen(changed: Int, composer: Composer) {
        // Opens the restart group closed by endRestartGroup at the end, which lets Compose rerun
        // this method on its own when state read inside it changes.
        composer.startRestartGroup(-1330730566)
        // Builds the dirty flags for the one parameter, this activity. When bits 6 of changed are
        // clear the caller gave no verdict, so the composer compares the activity and ORs in 4 if
        // it differs or 2 if it matches; for example, changed 0 with the same activity gives dirty
        // 2.
        val dirty = if ((changed and 6) == 0) (if (composer.changed(this)) 4 else 2) or changed else changed
        // With dirty 2, 2 and 3 is 2, so a skipping composer jumps over the whole body and keeps
        // the old output; dirty 4 gives 4 and 3 equal to 0, so the body runs.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The first remembered slot holds the scope wrapper: it is built once on the first
            // pass, then read back on every later pass, so the submit callback gets the same scope
            // while this composition keeps the slot.
            var scopeHolder: Any? = composer.rememberedValue()
            // Composer.Empty is the value a never-written slot returns; every slot below is tested
            // against it by identity before its object is created.
            val empty: Any = Composer.Empty
            if (scopeHolder === empty) {
                val coroutineScope: CoroutineScope = H.d_2.x(composer)
                val holder = y_2(coroutineScope)
                composer.updateRememberedValue(holder)
                scopeHolder = holder
            }
            val scope: CoroutineScope = (scopeHolder as y_2).f

            // Etats memorises : mode code de secours, saisie, envoi en cours, message d'erreur.
            composer.startReplaceGroup(-606388848)
            var recoveryModeSlot: Any? = composer.rememberedValue()
            // One structural-equality policy is shared by all four states, so writing a value
            // equal to the current one, such as the same text, does not trigger recomposition.
            val policy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
            if (recoveryModeSlot === empty) {
                recoveryModeSlot = mutableStateOf(false, policy)
                composer.updateRememberedValue(recoveryModeSlot)
            }
            // Held as MutableState<Any?>, so each read below casts value back to Boolean or
            // String; storing any other type in these states would make those casts throw.
            val recoveryMode = recoveryModeSlot as MutableState<Any?>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-606387059)
            var pinValueSlot: Any? = composer.rememberedValue()
            if (pinValueSlot === empty) {
                // The typed code starts as empty text.
                pinValueSlot = mutableStateOf("", policy)
                composer.updateRememberedValue(pinValueSlot)
            }
            val pinValue = pinValueSlot as MutableState<Any?>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-606385392)
            var isSubmittingSlot: Any? = composer.rememberedValue()
            if (isSubmittingSlot === empty) {
                isSubmittingSlot = mutableStateOf(false, policy)
                composer.updateRememberedValue(isSubmittingSlot)
            }
            val isSubmitting = isSubmittingSlot as MutableState<Any?>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-606383528)
            var errorMessageSlot: Any? = composer.rememberedValue()
            if (errorMessageSlot === empty) {
                // null means no error; the error text further down appears only while this is
                // non-null.
                errorMessageSlot = mutableStateOf(null, policy)
                composer.updateRememberedValue(errorMessageSlot)
            }
            val errorMessage = errorMessageSlot as MutableState<Any?>
            composer.endReplaceGroup()
            val modifier: Modifier.Companion = Modifier.Companion
            // The column fills the screen, scrolls with the SetupScreens scroll state remembered
            // in this composition, and is padded 24 dp on every side.
            val columnModifier: Modifier =
                SetupScreens.scroll(
                    Modifier.fillMaxSize(),
                    SetupScreens.rememberColumnScrollState(composer)
                ).padding(24.dp)
            val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
            val measurePolicy: MeasurePolicy = t_2.a(Arrangement.Center, centerHorizontally, composer, 54)
            val compositeKeyHash: Int = composer.compoundKeyHash
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = T.a_2.d(composer, columnModifier)
            val constructor: () -> Any? = i_2.b
            // Node bracket closed by endNode near the end: a node is created only while inserting,
            // on the first composition, and reused on later passes; the calls in between set its
            // measure policy, locals, key hash and modifier, then emit its children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            H.d_2.O(composer, i_2.e, measurePolicy)
            H.d_2.O(composer, i_2.d, currentCompositionLocalMap)
            val setCompositeKeyHash: (Any?, Any?) -> Any? = i_2.f
            // The key hash is written only on insertion or when the stored one differs, which
            // saves a write on ordinary recompositions.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                A.k_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            H.d_2.O(composer, i_2.c, materialized)
            i1_2.b(
                "\uD83D\uDD12",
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
            // The title follows recovery mode only; the tamper flag changes the instructions, not
            // the title.
            val title: String = if (recoveryMode.value as Boolean) "Code de secours" else "Code parent"
            val font: FontFamily = AppFonts.heading
            val weight: FontWeight = FontWeight.ExtraBold
            val titleSize: TextUnit = 34.sp
            i1_2.b(
                title,
                null,
                if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L),
                titleSize,
                null,
                weight,
                font,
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
                199680,
                0,
                130450
            )
            r.e_2.a(composer, modifier.height(6.dp))
            // Recovery mode wins over the tamper wording, which in turn replaces the default
            // request.
            val instructions: String = if (recoveryMode.value as Boolean) {
                "Saisissez les 8 chiffres du « Code de secours » affiché dans l’application parent, onglet Appareils (valables 10 minutes)."
            } else if (fromTamper.value) {
                "Seul un parent peut modifier cette protection."
            } else {
                "Un parent doit saisir son code pour continuer."
            }
            val messageSize: TextUnit = 20.sp
            i1_2.b(
                instructions,
                null,
                if (j0.c_2.F(composer)) Color(4293324279L) else Color(4280236639L),
                messageSize,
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
                3072,
                0,
                130546
            )
            r.e_2.a(composer, modifier.height(16.dp))
            // Reading these values during composition subscribes this group to them, so any write
            // to the text, mode or submitting state recomposes the screen.
            val pin: String = pinValue.value as String
            // Expected length is 8 digits in recovery mode, matching the recovery instructions,
            // and 4 otherwise.
            val length: Int = if (recoveryMode.value as Boolean) 8 else 4
            val submitting: Boolean = isSubmitting.value as Boolean
            composer.startReplaceGroup(-742652213)
            var onValueChange: Any? = composer.rememberedValue()
            // The value-change callback is made once and never rebuilt, since it captures only the
            // remembered text and error states, which stay the same objects.
            if (onValueChange === empty) {
                onValueChange = LifecycleEffect(pinValue, errorMessage)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(-742650859)
            // Rebuilt whenever scope or the activity instance differs from the last pass, so
            // submit never holds a stale scope or activity.
            val dependenciesChanged = composer.changed(scope) or composer.changed(this)
            var onSubmit: Any? = composer.rememberedValue()
            if (dependenciesChanged || onSubmit === empty) {
                // The submit action receives the scope, this activity and all four states, the
                // same objects the screen reads, so whatever it writes to them shows up on the
                // next pass.
                onSubmit = PinSubmitAction(scope, isSubmitting, this, recoveryMode, pinValue, errorMessage)
                composer.updateRememberedValue(onSubmit)
            }
            composer.endReplaceGroup()
            // The casts rely on the remembered objects being function types; this call receives
            // the current text, the expected length and the submitting flag on each pass.
            j0.c_2.f(
                pin,
                length,
                submitting,
                onValueChange as (String) -> Unit,
                onSubmit as () -> Unit,
                null,
                composer,
                24624
            )
            // The replace group wraps the optional error so that showing or hiding it does not
            // shift the slots of the toggle and cancel callbacks remembered after it.
            composer.startReplaceGroup(-742649968)
            if (errorMessage.value as String? != null) {
                r.e_2.a(composer, modifier.height(12.dp))
                // Cast to a non-null String right after the non-null check just above.
                val error: String = errorMessage.value as String
                val errorSize: TextUnit = 20.sp
                i1_2.b(
                    error,
                    null,
                    Color(if (j0.c_2.F(composer)) 4294937216L else 4289995544L),
                    errorSize,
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
                    3072,
                    0,
                    130546
                )
            }
            composer.endReplaceGroup()
            r.e_2.a(composer, modifier.height(12.dp))
            composer.startReplaceGroup(-742641407)
            var onToggle: Any? = composer.rememberedValue()
            // The mode toggle is made once with the mode, text and error states, so switching mode
            // acts on the same states the screen shows.
            if (onToggle === empty) {
                onToggle = PinActions(recoveryMode, pinValue, errorMessage, 1)
                composer.updateRememberedValue(onToggle)
            }
            composer.endReplaceGroup()
            // A 64 dp minimum for both buttons, with no maximum, so longer labels can make them
            // taller.
            val buttonMinHeight: Float = 64f
            v0_2.g(
                onToggle as () -> Unit,
                modifier.heightIn(buttonMinHeight.dp, Dp.Unspecified),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                f.b(1012826087, ButtonContentLambda(0, recoveryMode), composer),
                composer,
                805306422,
                508
            )
            composer.startReplaceGroup(-742633419)
            // Rebuilt only when the activity instance changes, so the cancel button never keeps
            // the reference built for an older activity.
            val activityChanged = composer.changed(this)
            var onCancel: Any? = composer.rememberedValue()
            if (activityChanged || onCancel === empty) {
                val reference = FocusAction(
                    0,
                    this,
                    PinActivity::class.java,
                    "cancel",
                    "cancel()V",
                    0,
                    4
                )
                composer.updateRememberedValue(reference)
                onCancel = reference
            }
            composer.endReplaceGroup()
            // The cancel button spans the full width, unlike the toggle above, and shares its 64
            // dp minimum height.
            v0_2.e(
                onCancel as () -> Unit,
                modifier.fillMaxWidth(1f).heightIn(
                    buttonMinHeight.dp,
                    Dp.Unspecified
                ),
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                f.b(-776446254, ButtonContentLambda(1, this), composer),
                composer,
                805306416,
                508
            )
            composer.endNode()
        }
        // endRestartGroup returns null when nothing in this group can request a rerun; otherwise
        // the scope is given the lambda used to rerun this method.
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            // The stored ContentLambda keeps this activity and the original changed flags, not the
            // derived dirty recoveryModeSlot.
            @Suppress("UNCHECKED_CAST")
            restartScope.updateScope(ContentLambda(this, changed, 1) as (Composer, Int) -> Unit)
        }
    }

    /**
     * The cast throws ClassCastException if the application object is not App; both onStart and
     * onStop go through here.
     */
    fun getAppContainer(): AppServices {
        val app: App = application as App
        return app.appContainer()
    }

    /**
     * Registering with this activity as lifecycle owner ties the back callback to the activity's
     * lifecycle, so it is dropped when the activity is destroyed.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        onBackPressedDispatcher.addCallback(this, ListenerHolder(this, 1))
        val content = PinContentLambda(this, 3)
        // setContent passes the current composer and changed 0, so every parameter is compared on
        // the first pass.
        setContent { content.invoke(currentComposer, 0) }
    }

    override fun onStart() {
        super.onStart()
        // Set here and cleared in onStop, so the flag is true from this call until the activity
        // stops.
        getAppContainer().pinPromptShown = true
    }

    override fun onStop() {
        // Cleared before super.onStop so the flag drops as soon as stopping begins.
        getAppContainer().pinPromptShown = false
        super.onStop()
    }
}
