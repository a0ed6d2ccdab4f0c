/*
 * Declares a module-internal TermsState app-state key; its type, default and serializer match
 * AcceptedTermsStateKey.
 */
package com.quanorix.core.consent.universal.termsofuse.repository

import com.quanorix.core.datastore.universal.entity.AppStateKey
import unnamed.TermsState

internal object LatestTermsStateKey : AppStateKey<TermsState>(
    defaultValue = TermsState(),
    serializer = TermsState.serializer(),
)
