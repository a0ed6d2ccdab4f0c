/*
 * Builds, with Jetpack Compose, a TV dialog that lets the user fill in whichever registration
 * attributes the caller puts in attributeStates. registrationAttributesDialog draws a title, a
 * description, four attribute groups and a confirm button. Each group first asks
 * containsAnyAttribute whether any of its types are present; if so, it draws a titled column
 * through attributeGroup, whose fields fetch their entry with getAttribute and draw nothing when
 * it is null. Edits leave only through callbacks: text and checkbox changes call onValueChange
 * with the entry key and new value, the country button calls onSelectCountryRequest, and the
 * confirm button calls onConfirm. Every composable here pairs startRestartGroup with
 * endRestartGroup and registers a lambda that calls itself again with the same arguments, so it
 * can be recomposed on its own.
 */
package unnamed;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.ui.Modifier;

import java.util.Collection;
import java.util.Iterator;

public abstract class RegistrationAttributesDialogKt {
    // One entry per attribute type, all without a value.
    public static final AttributeList defaultAttributes = ResultWrapper.listOf(new AttributeState.AttributeEntry[]{new AttributeState.AttributeEntry(AttributeType.EMAIL.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.FIRST_NAME.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.LAST_NAME.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.COMPANY.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.PHONE.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.STREET.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.CITY.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.ZIP_CODE.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.STATE.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.COUNTRY.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.VAT_ID.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.WEBSITE.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.TERMS_CONSENT.getKey(), null, false, 6, null), new AttributeState.AttributeEntry(AttributeType.MARKETING_CONSENT.getKey(), null, false, 6, null)});

    /**
     * Draws the whole dialog from attributeStates and wires the four callbacks into it. The
     * dialog's own state lives in the caller: this method holds no remembered values, so changes
     * typed by the user only show up when the caller passes an updated attributeStates back in.
     * The title, description and confirm button are always drawn, while each attribute group
     * appears only if at least one of its types has an entry.
     */
    public static final void registrationAttributesDialog(final LicenseItemList attributeStates, final LicenseItemList countries, final Function2 onValueChange, final Function0 onSelectCountryRequest, final Function0 onConfirm, Composer composer, final int i) {
        // Each reference parameter is checked up front, so a null argument fails at once with an
        // exception that names the parameter, instead of failing later inside a callback.
        Intrinsics.checkNotNullParameter(attributeStates, "attributeStates");
        Intrinsics.checkNotNullParameter(countries, "countries");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onSelectCountryRequest, "onSelectCountryRequest");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        // Every call opens a restart group on the passed composer; it must be closed by the
        // endRestartGroup call further down on every path, or the composition's group structure
        // breaks.
        Composer p = composer.startRestartGroup(2059289892);
        // Trace events are only recorded while a composition trace is running, and each start here
        // is matched by the traceEventEnd after TvDialog.
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(2059289892, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.RegistrationAttributesDialog (RegistrationAttributesDialog.kt:53)");
        }
        // Body of the dialog, handed to TvDialog as a composable lambda with a ColumnScope
        // receiver. It lays out all visible content in one column.
        final class DialogContent extends Lambda implements Function3 {
            DialogContent() {
                super(3);
            }

            public final void invoke(ColumnScope dialogScope, Composer composer2, int i3) {
                Intrinsics.checkNotNullParameter(dialogScope, "$this$TvDialog");
                // When the flags show nothing relevant changed and the composer allows skipping,
                // the whole body is skipped and the earlier output is kept.
                if ((i3 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(1818148987, i3, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.RegistrationAttributesDialog.<anonymous> (RegistrationAttributesDialog.kt:55)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Modifier for the outer column, built from the empty Modifier and a value
                    // remembered through the composer; it is later materialized and set on the
                    // column node.
                    Modifier scrollModifier = androidx.compose.foundation.e.d(companion, androidx.compose.foundation.e.a(0, composer2, 0, 1), false, null, false, 14, null);
                    // Children of the outer column are separated by the theme's section spacing,
                    // so the distance between title, description, groups and button comes from the
                    // theme alone.
                    Arrangement.Vertical vertical = Arrangement.INSTANCE.spacedBy(TvThemeAccessor.INSTANCE.getDimension(composer2, TvThemeAccessor.$stable).getSectionSpacing());
                    // Copies of the outer parameters, captured as finals for use by the nested
                    // calls below.
                    final LicenseItemList licenseItemList = attributeStates;
                    final Function2 function2 = onValueChange;
                    final LicenseItemList licenseItemList2 = countries;
                    final Function0 function0 = onSelectCountryRequest;
                    final Function0 function02 = onConfirm;
                    // Inlined Column layout
                    MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), composer2, 0);
                    // The composite key hash identifies this place in the composition; it is
                    // stored on the node below so the node can be matched to its position.
                    int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the current composer before it is set
                    // on the node.
                    Modifier modifier = androidx.compose.ui.c.e(composer2, scrollModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0 factory = nodeCompanion.getConstructor();
                    // The layout node can only be built by a composer whose applier has the
                    // expected type; otherwise invalidApplier is called.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        CompositionUtils.invalidApplier();
                    }
                    // A fresh node is created only while the composer is inserting; on
                    // recomposition the existing node is reused. startReusableNode is matched by
                    // endNode after the last child.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // ComposerUpdater.set writes each property onto the node, using the setters
                    // provided by ComposeUiNode.Companion.
                    Composer composer3 = ComposerUpdater.from(composer2);
                    ComposerUpdater.set(composer3, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposerUpdater.set(composer3, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written when the node is new or the remembered hash differs
                    // from the current one. Otherwise the write is skipped, since the node already
                    // holds that value.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer3.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        composer3.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composer3, modifier, nodeCompanion.getSetModifier());
                    // The column scope object exists but is not passed on here; the children below
                    // are called directly.
                    ColumnScopes columnScope = ColumnScopes.INSTANCE;
                    final Modifier focusModifier = FocusableKt.c(companion, false, null, 3, null);
                    // The dialog title uses the headline style and gets the modifier built just
                    // above. Its text comes from a string resource, so it follows the device
                    // language.
                    String stringResource = StringResources3.stringResource(StringIds2.dialog_title, composer2, 0);
                    TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
                    int stable = TvThemeAccessor.$stable;
                    TextComposables.Text(stringResource, focusModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer2, stable).getHeadline(), composer2, 48, 0, 65532);
                    // The description is drawn in the body style with no modifier, directly below
                    // the title.
                    TextComposables.Text(StringResources3.stringResource(StringIds2.dialog_description, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer2, stable).getBody(), composer2, 0, 0, 65534);
                    // The groups are drawn in a fixed order: email, names, other details,
                    // consents. Each receives the full attributeStates and decides on its own
                    // whether it appears, so the caller only controls which fields show by
                    // choosing which entries the list holds.
                    RegistrationAttributesDialogKt.emailAttribute(licenseItemList, function2, composer2, 8);
                    RegistrationAttributesDialogKt.nameAttributeGroup(licenseItemList, function2, composer2, 8);
                    // Only the other-details group receives the country list and the country
                    // request callback, because it is the only group that contains the country
                    // field.
                    RegistrationAttributesDialogKt.otherAttributeGroup(licenseItemList, licenseItemList2, function2, function0, composer2, 72);
                    RegistrationAttributesDialogKt.consentAttributeGroup(licenseItemList, function2, composer2, 8);
                    // The confirm button calls onConfirm. Its scale argument takes the theme's
                    // focused scale, so the growth on focus follows the theme.
                    TvButtonKt.TvButton(StringResources3.stringResource(CommonStringIds.confirm, composer2, 0), function02, null, false, null, null, null, TvButtonDefaults.scale(TvButtonDefaults.INSTANCE, 0.0F, theme.getDimension(composer2, stable).getFocusedScale(), 0.0F, 0.0F, 0.0F, 29, null), composer2, 0, 124);
                    // Closes the outer column node opened by startReusableNode; it has to come
                    // after the last child, or later children would land outside the column.
                    composer2.endNode();
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd();
                    }
                }
            }

            /**
             * Generic entry point of Function3: it unboxes the int flags, calls the typed invoke,
             * and returns Unit as the function interface requires.
             */
            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // onConfirm is passed both as the first argument of TvDialog and to the confirm button
        // inside the content. The content lambda is remembered under a fixed key, so the same
        // lambda instance is reused across recompositions.
        TvDialogKt.TvDialog(onConfirm, null, ComposableLambdaKt.rememberComposableLambda(1818148987, true, new DialogContent(), p, 54), p, (i >> 12) & 14 | 384, 2);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group can be recomposed separately;
        // only when it returns a scope is a restart lambda registered.
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            // Restart lambda: on recomposition it calls registrationAttributesDialog again with
            // the same captured arguments. The original flags are run through updateChangedFlags.
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i3) {
                    // Every parameter is captured by value from the first call, so a restart
                    // redraws with the same list and callbacks until a parent recomposition passes
                    // new ones.
                    RegistrationAttributesDialogKt.registrationAttributesDialog(attributeStates, countries, onValueChange, onSelectCountryRequest, onConfirm, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws the email group, made of one email text field, only when attributeStates holds an
     * EMAIL entry. When there is none, the method only opens and closes its restart group and
     * draws nothing.
     */
    public static final void emailAttribute(final LicenseItemList attributeStates, final Function2 onValueChange, Composer composer, final int i) {
        Composer p = composer.startRestartGroup(-607494496);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-607494496, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.EmailAttribute (RegistrationAttributesDialog.kt:96)");
        }
        // A single type is checked, so the group shows exactly when getAttribute would find an
        // EMAIL entry.
        if (containsAnyAttribute(attributeStates, AttributeType.EMAIL)) {
            final class GroupContent extends Lambda implements Function3 {
                GroupContent() {
                    super(3);
                }

                public final void invoke(ColumnScope groupScope, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(groupScope, "$this$AttributeGroup");
                    if ((i2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(-832254236, i2, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.EmailAttribute.<anonymous> (RegistrationAttributesDialog.kt:99)");
                        }
                        // The last argument 2 makes attributeField drop the label argument (it
                        // becomes null), so the email field has no label of its own and relies on
                        // the group title. For example, with a default mask of 2, the test (2 & 2)
                        // != 0 holds and str2 is null.
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.EMAIL), null, onValueChange, composer2, 8, 2);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The group title comes from a resource and the field list is a remembered composable
            // lambda, so attributeGroup can skip when neither changes.
            attributeGroup(StringResources3.stringResource(StringIds2.email_group_title, p, 0), ComposableLambdaKt.rememberComposableLambda(-832254236, true, new GroupContent(), p, 54), p, 48);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    RegistrationAttributesDialogKt.emailAttribute(attributeStates, onValueChange, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws the name group, with first-name and last-name fields, when at least one of those two
     * entries exists. A missing entry makes only its own field disappear, because getAttribute
     * returns null for it and attributeField draws nothing for null.
     */
    public static final void nameAttributeGroup(final LicenseItemList attributeStates, final Function2 onValueChange, Composer composer, final int i) {
        Composer p = composer.startRestartGroup(-1410573842);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1410573842, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.NameAttributeGroup (RegistrationAttributesDialog.kt:111)");
        }
        // Example: if attributeStates holds LAST_NAME but not FIRST_NAME, the group is shown, its
        // first field draws nothing and only the last-name field appears.
        if (containsAnyAttribute(attributeStates, AttributeType.FIRST_NAME, AttributeType.LAST_NAME)) {
            final class GroupContent extends Lambda implements Function3 {
                GroupContent() {
                    super(3);
                }

                public final void invoke(ColumnScope groupScope, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(groupScope, "$this$AttributeGroup");
                    if ((i2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(-275969998, i2, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.NameAttributeGroup.<anonymous> (RegistrationAttributesDialog.kt:114)");
                        }
                        // The labels are read inside the lambda so they are looked up within the
                        // current composition. The default mask 0 keeps each label, unlike the
                        // email field.
                        String firstNameLabel = StringResources3.stringResource(StringIds2.first_name_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.FIRST_NAME), firstNameLabel, onValueChange, composer2, 8, 0);
                        String lastNameLabel = StringResources3.stringResource(StringIds2.last_name_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.LAST_NAME), lastNameLabel, onValueChange, composer2, 8, 0);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wraps both name fields under one titled group column.
            attributeGroup(StringResources3.stringResource(StringIds2.name_group_title, p, 0), ComposableLambdaKt.rememberComposableLambda(-275969998, true, new GroupContent(), p, 54), p, 48);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    RegistrationAttributesDialogKt.nameAttributeGroup(attributeStates, onValueChange, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws the group for company, phone, address, country, VAT ID and website. The eight text
     * fields and the country button sit in a fixed order. The country field alone uses the
     * countries list and onSelectCountryRequest; the others report edits through onValueChange.
     */
    public static final void otherAttributeGroup(final LicenseItemList attributeStates, final LicenseItemList countries, final Function2 onValueChange, final Function0 onSelectCountryRequest, Composer composer, final int i) {
        Composer p = composer.startRestartGroup(812926359);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(812926359, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.OtherAttributeGroup (RegistrationAttributesDialog.kt:135)");
        }
        // All nine types of the group are listed, so an entry for any one of them is enough to
        // show the group. Example: a list holding only COMPANY and COUNTRY shows a company text
        // field and the country button, while the other seven calls get null and draw nothing.
        if (containsAnyAttribute(attributeStates, AttributeType.COMPANY, AttributeType.PHONE, AttributeType.STREET, AttributeType.CITY, AttributeType.ZIP_CODE, AttributeType.STATE, AttributeType.COUNTRY, AttributeType.VAT_ID, AttributeType.WEBSITE)) {
            final class GroupContent extends Lambda implements Function3 {
                GroupContent() {
                    super(3);
                }

                public final void invoke(ColumnScope groupScope, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(groupScope, "$this$AttributeGroup");
                    if ((i2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(1963813843, i2, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.OtherAttributeGroup.<anonymous> (RegistrationAttributesDialog.kt:149)");
                        }
                        String companyLabel = StringResources3.stringResource(StringIds2.company_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.COMPANY), companyLabel, onValueChange, composer2, 8, 0);
                        String phoneLabel = StringResources3.stringResource(StringIds2.phone_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.PHONE), phoneLabel, onValueChange, composer2, 8, 0);
                        String streetLabel = StringResources3.stringResource(StringIds2.street_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.STREET), streetLabel, onValueChange, composer2, 8, 0);
                        String cityLabel = StringResources3.stringResource(StringIds2.city_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.CITY), cityLabel, onValueChange, composer2, 8, 0);
                        String zipCodeLabel = StringResources3.stringResource(StringIds2.zip_code_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.ZIP_CODE), zipCodeLabel, onValueChange, composer2, 8, 0);
                        String stateLabel = StringResources3.stringResource(StringIds2.state_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.STATE), stateLabel, onValueChange, composer2, 8, 0);
                        // Country sits between state and VAT ID and is chosen through a button
                        // rather than typed. Its own label comes from inside countryField, so none
                        // is read here.
                        RegistrationAttributesDialogKt.countryField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.COUNTRY), countries, onSelectCountryRequest, composer2, 72);
                        String vatIdLabel = StringResources3.stringResource(StringIds2.vat_id_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.VAT_ID), vatIdLabel, onValueChange, composer2, 8, 0);
                        String websiteLabel = StringResources3.stringResource(StringIds2.website_label, composer2, 0);
                        RegistrationAttributesDialogKt.attributeField(RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.WEBSITE), websiteLabel, onValueChange, composer2, 8, 0);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wraps the other-details fields under one titled group column.
            attributeGroup(StringResources3.stringResource(StringIds2.other_group_title, p, 0), ComposableLambdaKt.rememberComposableLambda(1963813843, true, new GroupContent(), p, 54), p, 48);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    RegistrationAttributesDialogKt.otherAttributeGroup(attributeStates, countries, onValueChange, onSelectCountryRequest, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws the consent group as two checkboxes, for terms and for marketing, when at least one of
     * the two entries exists. Checkbox changes report a Boolean through onValueChange, where the
     * text fields report a String.
     */
    public static final void consentAttributeGroup(final LicenseItemList attributeStates, final Function2 onValueChange, Composer composer, final int i) {
        Composer p = composer.startRestartGroup(1171008033);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(1171008033, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.ConsentAttributeGroup (RegistrationAttributesDialog.kt:210)");
        }
        // As in the other groups, a missing consent entry only hides its own checkbox.
        if (containsAnyAttribute(attributeStates, AttributeType.TERMS_CONSENT, AttributeType.MARKETING_CONSENT)) {
            final class GroupContent extends Lambda implements Function3 {
                GroupContent() {
                    super(3);
                }

                public final void invoke(ColumnScope groupScope, Composer composer2, int i2) {
                    Intrinsics.checkNotNullParameter(groupScope, "$this$AttributeGroup");
                    if ((i2 & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventStart(761505117, i2, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.ConsentAttributeGroup.<anonymous> (RegistrationAttributesDialog.kt:217)");
                        }
                        // The label goes first here because attributeCheckField takes the label
                        // before the entry, the reverse of attributeField.
                        RegistrationAttributesDialogKt.attributeCheckField(StringResources3.stringResource(StringIds2.terms_consent_label, composer2, 0), RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.TERMS_CONSENT), onValueChange, composer2, 64);
                        RegistrationAttributesDialogKt.attributeCheckField(StringResources3.stringResource(StringIds2.marketing_consent_label, composer2, 0), RegistrationAttributesDialogKt.getAttribute(attributeStates, AttributeType.MARKETING_CONSENT), onValueChange, composer2, 64);
                        if (ComposerTracing.isTraceInProgress()) {
                            ComposerTracing.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    invoke((ColumnScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Wraps both checkboxes under one titled group column.
            attributeGroup(StringResources3.stringResource(StringIds2.consent_group_title, p, 0), ComposableLambdaKt.rememberComposableLambda(761505117, true, new GroupContent(), p, 54), p, 48);
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    RegistrationAttributesDialogKt.consentAttributeGroup(attributeStates, onValueChange, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Shared container for every attribute group: a column spaced by the theme's group spacing,
     * with str drawn as a title-style heading and content drawn below it in the same column. The
     * content lambda is called with the composer and its change bit, so its fields become direct
     * children of this column.
     */
    public static final void attributeGroup(final String str, final Function3 content, Composer composer, final int i) {
        int i2;
        Composer p = composer.startRestartGroup(-2123980575);
        // When the caller's flags say nothing about str, the composer is asked whether str changed
        // since the last composition, and the answer is folded into i2.
        if ((i & 14) == 0) {
            i2 = (p.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The same is done for content, compared by instance. This is why each caller remembers
        // its lambda: a new instance on every call would always count as changed.
        if ((i & 112) == 0) {
            i2 |= p.changedInstance(content) ? 32 : 16;
        }
        // If neither str nor content changed and skipping is allowed, the whole group, its heading
        // and its fields are kept as they were.
        if ((i2 & 91) == 18 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2123980575, i2, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.AttributeGroup (RegistrationAttributesDialog.kt:237)");
            }
            // Group spacing sets the gap between the heading and each field, separate from the
            // section spacing used between groups in the dialog.
            Arrangement.Vertical vertical = Arrangement.INSTANCE.spacedBy(TvThemeAccessor.INSTANCE.getDimension(p, TvThemeAccessor.$stable).getGroupSpacing());
            Modifier.Companion companion = Modifier.Companion;
            // Inlined Column layout
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(vertical, Alignment.Companion.getStart(), p, 0);
            int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash(p, 0);
            CompositionLocalMap compositionLocalMap = p.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.c.e(p, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(p.getApplier() instanceof Applier)) {
                CompositionUtils.invalidApplier();
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            Composer composer2 = ComposerUpdater.from(p);
            ComposerUpdater.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer2, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposerUpdater.set(composer2, modifier, nodeCompanion.getSetModifier());
            ColumnScopes columnScope = ColumnScopes.INSTANCE;
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            // The title's change bit from i2 is forwarded to the Text call, so an unchanged title
            // can be skipped there too.
            TextComposables.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(p, TvThemeAccessor.$stable).getTitle(), p, i2 & 14, 0, 65534);
            // The fields are drawn after the title inside the same node, so they come before
            // endNode closes the column.
            content.invoke(columnScope, p, (i2 & 112) | 6);
            p.endNode();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i3) {
                    RegistrationAttributesDialogKt.attributeGroup(str, content, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws one text field for an entry: an optional label, a spacer and a full-width text field
     * holding the entry's value as a string. It draws nothing when the entry is null, which is how
     * fields for missing types disappear. Each edit calls onValueChange with the entry key and the
     * full new text.
     */
    public static final void attributeField(final AttributeState.AttributeEntry attributeEntry, final String str, final Function2 onValueChange, Composer composer, final int i, final int i2) {
        Composer p = composer.startRestartGroup(455077670);
        // The i2 mask works as a default-argument marker: when bit 2 is set, the passed label is
        // ignored and treated as absent. For example, emailAttribute passes 2 and gets no label,
        // while the other groups pass 0 and keep theirs.
        final String str2 = (i2 & 2) != 0 ? null : str;
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(455077670, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.AttributeField (RegistrationAttributesDialog.kt:252)");
        }
        // A null entry skips the whole layout, but the restart group is still closed below.
        if (attributeEntry != null) {
            Modifier.Companion companion = Modifier.Companion;
            // Inlined Column layout
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), p, 0);
            int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash(p, 0);
            CompositionLocalMap compositionLocalMap = p.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.c.e(p, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(p.getApplier() instanceof Applier)) {
                CompositionUtils.invalidApplier();
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            Composer composer2 = ComposerUpdater.from(p);
            ComposerUpdater.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer2, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposerUpdater.set(composer2, modifier, nodeCompanion.getSetModifier());
            ColumnScopes columnScope = ColumnScopes.INSTANCE;
            // The optional label is wrapped in its own replaceable group, so the label can come or
            // go between recompositions without upsetting the slots of the spacer and field that
            // follow.
            p.startReplaceGroup(-400658146);
            if (str2 != null) {
                TextComposables.Text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TvThemeAccessor.INSTANCE.getTypography(p, TvThemeAccessor.$stable).getBody(), p, (i >> 3) & 14, 0, 65534);
            }
            p.endReplaceGroup();
            // The spacer height is the theme's label spacing and is added even when there is no
            // label, so every field has the same gap above its input.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion, TvThemeAccessor.INSTANCE.getDimension(p, TvThemeAccessor.$stable).getLabelSpacing()), p, 0);
            Modifier modifier2 = androidx.compose.foundation.layout.d.h(companion, 0.0F, 1, null);
            // Any value type is shown through toString, and a null value shows as empty text. For
            // example, a value of the Integer 42 is shown as "42".
            final Object value = attributeEntry.getValue();
            String str3;
            if (value == null || (str3 = value.toString()) == null) {
                str3 = "";
            }
            final String str4 = str3;
            // The keyboard options ask for plain text input for every attribute, including phone
            // and website.
            KeyboardOptions keyboardOptions = new KeyboardOptions(0, null, TextInputType.Companion.getText(), 0, null, null, null, 123, null);
            // A read-only entry gives a disabled field: it is still drawn with its value, but it
            // is not editable.
            boolean enabled = !attributeEntry.isReadOnly();
            SurfaceScale scale = SurfaceDefaults2.scale(SurfaceDefaults2.INSTANCE, 0.0F, 1.05F, 0.0F, 0.0F, 0.0F, 29, null);
            // Forwards each new text to onValueChange together with the entry key, so the caller
            // can find which attribute changed. The value always arrives as a String, whatever the
            // entry held before.
            final class ValueChangeLambda extends Lambda implements Function1 {
                ValueChangeLambda() {
                    super(1);
                }

                public final void invoke(String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    onValueChange.invoke(attributeEntry.getKey(), it);
                }

                @Override
                public Object invoke(Object o1) {
                    invoke((String) o1);
                    return Unit.INSTANCE;
                }
            }
            // The field's value is the string taken from the entry, and edits go out through the
            // lambda. Showing the new text depends on the caller updating the entry.
            TvTextFieldKt.TvTextField(str4, new ValueChangeLambda(), modifier2, false, false, enabled, true, null, null, null, null, scale, keyboardOptions, null, p, 1573248, 384, 10136);
            p.endNode();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i3) {
                    // The restart call passes the already-resolved label and the original mask.
                    // The mask makes the label null again wherever bit 2 dropped it the first
                    // time.
                    RegistrationAttributesDialogKt.attributeField(attributeEntry, str2, onValueChange, composer2, UpdateChanged.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws one checkbox for a Boolean entry, using str as the checkbox's own label. A null entry
     * draws nothing. Toggling calls onValueChange with the entry key and the new Boolean.
     */
    public static final void attributeCheckField(final String str, final AttributeState.AttributeEntry attributeEntry, final Function2 onValueChange, Composer composer, final int i) {
        Composer p = composer.startRestartGroup(-1331597726);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1331597726, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.AttributeCheckField (RegistrationAttributesDialog.kt:280)");
        }
        // Fields whose type is missing from attributeStates are skipped here, just as in
        // attributeField.
        if (attributeEntry != null) {
            Modifier.Companion companion = Modifier.Companion;
            // Inlined Column layout
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), p, 0);
            int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash(p, 0);
            CompositionLocalMap compositionLocalMap = p.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.c.e(p, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(p.getApplier() instanceof Applier)) {
                CompositionUtils.invalidApplier();
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            Composer composer2 = ComposerUpdater.from(p);
            ComposerUpdater.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer2, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposerUpdater.set(composer2, modifier, nodeCompanion.getSetModifier());
            ColumnScopes columnScope = ColumnScopes.INSTANCE;
            // A label-spacing gap is added above the checkbox to line it up with the text fields,
            // even though there is no separate label Text.
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion, TvThemeAccessor.INSTANCE.getDimension(p, TvThemeAccessor.$stable).getLabelSpacing()), p, 0);
            Modifier fillModifier = androidx.compose.foundation.layout.d.h(companion, 0.0F, 1, null);
            // The value is cast straight to Boolean: null is allowed and shows as unchecked, while
            // any other non-Boolean value would make the cast throw a ClassCastException.
            Boolean checked = (Boolean) attributeEntry.getValue();
            final class CheckedChangeLambda extends Lambda implements Function1 {
                CheckedChangeLambda() {
                    super(1);
                }

                /**
                 * The new state is boxed and sent with the entry key; the checkbox shows whatever
                 * value the caller feeds back next time.
                 */
                public final void invoke(boolean z) {
                    onValueChange.invoke(attributeEntry.getKey(), Boolean.valueOf(z));
                }

                @Override
                public Object invoke(Object o1) {
                    invoke(((Boolean) o1).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            // A null value is treated as false, so an unset consent starts unchecked.
            TvCheckboxKt.TvCheckbox(str, checked != null ? checked.booleanValue() : false, fillModifier, null, new CheckedChangeLambda(), p, (i & 14) | 384, 8);
            p.endNode();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    RegistrationAttributesDialogKt.attributeCheckField(str, attributeEntry, onValueChange, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    /**
     * Draws the country entry as a label plus a full-width outlined button showing the selected
     * country's name. Pressing it only calls onSelectCountryRequest; nothing here changes the
     * value, so the choice must be stored by the caller. A null entry draws nothing.
     */
    public static final void countryField(final AttributeState.AttributeEntry attributeEntry, final LicenseItemList countries, final Function0 onSelectCountryRequest, Composer composer, final int i) {
        Composer p = composer.startRestartGroup(232044599);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(232044599, i, -1, "com.quanorix.feature.esetaccount.ui.tv.dialog.CountryField (RegistrationAttributesDialog.kt:299)");
        }
        if (attributeEntry != null) {
            Modifier.Companion companion = Modifier.Companion;
            // Inlined Column layout
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), p, 0);
            int compositeKeyHash = CompositionUtils.getCurrentCompositeKeyHash(p, 0);
            CompositionLocalMap compositionLocalMap = p.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.c.e(p, companion);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 factory = nodeCompanion.getConstructor();
            if (!(p.getApplier() instanceof Applier)) {
                CompositionUtils.invalidApplier();
            }
            p.startReusableNode();
            if (p.getInserting()) {
                p.createNode(factory);
            } else {
                p.useNode();
            }
            Composer composer2 = ComposerUpdater.from(p);
            ComposerUpdater.set(composer2, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposerUpdater.set(composer2, compositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            ComposerUpdater.set(composer2, modifier, nodeCompanion.getSetModifier());
            ColumnScopes columnScope = ColumnScopes.INSTANCE;
            // Unlike attributeField, the label is always drawn and comes from this method's own
            // resource, not from the caller.
            String stringResource = StringResources3.stringResource(StringIds2.country_label, p, 0);
            TvThemeAccessor theme = TvThemeAccessor.INSTANCE;
            int stable = TvThemeAccessor.$stable;
            TextComposables.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(p, stable).getBody(), p, 0, 0, 65534);
            SpacerComposables.Spacer(androidx.compose.foundation.layout.d.i(companion, theme.getDimension(p, stable).getLabelSpacing()), p, 0);
            // str3 ends up as the button text: the matching country's name, or an empty string.
            String str3 = null;
            Modifier modifier2 = androidx.compose.foundation.layout.d.h(companion, 0.0F, 1, null);
            // The entry value is treated as a country code and compared for equality against each
            // CountryItem code. The first match wins, so for duplicate codes the earlier item's
            // name is shown.
            Object value = attributeEntry.getValue();
            if (value != null) {
                Iterator it = countries.iterator();
                Object match = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    // Example: a value "XX" with countries holding an item whose code is "XX"
                    // shows that item's name; a value with no matching code leaves the button text
                    // empty.
                    if (Intrinsics.areEqual(((CountryItem) next).getCode(), value)) {
                        match = next;
                        break;
                    }
                }
                CountryItem countryItem = (CountryItem) match;
                if (countryItem != null) {
                    str3 = countryItem.getName();
                }
                // Covers both no match and a matched item whose name is null, so the button always
                // gets a non-null string.
                if (str3 == null) {
                    str3 = "";
                }
            } else {
                str3 = "";
            }
            int textAlign = TextAlignment.Companion.getStart();
            TvButtonDefaults buttonDefaults = TvButtonDefaults.INSTANCE;
            // The button colours come from the theme's field container and content colours, so it
            // looks like the text fields around it. Text is start-aligned like an input.
            TvButtonKt.OutlinedTvButton(str3, onSelectCountryRequest, modifier2, textAlign, false, buttonDefaults.colors(theme.getColorScheme(p, stable).getFieldContainer(), theme.getColorScheme(p, stable).getFieldContent(), 0L, 0L, 0L, 0L, 0L, 0L, p, TvButtonDefaults.$stable << 24, 252), null, null, TvButtonDefaults.scale(buttonDefaults, 0.0F, 1.05F, 0.0F, 0.0F, 0.0F, 29, null), p, (i >> 3) & 112 | 384, 208);
            p.endNode();
        }
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd();
        }
        ScopeUpdate w = p.endRestartGroup();
        if (w != null) {
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void invoke(Composer composer2, int i2) {
                    RegistrationAttributesDialogKt.countryField(attributeEntry, countries, onSelectCountryRequest, composer2, UpdateChanged.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            w.updateScope(new RestartLambda());
        }
    }

    // Returns the entry whose key matches the given type, or null if there is none.
    public static final AttributeState.AttributeEntry getAttribute(LicenseItemList attributeStates, AttributeType attributeType) {
        // Linear scan in list order that compares keys with equals. The first entry with the key
        // is returned, so when keys repeat, later entries are never shown or edited.
        Iterator it = attributeStates.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((AttributeState.AttributeEntry) next).getKey(), attributeType.getKey())) {
                return (AttributeState.AttributeEntry) next;
            }
        }
    }

    // True if an entry exists for at least one of the given types.
    public static final boolean containsAnyAttribute(LicenseItemList attributeStates, AttributeType... attributeTypeArr) {
        // z becomes true at the first type found and then stays true; later types are no longer
        // scanned. Example: for types FIRST_NAME and LAST_NAME and a list holding only LAST_NAME,
        // the first pass finds nothing and the second sets z. With no types passed, the result is
        // false.
        boolean z = false;
        for (AttributeType attributeType : attributeTypeArr) {
            if (!z) {
                boolean found = false;
                // An empty collection is treated as not found without creating an iterator. A list
                // that is not a Collection is always scanned.
                if (!(attributeStates instanceof Collection) || !attributeStates.isEmpty()) {
                    Iterator it = attributeStates.iterator();
                    while (it.hasNext()) {
                        if (Intrinsics.areEqual(((AttributeState.AttributeEntry) it.next()).getKey(), attributeType.getKey())) {
                            found = true;
                            break;
                        }
                    }
                }
                // found resets for each type, so z only records the result of the last type
                // scanned while z was still false.
                z = found;
            }
        }
        return z;
    }
}
