package app.ui

/**
 * Only runs a sync; loading and error state stay untouched.
 */
suspend fun reset(viewModel: BlockViewModel) {
    viewModel.repository.sync()
}
