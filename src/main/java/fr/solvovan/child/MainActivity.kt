/*
 * Hosts the child app's Compose interface and keeps it in step with a BlockViewModel that outlives
 * the activity. Intents that carry a solvovan URI, at creation or when the activity is already
 * running, are forwarded to the ViewModel as strings. composeContent collects the ViewModel's
 * flows, wires launchers and effects, then picks a screen from the runtime type of the screen
 * state: Welcome, Message, Setup or Home. The ViewModel's pollingJob is shared state: onStart
 * replaces it when a session is stored, and onStop cancels it.
 */
package fr.solvovan.child

import com.journeyapps.barcodescanner.ScanContract
import androidx.compose.material3.SnackbarHostState
import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.ui.ScreenContentLambda
import com.journeyapps.barcodescanner.ScanIntentResult
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.alarm.TextToSpeechHolder
import app.util.ComposeHelpers
import kotlinx.coroutines.launch
import app.ui.ActivityLauncher
import app.ui.ActivityObserver
import app.ui.AppInitializer
import app.ui.BlockViewModel
import app.ui.BooleanToggle
import app.ui.DigitFilter
import app.ui.HeartbeatStarter
import app.ui.SupplierLambda
import app.ui.LifecycleEffect
import app.ui.BlockScreenLauncher
import app.ui.PinActions
import app.ui.PinCheck
import app.ui.PollingCoroutine
import app.ui.ResetCoroutine
import app.ui.ClockValueProvider
import app.ui.SemanticsMapper
import app.ui.SessionTimeoutAction
import app.ui.SettingsActions
import app.ui.LambdaDispatcher
import child.data.Home
import model.Message
import model.Setup
import child.data.Welcome
import pairing.PairingScreens
import family.setup.SetupScreens
import androidx.lifecycle.compose.LifecycleResumeEffect

/**
 * Activité principale de l'application enfant.
 *
 * Elle héberge l'interface Compose, choisit l'écran à afficher selon l'état du [BlockViewModel]
 * et transmet les liens profonds au ViewModel.
 */
class MainActivity : ComponentActivity() {
    /**
     * viewModels is lazy, so the factory producer cast here runs on the first read of viewModel.
     * With an unchecked cast, a wrong type only surfaces at that read as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: BlockViewModel by viewModels(factoryProducer = ActivityLauncher(this, 0) as () -> ViewModelProvider.Factory)

    /**
     * Traite le lien profond éventuel puis installe le contenu Compose.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and before setContent, so a link in the launching intent
        // reaches the ViewModel before the first composition.
        handleDeepLink(intent)
        // The content sits in the theme, a surface and the frame, as PinActivity's does.
        setContent {
            ScreenContentLambda(this, 3).invoke(currentComposer, 0)
        }
    }

    /**
     * handleDeepLink is given the new intent directly, because the activity's intent property is
     * not replaced here and still holds the launching one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDeepLink(intent)
    }

    /**
     * The composables further down read the collected states, so a change to any of them triggers
     * recomposition and can switch the screen. Lambdas built without remember are rebuilt on every
     * recomposition.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun composeContent() {
        val context = LocalContext.current
        // The cast fails at runtime if the application object is not an App; services is passed to
        // SessionTimeoutAction and PinCheck.
        val services = (application as App).appContainer()

        // ── États collectés depuis le ViewModel ──────────────────────────────────────────────────────
        val screenState = viewModel.screen.collectAsStateWithLifecycle()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // values emitted while stopped are seen only on return.
        val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
        val setupMessage by viewModel.setupMessage.collectAsStateWithLifecycle()
        // The value is read once per composition entry, since remember does not survive
        // recreation. The resume effect below receives this holder so it can refresh the status.
        val deviceStatus = remember { mutableStateOf(ComposeHelpers.readPermissionState(context)) }
        // rememberSaveable keeps this flag across activity recreation. It decides whether Home
        // shows the permission checklist or the home screen.
        val showPermissions: MutableState<Boolean> = rememberSaveable(init = ClockValueProvider(2) as () -> MutableState<Boolean>)

        // Met à jour l'état de l'appareil au fil des événements du cycle de vie.
        LifecycleResumeEffect(null, effects = LifecycleEffect(context, 0, deviceStatus) as LifecycleResumePauseEffectScope.() -> LifecyclePauseOrDisposeEffectResult)

        val onRequestPermission = ActivityLauncher(this, 3)
        val onOpenSettings = SettingsActions(this, 0, context)

        // Keyed on the flag's value, this coroutine is cancelled and restarted every time
        // showPermissions flips.
        LaunchedEffect(showPermissions.value, block = SessionTimeoutAction(services, showPermissions, null) as suspend CoroutineScope.() -> Unit)

        // The result callback receives showPermissions. The launcher itself goes to PinCheck, the
        // home screen's permission action.
        val homeLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), DigitFilter(showPermissions, 0) as (ActivityResult) -> Unit)
        val pairingMessage by viewModel.pairingMessage.collectAsStateWithLifecycle()
        val console by viewModel.console.collectAsStateWithLifecycle()
        // One host state is shared by the ActivityObserver effect and HomeScreen, so both act on
        // the same snackbar queue.
        val hostState = remember { SnackbarHostState() }
        // Starts as null on each composition entry; BlockScreenLauncher gets the holder, and
        // HomeScreen receives its current value.
        val rewardPoints = remember { mutableStateOf<Int?>(null) }
        // One speech holder per composition entry; its speak method is handed to HomeScreen.
        val tts = remember { TextToSpeechHolder(context) }

        // A Unit key means the effect runs once on entry, and its dispose result runs when the
        // composition leaves.
        DisposableEffect(Unit, effect = LambdaDispatcher(2, tts) as DisposableEffectScope.() -> DisposableEffectResult)

        // The scanner launcher is started only from the Welcome screen, through SupplierLambda.
        val pairingLauncher = rememberLauncherForActivityResult(ScanContract(), AppInitializer(this, 0) as (ScanIntentResult) -> Unit)
        // The callback receives the grant result as a Boolean; this launcher is used only on the
        // Message screen.
        val messageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), SemanticsMapper(1) as (Boolean) -> Unit)

        // Both effects use a Unit key, so recomposition never restarts them.
        LaunchedEffect(Unit, ActivityObserver(this, hostState, null))
        LaunchedEffect(Unit, BlockScreenLauncher(this, rewardPoints, null))
        // The key changes only when the screen enters or leaves Home. The State object is passed
        // rather than its value, so the coroutine can read the current screen.
        LaunchedEffect(screenState.value is Home, block = HeartbeatStarter(context, screenState, null) as suspend CoroutineScope.() -> Unit)

        // ── Navigation principale ────────────────────────────────────────────────────────────────────────────
        when (val state = screenState.value) {
            is Welcome -> {
                PairingScreens.PairingScreen(
                    isLoading,
                    pairingMessage,
                    SupplierLambda(1, pairingLauncher) as () -> Unit,
                    viewModel::pairManually,
                )
            }

            is Message -> {
                PairingScreens.MessageScreen(state.text, PinActions(context, messageLauncher, this, 0) as () -> Unit)
            }

            is Setup -> {
                // The Setup action receives showPermissions, so it can change which Home view
                // appears next.
                PairingScreens.SetupScreen(isLoading, setupMessage, SettingsActions(this, 1, showPermissions) as () -> Unit)
            }

            is Home -> {
                if (showPermissions.value) {
                    val status = deviceStatus.value
                    // A null anywhere in the chain means no parent code.
                    val strict = state.data?.state?.protection?.pinSet == true
                    val onOpenSystemScreen = ActivityLauncher(this, 1)
                    val onClosePermissions = BooleanToggle(showPermissions, 1)
                    // Action proposée uniquement à partir d'Android 12 (API 31).
                    val onOpenRecentSettings = if (Build.VERSION.SDK_INT >= 31) ActivityLauncher(this, 2) else null
                    // strict is true only when pinSet is exactly true; false or a null anywhere
                    // gives false. Below API 31 the recent-settings action is null.
                    SetupScreens.PermissionChecklist(
                        status,
                        strict,
                        onRequestPermission as () -> Unit,
                        onOpenSettings as () -> Unit,
                        onOpenSystemScreen as () -> Unit,
                        onClosePermissions as () -> Unit,
                        onOpenRecentSettings as (() -> Unit)?,
                        currentComposer,
                        0,
                    )
                } else {
                    val status = deviceStatus.value
                    // Home counts as ready when accessibility and device admin are both on, or
                    // when the parents removed the protection. A null data, state or protection
                    // counts as not removed.
                    val permissionsReady = (status.accessibility && status.deviceAdmin) ||
                        state.data?.state?.protection?.removed == true
                    // For example, accessibility true, deviceAdmin false and removed null give
                    // permissionsReady false; the same status with removed true gives true.
                    ComposeHelpers.HomeScreen(
                        state.data,
                        hostState,
                        rewardPoints.value,
                        viewModel::completeTask,
                        viewModel::buy,
                        tts::speak,
                        viewModel::requestTime,
                        permissionsReady,
                        PinCheck(services, homeLauncher, context, showPermissions) as () -> Unit,
                        console,
                        viewModel::startConsole,
                        viewModel::stopConsole,
                        viewModel::dismissConsole,
                    )
                }
            }
        }
    }

    /**
     * Gère les liens profonds dont le schéma est solvovan et les transmet au ViewModel.
     */
    fun handleDeepLink(intent: Intent?) {
        val uri = intent?.data
        if (uri != null && uri.scheme == "solvovan") {
            viewModel.onDeepLink(uri.toString())
        }
    }

    /**
     * Relance les tâches de fond du ViewModel lorsqu'un jeton est enregistré,
     * en remplaçant la tâche de scrutation précédente.
     */
    override fun onStart() {
        super.onStart()
        val vm = viewModel
        // Without a stored session no background work is started, and pollingJob stays as it was.
        if (vm.repository.sessionStore.loadSession() != null) {
            // This job is not kept, so onStop does not cancel it.
            vm.viewModelScope.launch(block = ResetCoroutine(vm, null))
            // Cancelling before reassigning ensures a repeated onStart does not leave an earlier
            // polling job running untracked.
            vm.pollingJob?.cancel()
            vm.pollingJob = vm.viewModelScope.launch(block = PollingCoroutine(vm, null))
        }
    }

    /**
     * Arrête la tâche de scrutation quand l'activité n'est plus visible.
     */
    override fun onStop() {
        // Only polling is stopped, before super.onStop. A null pollingJob makes this a no-op.
        viewModel.pollingJob?.cancel()
        super.onStop()
    }
}
