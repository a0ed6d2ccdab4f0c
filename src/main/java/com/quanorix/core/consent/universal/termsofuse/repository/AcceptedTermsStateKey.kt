package com.quanorix.core.consent.universal.termsofuse.repository

import unnamed.PersistentKey
import unnamed.TermsState

/**
 * The default is a fresh TermsState(). LatestTermsStateKey uses the same type and serializer.
 */
private object AcceptedTermsStateKey : PersistentKey<TermsState>(
    defaultValue = TermsState(),
    serializer = TermsState.serializer(),
)
