@file:JvmName("RegistrationAttributesDialogKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text

/*
 * The dialog that asks for the registration attributes that the licence server wants before it
 * activates. This is its Kotlin source; RegistrationAttributesDialogKt.java is its compiled form,
 * which Kotlin can't call as a composable.
 */

/**
 * The attributes that the server asks for, in groups (e-mail; name; company, address and the
 * like; the consents), each group shown when it holds one of them. A change gives the attribute's
 * key and new value to [onValueChange]; the country is chosen in a dialog of its own
 * ([onSelectCountryRequest]). Confirm, or Back, hands the values for checking ([onConfirm]).
 */
@Composable
fun registrationAttributesDialog(
    attributeStates: List<KeyReviewViewModel.AttributeState>,
    countries: List<Country>,
    onValueChange: (String, Any) -> Unit,
    onSelectCountryRequest: () -> Unit,
    onConfirm: () -> Unit,
) {
    LargeTvDialog(onConfirm) {
        Column(
            Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.groupSpacing),
        ) {
            Text(stringResource(StringIds2.dialog_title), style = TvTheme.typography.title)
            Text(stringResource(StringIds2.dialog_description), style = TvTheme.typography.body)
            if (containsAnyAttribute(attributeStates, AttributeType.EMAIL)) {
                attributeGroup(stringResource(StringIds2.email_group_title)) {
                    attributeField(getAttribute(attributeStates, AttributeType.EMAIL), null, onValueChange)
                }
            }
            if (containsAnyAttribute(attributeStates, AttributeType.FIRST_NAME, AttributeType.LAST_NAME)) {
                attributeGroup(stringResource(StringIds2.name_group_title)) {
                    attributeField(getAttribute(attributeStates, AttributeType.FIRST_NAME), stringResource(StringIds2.first_name_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.LAST_NAME), stringResource(StringIds2.last_name_label), onValueChange)
                }
            }
            if (containsAnyAttribute(
                    attributeStates, AttributeType.COMPANY, AttributeType.PHONE, AttributeType.STREET, AttributeType.CITY,
                    AttributeType.ZIP_CODE, AttributeType.STATE, AttributeType.COUNTRY, AttributeType.VAT_ID, AttributeType.WEBSITE,
                )
            ) {
                attributeGroup(stringResource(StringIds2.other_group_title)) {
                    attributeField(getAttribute(attributeStates, AttributeType.COMPANY), stringResource(StringIds2.company_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.PHONE), stringResource(StringIds2.phone_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.STREET), stringResource(StringIds2.street_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.CITY), stringResource(StringIds2.city_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.ZIP_CODE), stringResource(StringIds2.zip_code_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.STATE), stringResource(StringIds2.state_label), onValueChange)
                    countryField(getAttribute(attributeStates, AttributeType.COUNTRY), countries, onSelectCountryRequest)
                    attributeField(getAttribute(attributeStates, AttributeType.VAT_ID), stringResource(StringIds2.vat_id_label), onValueChange)
                    attributeField(getAttribute(attributeStates, AttributeType.WEBSITE), stringResource(StringIds2.website_label), onValueChange)
                }
            }
            if (containsAnyAttribute(attributeStates, AttributeType.TERMS_CONSENT, AttributeType.MARKETING_CONSENT)) {
                attributeGroup(stringResource(StringIds2.consent_group_title)) {
                    attributeCheckField(stringResource(StringIds2.terms_consent_label), getAttribute(attributeStates, AttributeType.TERMS_CONSENT), onValueChange)
                    attributeCheckField(stringResource(StringIds2.marketing_consent_label), getAttribute(attributeStates, AttributeType.MARKETING_CONSENT), onValueChange)
                }
            }
        }
        Spacer(Modifier.height(TvTheme.dimension.large))
        TvButton(stringResource(R.string.confirm), onConfirm)
    }
}

/** The state of the attribute of [type], if the server asks for it. */
fun getAttribute(attributeStates: List<KeyReviewViewModel.AttributeState>, type: AttributeType): KeyReviewViewModel.AttributeState? =
    attributeStates.firstOrNull { it.typeKey == type.key }

/** Whether the server asks for any of [types]. */
fun containsAnyAttribute(attributeStates: List<KeyReviewViewModel.AttributeState>, vararg types: AttributeType): Boolean =
    types.any { getAttribute(attributeStates, it) != null }

/** A group of fields under its [title]. */
@Composable
fun attributeGroup(title: String, content: @Composable () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.itemSpacing)) {
        Text(title, style = TvTheme.typography.label)
        content()
    }
}

/** A text attribute's field under its [label]; in the error colours while its value is not valid. */
@Composable
fun attributeField(attributeEntry: KeyReviewViewModel.AttributeState?, label: String?, onValueChange: (String, Any) -> Unit) {
    if (attributeEntry == null) {
        return
    }
    Column {
        if (label != null) {
            Text(label, style = TvTheme.typography.body)
        }
        Spacer(Modifier.height(TvTheme.dimension.small))
        TvTextField(
            text = attributeEntry.value?.toString().orEmpty(),
            onValueChanged = { onValueChange(attributeEntry.typeKey, it) },
            modifier = Modifier.fillMaxWidth(),
            isError = !attributeEntry.isValid,
            singleLine = true,
        )
    }
}

/** The country's field: the name of the chosen country; choosing opens the list ([onSelectCountryRequest]). */
@Composable
fun countryField(attributeEntry: KeyReviewViewModel.AttributeState?, countries: List<Country>, onSelectCountryRequest: () -> Unit) {
    if (attributeEntry == null) {
        return
    }
    Column {
        Text(stringResource(StringIds2.country_label), style = TvTheme.typography.body)
        Spacer(Modifier.height(TvTheme.dimension.small))
        val name = attributeEntry.value?.let { code -> countries.firstOrNull { it.code == code }?.displayName() }.orEmpty()
        OutlinedTvButton(name, onSelectCountryRequest, Modifier.fillMaxWidth())
    }
}

/** A flag attribute's check, labelled [label]. */
@Composable
fun attributeCheckField(label: String, attributeEntry: KeyReviewViewModel.AttributeState?, onValueChange: (String, Any) -> Unit) {
    if (attributeEntry == null) {
        return
    }
    val checked = attributeEntry.value == true
    SwitchRow(label, checked, { onValueChange(attributeEntry.typeKey, it) })
}
