/*
 * Declares composition locals for platform services. Each local has a fallback that returns null,
 * returns false, or throws when nothing was provided. ProvideCommonCompositionLocals reads each
 * service from a ComposeOwner, binds them all in one provide call and runs content inside that
 * scope. It then registers a restart lambda, so that recomposition replays the same call. The
 * getters hand out the shared locals, and localNotPresent is the common failure path for the
 * throwing fallbacks.
 */
package unnamed;

public abstract class CompositionLocalsKt2 {

    /**
     * Each staticLocalOf local takes a Function0 singleton as its fallback. The fallbacks for
     * accessibility, autofill, text input, software keyboard and pointer icon return null, and all
     * the others throw.
     */
    public static final ViewModelBase2 AccessibilityManagerLocal = CompositionLocalSupport.staticLocalOf(AccessibilityManagerDefault.INSTANCE);

    public static final ViewModelBase2 AutofillLocal = CompositionLocalSupport.staticLocalOf(AutofillDefault.INSTANCE);

    public static final ViewModelBase2 AutofillTreeLocal = CompositionLocalSupport.staticLocalOf(AutofillTreeDefault.INSTANCE);

    public static final ViewModelBase2 ClipboardManagerLocal = CompositionLocalSupport.staticLocalOf(ClipboardManagerDefault.INSTANCE);

    public static final ViewModelBase2 GraphicsContextLocal = CompositionLocalSupport.staticLocalOf(GraphicsContextDefault.INSTANCE);

    public static final ViewModelBase2 DensityLocal = CompositionLocalSupport.staticLocalOf(DensityDefault.INSTANCE);

    public static final ViewModelBase2 FocusManagerLocal = CompositionLocalSupport.staticLocalOf(FocusManagerDefault.INSTANCE);

    public static final ViewModelBase2 FontLoaderLocal = CompositionLocalSupport.staticLocalOf(FontLoaderDefault.INSTANCE);

    public static final ViewModelBase2 FontFamilyResolverLocal = CompositionLocalSupport.staticLocalOf(FontFamilyResolverDefault.INSTANCE);

    public static final ViewModelBase2 HapticFeedbackLocal = CompositionLocalSupport.staticLocalOf(HapticFeedbackDefault.INSTANCE);

    public static final ViewModelBase2 InputModeManagerLocal = CompositionLocalSupport.staticLocalOf(InputModeManagerDefault.INSTANCE);

    public static final ViewModelBase2 LayoutDirectionLocal = CompositionLocalSupport.staticLocalOf(LayoutDirectionDefault.INSTANCE);

    public static final ViewModelBase2 TextInputServiceLocal = CompositionLocalSupport.staticLocalOf(TextInputServiceDefault.INSTANCE);

    public static final ViewModelBase2 SoftwareKeyboardControllerLocal = CompositionLocalSupport.staticLocalOf(SoftwareKeyboardControllerDefault.INSTANCE);

    public static final ViewModelBase2 TextToolbarLocal = CompositionLocalSupport.staticLocalOf(TextToolbarDefault.INSTANCE);

    public static final ViewModelBase2 UriHandlerLocal = CompositionLocalSupport.staticLocalOf(UriHandlerDefault.INSTANCE);

    public static final ViewModelBase2 ViewConfigurationLocal = CompositionLocalSupport.staticLocalOf(ViewConfigurationDefault.INSTANCE);

    public static final ViewModelBase2 WindowInfoLocal = CompositionLocalSupport.staticLocalOf(WindowInfoDefault.INSTANCE);

    public static final ViewModelBase2 PointerIconServiceLocal = CompositionLocalSupport.staticLocalOf(PointerIconServiceDefault.INSTANCE);


    /**
     * Unlike the other locals, this one is built through localOf, and its fallback yields
     * Boolean.FALSE instead of throwing.
     */
    public static final ViewModelBase2 DefaultFlagLocal = CompositionLocalSupport.localOf(null, DefaultFlagDefault.INSTANCE, 1, null);


    public static final void ProvideCommonCompositionLocals(final ComposeOwner owner, final UriHandler uriHandler, final ComputeFunction content, Composer composer, final int i) {
        int i2;
        // Opens a restart group under a fixed key. Both the skip path and the run path fall
        // through to endRestartGroup below, which closes it.
        Composer startedComposer = composer.startRestartGroup(874662829);
        // When the owner's bits (mask 6) are clear, the composer compares the owner now: a change
        // sets 4 and no change sets 2. Bit 8 selects changedInstance over changed.
        int i3 = i & 6;
        if (i3 == 0) {
            i2 = (((i & 8) == 0 ? startedComposer.changed(owner) : startedComposer.changedInstance(owner)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // uriHandler follows the same scheme with mask 48: 32 if changed, 16 if unchanged, with
        // bit 64 selecting changedInstance.
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? startedComposer.changed(uriHandler) : startedComposer.changedInstance(uriHandler)) ? 32 : 16;
        }
        // content is always compared by instance: 256 if changed, 128 if not.
        if ((i & 384) == 0) {
            i2 |= startedComposer.changedInstance(content) ? 256 : 128;
        }
        int i4 = i2;
        // Mask 147 is 128+16+2+1. A result of 146 means owner unchanged (2), uriHandler unchanged
        // (16), content unchanged (128) and bit 1 clear. The body is skipped only then, and only
        // if the composer reports skipping.
        if ((i4 & 147) == 146 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Trace start and end events bracket the body only while a trace is in progress.
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(874662829, i4, -1, "androidx.compose.ui.platform.ProvideCommonCompositionLocals (CompositionLocals.kt:214)");
            }
            // All nineteen bindings go into a single provide call. FontLoader and
            // FontFamilyResolver use providesDefault, and the rest use provides. Shifting by three
            // turns content's 256/128 into 32/16, which mask 112 keeps, before
            // Binding.STABILITY_FLAGS is ORed in.
            CompositionLocalSupport.provide(new Binding[]{AccessibilityManagerLocal.provides(owner.getAccessibilityManager()), AutofillLocal.provides(owner.getAutofill()), AutofillTreeLocal.provides(owner.getAutofillTree()), ClipboardManagerLocal.provides(owner.getClipboardManager()), DensityLocal.provides(owner.getDensity()), FocusManagerLocal.provides(owner.getFocusOwner()), FontLoaderLocal.providesDefault(owner.getFontLoader()), FontFamilyResolverLocal.providesDefault(owner.getFontFamilyResolver()), HapticFeedbackLocal.provides(owner.getHapticFeedBack()), InputModeManagerLocal.provides(owner.getInputModeManager()), LayoutDirectionLocal.provides(owner.getLayoutDirection()), TextInputServiceLocal.provides(owner.getTextInputService()), SoftwareKeyboardControllerLocal.provides(owner.getSoftwareKeyboardController()), TextToolbarLocal.provides(owner.getTextToolbar()), UriHandlerLocal.provides(uriHandler), ViewConfigurationLocal.provides(owner.getViewConfiguration()), WindowInfoLocal.provides(owner.getWindowInfo()), PointerIconServiceLocal.provides(owner.getPointerIconService()), GraphicsContextLocal.provides(owner.getGraphicsContext())}, content, startedComposer, ((i4 >> 3) & 112) | Binding.STABILITY_FLAGS);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        }
        // Re-runs this composable with the same arguments when its scope is recomposed.
        final class RestartLambda extends Lambda implements ComputeFunction {
            public RestartLambda() {
                super(2);
            }

            /**
             * Reruns with the captured owner, uriHandler and content. The flags passed are the
             * original i with bit 1 set, then run through updateChangedFlags.
             */
            public final void recompose(Composer composer2, int i5) {
                CompositionLocalsKt2.ProvideCommonCompositionLocals(owner, uriHandler, content, composer2, UpdateChanged.updateChangedFlags(i | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                // Adapts the generic two-argument call: it unboxes the flags and returns Unit.
                recompose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }

        // If the scope update is null, no restart lambda is registered and the method simply
        // returns.
        ScopeUpdate scopeUpdate = startedComposer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new RestartLambda());


    }


    public static final ViewModelBase2 getClipboardManagerLocal() {
        return ClipboardManagerLocal;
    }


    public static final ViewModelBase2 getDensityLocal() {
        return DensityLocal;
    }


    public static final ViewModelBase2 getFocusManagerLocal() {
        return FocusManagerLocal;
    }


    public static final ViewModelBase2 getFontFamilyResolverLocal() {
        return FontFamilyResolverLocal;
    }


    public static final ViewModelBase2 getHapticFeedbackLocal() {
        return HapticFeedbackLocal;
    }


    public static final ViewModelBase2 getInputModeManagerLocal() {
        return InputModeManagerLocal;
    }


    public static final ViewModelBase2 getLayoutDirectionLocal() {
        return LayoutDirectionLocal;
    }


    public static final ViewModelBase2 getPointerIconServiceLocal() {
        return PointerIconServiceLocal;
    }


    public static final ViewModelBase2 getDefaultFlagLocal() {
        return DefaultFlagLocal;
    }


    /**
     * Returns the same object as getDefaultFlagLocal, typed as CompositionLocal.
     */
    public static final CompositionLocal getDefaultFlagStateLocal() {
        return DefaultFlagLocal;
    }


    public static final ViewModelBase2 getSoftwareKeyboardControllerLocal() {
        return SoftwareKeyboardControllerLocal;
    }


    public static final ViewModelBase2 getTextToolbarLocal() {
        return TextToolbarLocal;
    }


    public static final ViewModelBase2 getUriHandlerLocal() {
        return UriHandlerLocal;
    }


    public static final ViewModelBase2 getViewConfigurationLocal() {
        return ViewConfigurationLocal;
    }


    public static final ViewModelBase2 getWindowInfoLocal() {
        return WindowInfoLocal;
    }

    /**
     * Declared to return Void but never returns normally: it always throws through
     * throwLocalNotPresent. That is why the throw that follows it in each fallback is never
     * reached.
     */
    public static final Void localNotPresent(String str) {
        return throwLocalNotPresent(str);
    }

    /**
     * The message reads "CompositionLocal <name> not present", for example "CompositionLocal
     * LocalDensity not present".
     */
    public static final Void throwLocalNotPresent(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
