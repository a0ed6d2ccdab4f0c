/*
 * Holds the state of an editable text field. Most UI-facing values are MutableState cells that are
 * read through getters and written through setters; the edit session, coordinates, text delegate
 * and colour are plain fields. update feeds in new text, style and callbacks and rebuilds the text
 * delegate, marking layout invalid when the delegate object changes, and setLayoutResult clears
 * that mark. The inner handlers pass text edits to the current onValueChange and IME actions to
 * the keyboard handler.
 */
package unnamed;

public final class TextFieldState {
    /**
     * Plain field, not observable state, so writing it does not notify readers.
     */
    public EditSession editSession;
    public Spatial coordinatesNode;
    /**
     * Stays null until the first update call. TextChangeHandler compares incoming edits against
     * it.
     */
    public StyledText untransformedText;
    /**
     * Replaced by update whenever TextDelegates.update returns a different instance.
     */
    public TextDelegate textDelegate;
    public final TextInputView view;
    public final InputContext inputContext;
    public final TextEditProcessor editProcessor;
    public final MutableState looksFocused;
    public final MutableState lineHeight;
    /**
     * Starts as null, so getLayoutResult returns null until setLayoutResult is called.
     */
    public final MutableState layoutResult;
    public final MutableState dragHandle;
    public final MutableState showToolbar;
    public final MutableState showStartHandle;
    public final MutableState showEndHandle;
    public final MutableState showCursorHandle;
    /**
     * Starts true. Only setLayoutResult sets it false, and update sets it true again when the
     * delegate instance changes.
     */
    public boolean layoutInvalid;
    public final MutableState inTouchMode;
    public final KeyboardActionHandler inputSession;
    /**
     * Starts as the no-op IgnoreTextChange, so edits made before the first update are dropped.
     * update replaces it.
     */
    public Callback1 onValueChange;
    public final Callback1 onTextChanged;
    public final Callback1 onImeAction;
    public final PaintStyle selectionPaint;
    /**
     * Plain long that only update sets, starting from the ColorValue default.
     */
    public long selectionBackgroundColor;
    /**
     * Holds a packed long range in boxed form. Both this and dragOffset start at the zero range.
     */
    public final MutableState cursorOffset;
    public final MutableState dragOffset;

    public TextFieldState(TextDelegate textDelegate, TextInputView view, InputContext inputContext) {
        this.textDelegate = textDelegate;
        this.view = view;
        this.inputContext = inputContext;
        editProcessor = new TextEditProcessor();
        Boolean initialFalse = Boolean.FALSE;
        // (null, 2, null): no explicit policy, defaults mask, no marker
        looksFocused = StateFactory.createState(initialFalse, null, 2, null);
        lineHeight = StateFactory.createState(Dimension.box(Dimension.of(0)), null, 2, null);
        layoutResult = StateFactory.createState(null, null, 2, null);
        dragHandle = StateFactory.createState(DragHandle.None, null, 2, null);
        showToolbar = StateFactory.createState(initialFalse, null, 2, null);
        showStartHandle = StateFactory.createState(initialFalse, null, 2, null);
        showEndHandle = StateFactory.createState(initialFalse, null, 2, null);
        showCursorHandle = StateFactory.createState(initialFalse, null, 2, null);
        layoutInvalid = true;
        // Touch mode starts true, while the show and focus flags start false.
        inTouchMode = StateFactory.createState(Boolean.TRUE, null, 2, null);
        inputSession = new KeyboardActionHandler(inputContext);
        onValueChange = IgnoreTextChange.INSTANCE;
        onTextChanged = new TextChangeHandler();
        onImeAction = new ImeActionHandler();
        selectionPaint = PaintFactory.create();
        selectionBackgroundColor = ColorValue.COMPANION.getDefault();
        SelectionRange.Companion rangeCompanion = SelectionRange.COMPANION;
        cursorOffset = StateFactory.createState(SelectionRange.box(rangeCompanion.getZero()), null, 2, null);
        dragOffset = StateFactory.createState(SelectionRange.box(rangeCompanion.getZero()), null, 2, null);
    }

    /**
     * Static accessors that let the inner handlers reach the keyboard handler and the value-change
     * callback.
     */
    public static final KeyboardActionHandler access$getInputSession$p(TextFieldState state) {
        return state.inputSession;
    }

    public static final Callback1 access$getOnValueChange$p(TextFieldState state) {
        return state.onValueChange;
    }

    public final void setDragOffset(long range) {
        // Ranges are stored boxed as SelectionRange, and the getters unbox them back to a long.
        dragOffset.setValue(SelectionRange.box(range));
    }

    public final void setDragHandle(DragHandle handle) {
        dragHandle.setValue(handle);
    }

    public final void setLooksFocused(boolean value) {
        looksFocused.setValue(value);
    }

    public final void setInTouchMode(boolean value) {
        inTouchMode.setValue(value);
    }

    public final void setEditSession(EditSession editSession) {
        this.editSession = editSession;
    }

    public final void setCoordinatesNode(Spatial coordinatesNode) {
        this.coordinatesNode = coordinatesNode;
    }

    /**
     * Storing a layout also marks it valid until the next update that changes the delegate.
     */
    public final void setLayoutResult(TextLayoutSnapshot result) {
        layoutResult.setValue(result);
        layoutInvalid = false;
    }

    public final void setLineHeight(float value) {
        lineHeight.setValue(Dimension.box(value));
    }

    public final void setCursorOffset(long range) {
        cursorOffset.setValue(SelectionRange.box(range));
    }

    public final void setShowCursorHandle(boolean value) {
        showCursorHandle.setValue(value);
    }

    public final void setShowToolbar(boolean value) {
        showToolbar.setValue(value);
    }

    public final void setShowEndHandle(boolean value) {
        showEndHandle.setValue(value);
    }

    public final void setShowStartHandle(boolean value) {
        showStartHandle.setValue(value);
    }

    public final void update(StyledText untransformedText, StyledText visualText, TextAppearance textStyle, boolean softWrap, ScreenDensity density, Fonts.Resolver fontResolver, Callback1 onValueChange, ImeActionCallbacks actions, FocusController focusController, long selectionBackgroundColor) {
        // The callback, colour and keyboard actions are stored before the delegate is rebuilt, so
        // they take effect even when the delegate stays the same.
        this.onValueChange = onValueChange;
        this.selectionBackgroundColor = selectionBackgroundColor;
        KeyboardActionHandler handler = this.inputSession;
        handler.setActions(actions);
        handler.setFocusController(focusController);
        this.untransformedText = untransformedText;
        // 448: defaults mask for the trailing optional arguments
        TextDelegate updated = TextDelegates.update(textDelegate, visualText, textStyle, density, fontResolver, softWrap, 0, 0, 0, ListUtils.emptyList(), 448, null);
        // This is an identity check. When the same delegate comes back, layoutInvalid keeps its
        // old value and is not reset to false.
        if (textDelegate != updated) {
            layoutInvalid = true;
        }
        textDelegate = updated;
    }

    public final long getDragOffset() {
        return ((SelectionRange) dragOffset.getValue()).unbox();
    }

    public final DragHandle getDragHandle() {
        return (DragHandle) dragHandle.getValue();
    }

    public final boolean getLooksFocused() {
        return (Boolean) looksFocused.getValue();
    }

    public final PaintStyle getSelectionPaint() {
        return selectionPaint;
    }

    public final EditSession getEditSession() {
        return editSession;
    }

    public final InputContext getInputContext() {
        return inputContext;
    }

    public final Spatial getAttachedCoordinatesNode() {
        Spatial node = this.coordinatesNode;
        // Returns null both when no node is set and when the stored node is no longer attached.
        return node == null || !node.isAttached() ? null : node;
    }

    public final TextLayoutSnapshot getLayoutResult() {
        return (TextLayoutSnapshot) layoutResult.getValue();
    }

    public final float getLineHeight() {
        return ((Dimension) lineHeight.getValue()).floatValue();
    }

    public final Callback1 getOnImeAction() {
        return onImeAction;
    }

    public final Callback1 getOnTextChanged() {
        return onTextChanged;
    }

    public final TextEditProcessor getEditProcessor() {
        return editProcessor;
    }

    public final TextInputView getView() {
        return view;
    }

    public final long getSelectionBackgroundColor() {
        return selectionBackgroundColor;
    }

    public final long getCursorOffset() {
        return ((SelectionRange) cursorOffset.getValue()).unbox();
    }

    public final boolean getShowCursorHandle() {
        return (Boolean) showCursorHandle.getValue();
    }

    public final boolean getShowToolbar() {
        return (Boolean) showToolbar.getValue();
    }

    public final boolean getShowEndHandle() {
        return (Boolean) showEndHandle.getValue();
    }

    public final boolean getShowStartHandle() {
        return (Boolean) showStartHandle.getValue();
    }

    public final TextDelegate getTextDelegate() {
        return textDelegate;
    }

    public final StyledText getUntransformedText() {
        return untransformedText;
    }

    public final boolean hasExpandedRange() {
        // True when either the cursor range or the drag range is not collapsed.
        return !SelectionRange.isCollapsed(getCursorOffset()) || !SelectionRange.isCollapsed(getDragOffset());
    }

    public final boolean getInTouchMode() {
        return (Boolean) inTouchMode.getValue();
    }

    public final boolean isLayoutInvalid() {
        return layoutInvalid;
    }

    /**
     * Shared no-op callback, used as the default value-change handler.
     */
    public static final class IgnoreTextChange extends FunctionBase implements Callback1 {
        public final static IgnoreTextChange INSTANCE;
        
        @Override
        public Object invoke(final Object v1) {
            this.ignore((EditValue)v1);
            return Unit.INSTANCE;
        }
        
        public final void ignore(final EditValue editValue) {
        }
        
        static {
            INSTANCE = new IgnoreTextChange();
        }
        
        public IgnoreTextChange() {
            super(1);
        }
    }
    
    /**
     * Handles each edit from the input session by clearing selection state, calling the current
     * value-change callback, then invalidating the view.
     */
    final class TextChangeHandler extends FunctionBase implements Callback1 {
        public TextChangeHandler() {
            super(1);
        }

        @Override
        public Object invoke(final Object v1) {
            this.handleChange((EditValue)v1);
            return Unit.INSTANCE;
        }
        
        public final void handleChange(final EditValue editValue) {
            final String text = editValue.getText();
            final StyledText untransformed = TextFieldState.this.getUntransformedText();
            // The drag handle is reset only when the text really changed, or when no untransformed
            // text is set and the edit text is non-null. Edits with the same text keep the handle.
            if (!Intrinsics.areEqual(text, untransformed != null ? untransformed.getText() : null)) {
                TextFieldState.this.setDragHandle(DragHandle.None);
            }
            final TextFieldState state = TextFieldState.this;
            final SelectionRange.Companion companion = SelectionRange.COMPANION;
            // Both ranges go back to zero on every edit, before the callback runs, so the callback
            // sees the cleared state.
            state.setCursorOffset(companion.getZero());
            TextFieldState.this.setDragOffset(companion.getZero());
            // The callback is read at call time, so the one from the latest update is used.
            TextFieldState.access$getOnValueChange$p(TextFieldState.this).invoke(editValue);
            TextFieldState.this.getView().invalidate();
        }
    }
    
    /**
     * Unboxes the IME action code to its int value and passes it to the keyboard handler.
     */
    final class ImeActionHandler extends FunctionBase implements Callback1 {
        public ImeActionHandler() {
            super(1);
        }

        @Override
        public Object invoke(final Object v1) {
            this.handleImeAction(((ImeActionCode)v1).getValue());
            return Unit.INSTANCE;
        }
        
        public final void handleImeAction(final int n) {
            TextFieldState.access$getInputSession$p(TextFieldState.this).performImeAction(n);
        }
    }
}
