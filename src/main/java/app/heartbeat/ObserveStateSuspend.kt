package app.heartbeat

import text.match.StringUtils

suspend fun observeStateSuspend(owner: LimitManager) {
    owner.repository.stateFlow
        .collect { state ->
            val cfg = state?.state?.apps?.config
            // When the config has no application list, the last device state's list is used, so
            // limits keep a list instead of getting null.
            val apps = cfg?.applications ?: owner.deviceState.value?.state?.apps
            owner.applyLimits(ApplicationState(mode = cfg?.restrictionMode, applications = apps))
            val incoming = state?.state?.pendingRequests
            // A null request list leaves the cache as it is, while an empty list replaces it with
            // nothing.
            if (incoming != null) {
                owner.updateRequestCacheValue(
                    incoming.map {
                        AppNotificationBridge.RequestCachePlaceholder(
                            id = it.id,
                            packageName = it.packageName,
                            appLabel = it.appLabel,
                            resolution = it.resolution,
                            contextLabel = it.contextLabel,
                            reason = if (it.requestedMs != null) {
                                StringUtils.requestReason(
                                    requestForConstraint = it.requestedMs?.let(StringUtils::formatDuration)
                                        ?: "continuer.",
                                )
                            } else {
                                "Continuer à utiliser cette application"
                            },
                        )
                    },
                )
            }
            // This runs on every emission, even a null state, which passes a null selection.
            owner.applyApplicationSelectionState(state?.state?.applicationSelection)
        }
}
