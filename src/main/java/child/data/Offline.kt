package child.data

/** The server could not be reached, so the code could not be checked. */
data object Offline : PinCheckResult
