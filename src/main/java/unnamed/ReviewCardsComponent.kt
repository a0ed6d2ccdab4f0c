@file:JvmName("ReviewCardsComponentKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.Text

/*
 * The review screen's summary cards. This is their Kotlin source; ReviewCardsComponentKt.java is
 * their compiled form, which Kotlin can't call as composables.
 */

/**
 * Card with a title, a description and an optional subtitle. With an action it is focusable,
 * clickable and shows a trailing icon; without one, focus is off.
 */
@Composable
fun ActivationDetailCard(
    title: String,
    description: String,
    testTag: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    action: (() -> Unit)? = null,
) {
    TvCard(action, modifier.testTag(testTag)) {
        Column(Modifier.weight(0.9f)) {
            Text(title, style = TvTheme.typography.label)
            Spacer(Modifier.height(TvTheme.dimension.small))
            Text(description, style = TvTheme.typography.body)
            if (subtitle != null) {
                Spacer(Modifier.height(TvTheme.dimension.small))
                Text(subtitle, style = TvTheme.typography.caption)
            }
        }
        if (action != null) {
            Icon(Icons.Filled.KeyboardArrowRight, null, Modifier.weight(0.1f))
        }
    }
}

/** Registration card: a fixed title plus one line per attribute whose value is not blank. */
@Composable
fun RegistrationDetailCard(
    items: List<KeyReviewViewModel.AttributeState>,
    action: (() -> Unit)?,
    testTag: String,
    modifier: Modifier = Modifier,
) {
    TvCard(action, modifier.testTag(testTag)) {
        Column(Modifier.weight(1f)) {
            Text(stringResource(StringIds2.registrationCardTitle), style = TvTheme.typography.label)
            Spacer(Modifier.height(TvTheme.dimension.small))
            items.filter { it.value != null && it.value.toString().isNotBlank() }.forEach {
                Text(it.value.toString(), style = TvTheme.typography.body)
            }
        }
    }
}

/**
 * The cards in fixed order: account, protection, device name, registration, each when
 * [cardStates] holds it. While [readOnly], no card takes an action.
 */
@Composable
fun ReviewCardsComponent(cardStates: List<ReviewCardState>, readOnly: Boolean, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(TvTheme.dimension.itemSpacing)) {
        cardStates.filterIsInstance<ReviewCardState.Account>().firstOrNull()?.let {
            ActivationDetailCard(stringResource(StringIds2.accountCardTitle), it.description, "ACCOUNT_CARD", action = it.action.takeUnless { readOnly })
        }
        cardStates.filterIsInstance<ReviewCardState.Protection>().firstOrNull()?.let {
            ActivationDetailCard(
                stringResource(StringIds2.protectionCardTitle), it.description, "PROTECTION_CARD",
                subtitle = it.subtitle, action = it.action.takeUnless { readOnly },
            )
        }
        cardStates.filterIsInstance<ReviewCardState.DeviceName>().firstOrNull()?.let {
            ActivationDetailCard(stringResource(StringIds2.deviceNameCardTitle), it.name, "DEVICE_NAME_CARD")
        }
        cardStates.filterIsInstance<ReviewCardState.Registration>().firstOrNull()?.let {
            RegistrationDetailCard(it.items, it.action.takeUnless { readOnly }, "REGISTRATION_CARD")
        }
    }
}

/** A card: clickable with [action], else one that focus passes by. */
@Composable
private fun TvCard(action: (() -> Unit)?, modifier: Modifier, content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit) {
    ComposeTvCards.TvCard(
        onClick = action ?: {},
        modifier = modifier.fillMaxWidth().focusProperties { canFocus = action != null },
        shape = CardDefaults.shape(TvTheme.shapes.button),
        colors = CardDefaults.colors(
            containerColor = TvTheme.colorScheme.menuBackground,
            contentColor = TvTheme.colorScheme.content,
            focusedContainerColor = TvTheme.colorScheme.primary,
            focusedContentColor = TvTheme.colorScheme.onPrimary,
        ),
    ) {
        Row(Modifier.padding(TvTheme.dimension.medium), verticalAlignment = Alignment.CenterVertically, content = content)
    }
}
