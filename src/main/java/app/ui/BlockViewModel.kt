package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import child.data.ConsoleState
import child.data.DeviceRepository
import child.data.Home
import child.data.HomeData
import child.data.PairingPayload
import child.data.Screen
import child.data.Welcome
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.Message
import model.Setup

/**
 * The view model of MainActivity and BlockActivity: which screen to show, the pairing and setup
 * progress, the console state, the snackbar messages, and the actions of the screens. Each action
 * runs the body its function reference class holds (ActionDispatcher, ViewModelFunctionRef,
 * FocusAction).
 */
class BlockViewModel(@JvmField val container: AppServices) : ViewModel() {
    @JvmField
    val repository: DeviceRepository = container.repository

    @JvmField
    val isLoading = MutableStateFlow(false)

    @JvmField
    val setupMessage = MutableStateFlow<String?>(null)

    @JvmField
    val pairingMessage = MutableStateFlow<String?>(null)

    @Suppress("UNCHECKED_CAST")
    val console: StateFlow<ConsoleState> = container.controller.state as StateFlow<ConsoleState>

    @JvmField
    val messages = MessageQueue()

    var pollingJob: Job? = null

    /** Bumped when something the screen depends on changed outside the home state (pairing, onboarding flag). */
    private val refreshed = MutableStateFlow(0)

    val screen: StateFlow<Screen> = combine(repository.stateFlow, refreshed) { home, _ -> screenFor(home) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, screenFor(repository.stateFlow.value))

    /** Limis earned: each rise of the balance, for the "Bravo +N" banner. */
    val events: Flow<Int> = flow {
        var last: Int? = null
        repository.stateFlow.collect { home ->
            val balance = home?.state?.balance
            if (balance != null) {
                val before = last
                last = balance
                if (before != null && balance > before) emit(balance - before)
            }
        }
    }

    /**
     * No session: the pairing screen. Paired but not onboarded: the greeting. No state yet or no
     * consent date: the consent screen. Otherwise Home.
     */
    private fun screenFor(home: HomeData?): Screen {
        val session = repository.sessionStore.loadSession() ?: return Welcome("")
        return when {
            repository.prefs.get("onboarding") == null ->
                Message("Bonjour " + session.childName + " ! Ton téléphone est maintenant relié à celui de tes parents.")
            home == null || home.state.consentAt == null -> Setup
            else -> Home(home)
        }
    }

    /** The onboarding flag was stored: the screen is derived again and the state reloaded. */
    fun refresh() {
        refreshed.value++
        viewModelScope.launch { repository.refresh() }
    }

    /** A solvovan:// link (or a scanned QR code): the server comes from the link itself. */
    fun onDeepLink(link: String) {
        pairManually(PairingPayload.parse(link)?.server ?: "", link)
    }

    fun pairManually(serverUrl: String, code: String) {
        ActionDispatcher(2, this, BlockViewModel::class.java, "pairManually", "pairManually(Ljava/lang/String;Ljava/lang/String;)V", 0, 0)
            .invoke(serverUrl, code)
    }

    fun pair(server: String, code: String) {
        viewModelScope.launch {
            registerDevice(this@BlockViewModel, server, code)
            refreshed.value++
        }
    }

    fun completeTask(id: String) {
        ViewModelFunctionRef(this, BlockViewModel::class.java, "completeTask", "completeTask(Ljava/lang/String;)V", 2).invoke(id)
    }

    fun buy(id: String) {
        ViewModelFunctionRef(this, BlockViewModel::class.java, "buy", "buy(Ljava/lang/String;)V", 1).invoke(id)
    }

    fun requestTime(minutes: Int) {
        ViewModelFunctionRef(this, BlockViewModel::class.java, "requestTime", "requestTime(I)V", 0).invoke(minutes)
    }

    fun startConsole() {
        FocusAction(0, this, BlockViewModel::class.java, "startConsole", "startConsole()V", 0, 1).invoke()
    }

    fun stopConsole() {
        FocusAction(0, this, BlockViewModel::class.java, "stopConsole", "stopConsole()V", 0, 2).invoke()
    }

    fun dismissConsole() {
        FocusAction(0, this, BlockViewModel::class.java, "dismissConsole", "dismissConsole()V", 0, 3).invoke()
    }
}

/** The snackbar texts the screens' actions post, shown one after the other. */
class MessageQueue {
    private val channel = Channel<String>(Channel.BUFFERED)

    val flow: Flow<String> = channel.receiveAsFlow()

    suspend fun post(text: String) {
        channel.send(text)
    }
}
