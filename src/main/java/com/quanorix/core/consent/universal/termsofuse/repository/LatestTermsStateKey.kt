package com.quanorix.core.consent.universal.termsofuse.repository

import unnamed.PersistentKey
import unnamed.TermsState

/**
 * This key has the same default and serializer as AcceptedTermsStateKey but is a separate key
 * object.
 */
private object LatestTermsStateKey : PersistentKey<TermsState>(
    defaultValue = TermsState(),
    serializer = TermsState.serializer(),
)
