package fr.solvovan.child

import C2.AppContainer
import C2.BackPressedCallback
import C2.ButtonContentLambda
import C2.ContentLambda
import C2.FocusAction
import C2.PinActions
import C2.PinContentLambda
import C2.RecoveryToggleAction
import C2.StopContinuation
import C2.SupplierLambda

import E.i1_2
import E.v0_2

import F0.r_2
import F0.z_2

import H.W_2
import H.c0_2
import H.l_2
import H.n0_2
import H.p_2
import H.s0_2
import H.y_2

import I2.AppFonts

import P.f

import T.b_2
import T.e_2

import a0.I_2

import android.content.Intent
import android.os.Bundle

import b.k_2

import r.t_2
import r.v_2

import r0.h_2
import r0.i_2
import r0.n_2

import family.setup.x_2

import y1.s_2

/**
 * Ecran de saisie du code parent (ou du code de secours de 8 chiffres).
 */
class PinActivity : k_2() {

    /**
     * Computed on first read, then fixed for the life of the activity. Both cancel() and the
     * instruction text read it.
     */
    val lockedByParent: Lazy<Boolean> = lazy(SupplierLambda(2, this))

    /** Abandonne la saisie ; revient a l'ecran d'accueil quand [lockedByParent] est vrai. */
    fun cancel() {
        // 0 is RESULT_CANCELED, so the caller always sees the prompt as abandoned, whether or not
        // the home screen is opened.
        setResult(0)
        if (lockedByParent.value) {
            // With the parent lock on, the home screen is launched so leaving the prompt does not
            // drop the user back into the task beneath it. NEW_TASK lets it start as its own task.
            startActivity(
                Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_HOME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        // Runs in both branches, after the result has been set.
        finish()
    }

    /**
     * Builds the prompt: lock icon, title, instructions, code field, optional error, mode toggle
     * and cancel button. Each state and callback below is created only when the value read back
     * equals l_2.a, then stored with a0, so later passes reuse the same object.
     */
    fun PinScreen(changed: Int, composer: p_2) {
        composer.S(-1330730566)
        val dirty = if ((changed and 6) == 0) (if (composer.h(this)) 4 else 2) or changed else changed
        if ((dirty and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            var scopeHolder: Any? = composer.G()
            val empty: W_2 = l_2.a
            if (scopeHolder === empty) {
                val coroutineScope: o3.c_2 = H.d_2.x(composer)
                val holder = y_2(coroutineScope)
                composer.a0(holder)
                scopeHolder = holder
            }
            val stateFlow: o3.c_2 = (scopeHolder as y_2).f

            // Etats memorises : mode code de secours, saisie, envoi en cours, message d'erreur.
            composer.Q(-606388848)
            var value: Any? = composer.G()
            val policy: W_2 = W_2.k
            if (value === empty) {
                value = H.d_2.H(false, policy)
                composer.a0(value)
            }
            // Switches between the 4-digit parent code and the 8-digit recovery code. It also
            // picks the title and the instructions.
            val recoveryMode = value as c0_2
            composer.p(false)
            composer.Q(-606387059)
            var value2: Any? = composer.G()
            if (value2 === empty) {
                value2 = H.d_2.H("", policy)
                composer.a0(value2)
            }
            val pinValue = value2 as c0_2
            composer.p(false)
            composer.Q(-606385392)
            var value3: Any? = composer.G()
            if (value3 === empty) {
                value3 = H.d_2.H(false, policy)
                composer.a0(value3)
            }
            val isSubmitting = value3 as c0_2
            composer.p(false)
            composer.Q(-606383528)
            var value4: Any? = composer.G()
            if (value4 === empty) {
                // null means no error. The spacer and error text below are emitted only while this
                // holds a string.
                value4 = H.d_2.H(null, policy)
                composer.a0(value4)
            }
            val errorMessage = value4 as c0_2
            composer.p(false)
            val modifier: T.l_2 = T.l_2.a
            val columnModifier: T.o_2 = androidx.compose.foundation.layout.a_2.g(
                x_2.e0(
                    androidx.compose.foundation.layout.c_2.c,
                    x_2.Y(composer)
                ),
                24f
            )
            val end: e_2 = b_2.r
            val measurePolicy: v_2 = t_2.a(r.l_2.d, end, composer, 54)
            val compositeKeyHash: Int = composer.P_3
            val currentCompositionLocalMap: n0_2 = composer.m()
            val materialized: T.o_2 = T.a_2.d(composer, columnModifier)
            val constructor: n_2 = i_2.b
            composer.U()
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.d0()
            }
            H.d_2.O(composer, i_2.e, measurePolicy)
            H.d_2.O(composer, i_2.d, currentCompositionLocalMap)
            val setCompositeKeyHash: h_2 = i_2.f
            if (composer.O || composer.G() != compositeKeyHash) {
                A.k_2.r(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            H.d_2.O(composer, i_2.c, materialized)
            i1_2.b(
                "\uD83D\uDD12",
                null,
                0L,
                s_2.c0(56),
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
            val value5: String = if (recoveryMode.value as Boolean) "Code de secours" else "Code parent"
            val font: r_2 = AppFonts.heading
            val weight: z_2 = z_2.o
            val titleSize: Long = s_2.c0(34)
            i1_2.b(
                value5,
                null,
                if (j0.c_2.F(composer)) I_2.d(4293324279L) else I_2.d(4280236639L),
                titleSize,
                null,
                weight,
                font,
                0L,
                null,
                L0.i_2(3),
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
            r.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6f))
            // Recovery mode wins over the parent-lock wording, which in turn replaces the default
            // request.
            val value6: String = if (recoveryMode.value as Boolean) {
                "Saisissez les 8 chiffres du « Code de secours » affiché dans l’application parent, onglet Appareils (valables 10 minutes)."
            } else if (lockedByParent.value) {
                "Seul un parent peut modifier cette protection."
            } else {
                "Un parent doit saisir son code pour continuer."
            }
            val messageSize: Long = s_2.c0(20)
            i1_2.b(
                value6,
                null,
                if (j0.c_2.F(composer)) I_2.d(4293324279L) else I_2.d(4280236639L),
                messageSize,
                null,
                null,
                null,
                0L,
                null,
                L0.i_2(3),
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
            r.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 16f))
            val value7: String = pinValue.value as String
            // Field length follows the mode: 8 digits in recovery mode, otherwise 4.
            val length: Int = if (recoveryMode.value as Boolean) 8 else 4
            val booleanValue: Boolean = isSubmitting.value as Boolean
            composer.Q(-742652213)
            var onValueChange: Any? = composer.G()
            if (onValueChange === empty) {
                // Built once, with no dependency check, because it captures only the pinValue and
                // errorMessage holders, which are themselves never recreated.
                onValueChange = StopContinuation(pinValue, errorMessage)
                composer.a0(onValueChange)
            }
            composer.p(false)
            composer.Q(-742650859)
            // Rebuilt whenever stateFlow or the activity instance differs from the last pass, so
            // submit never holds a stale scope or activity.
            val dependenciesChanged = composer.h(stateFlow) or composer.h(this)
            var onSubmit: Any? = composer.G()
            if (dependenciesChanged || onSubmit === empty) {
                onSubmit = PinActions(stateFlow, isSubmitting, this, recoveryMode, pinValue, errorMessage)
                composer.a0(onSubmit)
            }
            composer.p(false)
            j0.c_2.f(
                value7,
                length,
                booleanValue,
                onValueChange as (String) -> Unit,
                onSubmit as () -> Unit,
                null,
                composer,
                24624
            )
            composer.Q(-742649968)
            // The spacer and the message always appear together.
            if (errorMessage.value as String? != null) {
                r.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12f))
                val value12: String = errorMessage.value as String
                val errorSize: Long = s_2.c0(20)
                i1_2.b(
                    value12,
                    null,
                    I_2.d(if (j0.c_2.F(composer)) 4294937216L else 4289995544L),
                    errorSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    L0.i_2(3),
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
            composer.p(false)
            r.e_2.a(composer, androidx.compose.foundation.layout.c_2.c(modifier, 12f))
            composer.Q(-742641407)
            var onToggle: Any? = composer.G()
            if (onToggle === empty) {
                // Built once, like onValueChange, because the holders it captures never change.
                onToggle = RecoveryToggleAction(recoveryMode, pinValue, errorMessage, 1)
                composer.a0(onToggle)
            }
            composer.p(false)
            val dpValue3: Float = 64f
            v0_2.g(
                onToggle as () -> Unit,
                androidx.compose.foundation.layout.c_2.d(modifier, dpValue3, Float.NaN),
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
            composer.Q(-742633419)
            val activityChanged = composer.h(this)
            var onCancel: Any? = composer.G()
            // Same rule as onSubmit: a new bound reference to cancel() is made only when the
            // activity instance changed or nothing is stored yet.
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
                composer.a0(reference)
                onCancel = reference
            }
            composer.p(false)
            v0_2.e(
                onCancel as () -> Unit,
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.b(modifier, 1f),
                    dpValue3,
                    Float.NaN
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
            composer.p(true)
        }
        val restartScope: s0_2? = composer.r()
        if (restartScope != null) {
            // The stored ContentLambda keeps this activity and the original changed flags, not the
            // derived dirty value.
            restartScope.d = ContentLambda(this, changed, 1)
        }
    }

    /**
     * Throws ClassCastException if the application object is not App.
     */
    fun getAppContainer(): AppContainer {
        val app: App = application as App
        return app.appContainer()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        (v.value as b.s_2).a(this, BackPressedCallback(this, 1))
        val content = PinContentLambda(this, 3)
        c.c_2.a(this, P.a_2(-1509546110, content, true))
    }

    override fun onStart() {
        super.onStart()
        // True from onStart until onStop, so other code can tell that the prompt is on screen.
        getAppContainer().pinScreenVisible = true
    }

    override fun onStop() {
        // Cleared before super.onStop, so the flag is already false once the activity is stopped.
        getAppContainer().pinScreenVisible = false
        super.onStop()
    }
}
