package child.data

/** No console session is running and none has just ended. */
data object Idle : ConsoleState
