/*
 * Declares a module-internal app-state key for TermsState, defaulting to a TermsState built with
 * no arguments.
 */
package com.quanorix.core.consent.universal.termsofuse.repository

import com.quanorix.core.datastore.universal.entity.AppStateKey
import unnamed.TermsState

internal object AcceptedTermsStateKey : AppStateKey<TermsState>(
    defaultValue = TermsState(),
    serializer = TermsState.serializer(),
)
