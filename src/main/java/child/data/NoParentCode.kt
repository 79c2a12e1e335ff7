package child.data

/** The parents have not set a PIN; the rescue code is asked instead. */
data object NoParentCode : PinCheckResult
