package fr.solvovan.child

import A2.y_2
import E.P0_2
import I3.l_2
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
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
import main.LaunchAction
import app.ui.LifecycleEffect
import main.PendingValueCollector
import app.ui.PinActions
import app.ui.PinCheck
import app.ui.PollingCoroutine
import app.ui.ResetCoroutine
import main.SavedFlagFactory
import app.ui.SemanticsMapper
import app.ui.SessionTimeoutAction
import app.ui.SettingsActions
import main.SpeechRelease
import child.data.Home
import model.Message
import model.Setup
import child.data.Welcome
import pairing.PairingScreens
import family.setup.x_2
import y1.s_2

/**
 * Activité principale de l'application enfant.
 *
 * Elle héberge l'interface Compose, choisit l'écran à afficher selon l'état du [BlockViewModel]
 * et transmet les liens profonds au ViewModel.
 */
class MainActivity : ComponentActivity() {
    val viewModel: BlockViewModel by viewModels(factoryProducer = ActivityLauncher(this, 0))

    /**
     * Traite le lien profond éventuel puis installe le contenu Compose.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before setContent, so the ViewModel receives the link before the first
        // composition.
        handleDeepLink(intent)
        setContent {
            composeContent()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A link sent to the already running activity arrives here instead of through onCreate.
        // The new intent is passed directly because getIntent is not updated.
        handleDeepLink(intent)
    }

    @Composable
    fun composeContent() {
        val context = LocalContext.current
        val services = (application as App).services()

        // ── États collectés depuis le ViewModel ──────────────────────────────────────────────────────
        val screenState = viewModel.screen.collectAsStateWithLifecycle()
        val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
        val setupMessage by viewModel.setupMessage.collectAsStateWithLifecycle()
        // This is read once on first composition. Later values come from the lifecycle effect
        // below.
        val deviceStatus = remember { mutableStateOf(ComposeHelpers.readDeviceStatus(context)) }
        // The flag is saveable, so whether the panel is open survives configuration changes.
        val showPermissions: MutableState<Boolean> = rememberSaveable(init = SavedFlagFactory(2))

        // Met à jour l'état de l'appareil au fil des événements du cycle de vie.
        s_2.E(null, LifecycleEffect(context, 0, deviceStatus))

        val onRequestPermission = ActivityLauncher(this, 3)
        val onOpenSettings = SettingsActions(this, 0, context)

        // This effect restarts each time the permission panel opens or closes.
        LaunchedEffect(showPermissions.value, SessionTimeoutAction(services, showPermissions, null))

        val homeLauncher = rememberLauncherForActivityResult(y_2(2), DigitFilter(showPermissions, 0))
        val pairingMessage by viewModel.pairingMessage.collectAsStateWithLifecycle()
        val console by viewModel.console.collectAsStateWithLifecycle()
        val hostState = remember { P0_2() }
        val pendingValue = remember { mutableStateOf<Int?>(null) }
        val tts = remember { TextToSpeechHolder(context) }

        // Keyed on Unit, the speech engine is released only when this content leaves composition.
        DisposableEffect(Unit, SpeechRelease(2, tts))

        val pairingLauncher = rememberLauncherForActivityResult(y_2(0), AppInitializer(this, 0))
        val messageLauncher = rememberLauncherForActivityResult(y_2(1), SemanticsMapper(1))

        LaunchedEffect(Unit, ActivityObserver(this, hostState, null))
        LaunchedEffect(Unit, PendingValueCollector(this, pendingValue, null))
        // The effect is keyed on whether the screen is Home, so it restarts when entering or
        // leaving Home but not when moving between other screens.
        LaunchedEffect(screenState.value is Home, HeartbeatStarter(context, screenState, null))

        // ── Navigation principale ────────────────────────────────────────────────────────────────────────────
        when (val state = screenState.value) {
            is Welcome -> {
                PairingScreens.PairingScreen(
                    isLoading,
                    pairingMessage,
                    LaunchAction(1, pairingLauncher),
                    viewModel::pairManually,
                )
            }

            is Message -> {
                s_2.K(state.text, PinActions(context, messageLauncher, this, 0))
            }

            is Setup -> {
                l_2.a(isLoading, setupMessage, SettingsActions(this, 1, showPermissions))
            }

            is Home -> {
                if (showPermissions.value) {
                    val status = deviceStatus.value
                    // A null anywhere in the chain means not strict.
                    val strict = state.data?.profile?.protection?.strict == true
                    val onOpenSystemScreen = ActivityLauncher(this, 1)
                    val onClosePermissions = BooleanToggle(showPermissions, 1)
                    // Action proposée uniquement à partir d'Android 12 (API 31).
                    val onOpenRecentSettings = if (Build.VERSION.SDK_INT >= 31) ActivityLauncher(this, 2) else null
                    x_2.f(
                        status,
                        strict,
                        onRequestPermission,
                        onOpenSettings,
                        onOpenSystemScreen,
                        onClosePermissions,
                        onOpenRecentSettings,
                    )
                } else {
                    val status = deviceStatus.value
                    // Home counts as ready when the permission is both granted and enabled, or
                    // when the profile is exempt. A null data, profile or protection counts as not
                    // exempt.
                    val permissionsReady = (status.isGranted && status.isEnabled) ||
                        state.data?.profile?.protection?.exempt == true
                    ComposeHelpers.HomeScreen(
                        state.data,
                        hostState,
                        pendingValue.value,
                        viewModel::completeTask,
                        viewModel::buy,
                        tts::speak,
                        viewModel::requestTime,
                        permissionsReady,
                        PinCheck(services, homeLauncher, context, showPermissions),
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
        // Intents without data, and links with any other scheme, are ignored.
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
        // Background work starts only once a token is stored, so an unpaired device never polls.
        if (vm.repository.store.token() != null) {
            vm.viewModelScope.launch(block = ResetCoroutine(vm, null))
            // The previous loop is cancelled before the new one is assigned, so repeated starts
            // never leave two polling jobs running.
            vm.pollingJob?.cancel()
            vm.pollingJob = vm.viewModelScope.launch(block = PollingCoroutine(vm, null))
        }
    }

    /**
     * Arrête la tâche de scrutation quand l'activité n'est plus visible.
     */
    override fun onStop() {
        // This pairs with onStart. Polling stops while the activity is hidden and resumes on the
        // next start only if a token is still stored.
        viewModel.pollingJob?.cancel()
        super.onStop()
    }
}
