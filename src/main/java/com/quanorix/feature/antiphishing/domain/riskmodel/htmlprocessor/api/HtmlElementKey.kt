/*
 * Declares a Dagger map key so multibound entries can be keyed by HtmlElement.
 */
package com.quanorix.feature.antiphishing.domain.riskmodel.htmlprocessor.api

import dagger.MapKey
import unnamed.HtmlElement

@MapKey
annotation class HtmlElementKey(val value: HtmlElement)
