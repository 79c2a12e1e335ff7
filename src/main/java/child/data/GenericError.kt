package child.data

/** Any other failure while checking the code. */
data object GenericError : PinCheckResult
