/*
 * Gathers the text-field state needed to build a CursorAnchorInfo and pushes it to an
 * InputConnectionListener. setState stores the value, offset mapping, layout, matrix callback and
 * bounds. updateMonitorFlags picks which parts of the info to include and whether to send now or
 * on every later setState. reset clears the stored state. All three change fields while holding
 * lock and call sendCursorAnchorInfo from inside it. pendingUpdate carries a requested send
 * forward until one completes.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoController {
   /**
    * Guards every field that reset, updateMonitorFlags and setState touch. sendCursorAnchorInfo
    * takes no lock itself and relies on its callers already holding this one.
    */
   public final Object lock;
   public Callback1 matrixCallback;
   public final ScreenTransformer layoutCoordinates;
   public final InputConnectionListener inputConnectionListener;
   public boolean monitorInsertionMarker;
   public boolean monitorCharacterBounds;
   public boolean monitorEditorBounds;
   public boolean monitorVisibleLines;
   /**
    * When updateOnChange is set, every setState sends. pendingUpdate only asks for the next send,
    * and it is cleared once that send reaches the listener.
    */
   public boolean updateOnChange;
   public boolean pendingUpdate;
   public EditingValue textFieldValue;
   public IntTransform offsetMapping;
   public TextLayoutInfo textLayoutResult;
   public BoundsRect decorationBounds;
   public BoundsRect innerBounds;
   public final CursorAnchorInfo.Builder builder;
   /**
    * Scratch array reused on every send. It is handed first to the matrix callback and then to
    * transformToScreen, and only after that is it copied into matrix.
    */
   public final float[] matrixValues;
   public final Matrix matrix;

   public CursorAnchorInfoController(ScreenTransformer layoutCoordinates, InputConnectionListener inputConnectionListener) {

      this.layoutCoordinates = layoutCoordinates;
      this.inputConnectionListener = inputConnectionListener;
      this.lock = new Object();
      // Starts with the no-op DefaultMatrixCallback, so a send works before any setState has
      // supplied a callback.
      this.matrixCallback = DefaultMatrixCallback.INSTANCE;
      this.builder = new CursorAnchorInfo.Builder();
      this.matrixValues = ComposeMatrix.createValues(null, 1, null);
      this.matrix = new Matrix();
   }

   /**
    * Clears the stored state but leaves the monitor flags, updateOnChange and pendingUpdate as
    * they were. After a reset, a forced updateMonitorFlags only sets pendingUpdate, because
    * textFieldValue is null, and the next setState performs the send.
    */
   public final void reset() {
      synchronized(this.lock) {
         this.textFieldValue = null;
         this.offsetMapping = null;
         this.textLayoutResult = null;
         this.matrixCallback = ClearMatrixCallback.INSTANCE;
         this.innerBounds = null;
         this.decorationBounds = null;
         UnitValue unit = UnitValue.INSTANCE;
      }

   }

   public final void updateMonitorFlags(boolean forceUpdate, boolean updateOnChange, boolean monitorInsertionMarker, boolean monitorCharacterBounds, boolean monitorEditorBounds, boolean monitorVisibleLines) {
      synchronized(this.lock) {
         this.monitorInsertionMarker = monitorInsertionMarker;
         this.monitorCharacterBounds = monitorCharacterBounds;
         this.monitorEditorBounds = monitorEditorBounds;
         this.monitorVisibleLines = monitorVisibleLines;
         // The new flags are stored before a forced send so that send uses them. If textFieldValue
         // is still null, pendingUpdate defers the send to the next setState.
         if (forceUpdate) {
            this.pendingUpdate = true;
            if (this.textFieldValue != null) {
               this.sendCursorAnchorInfo();
            }
         }

         // updateOnChange is stored after the forced send, so it only affects later setState
         // calls.
         this.updateOnChange = updateOnChange;
         UnitValue unit = UnitValue.INSTANCE;
      }

   }

   // Pushes the current cursor geometry, transformed to screen coordinates, to the listener.
   public final void sendCursorAnchorInfo() {
      // Goes on only when isBatchEditing returns true. Otherwise nothing is sent and pendingUpdate
      // keeps its value, so a pending request is tried again on the next setState.
      if (!this.inputConnectionListener.isBatchEditing()) {
      } else {
         // Order matters here: the callback receives matrixValues first, then the same array is
         // transformed to screen coordinates, and only then is it copied into the android Matrix
         // given to the builder.
         this.matrixCallback.invoke(ComposeMatrix.wrap(this.matrixValues));
         this.layoutCoordinates.transformToScreen(this.matrixValues);
         MatrixUtils.setFromValues(this.matrix, this.matrixValues);
         InputConnectionListener listener = this.inputConnectionListener;
         CursorAnchorInfo.Builder infoBuilder = this.builder;
         EditingValue value = this.textFieldValue;
         // Every stored field must be non-null at this point. updateMonitorFlags checks only
         // textFieldValue before sending, while setState sends with whatever values it was given.
         RuntimeChecks.checkNotNull(value);
         IntTransform mapping = this.offsetMapping;
         RuntimeChecks.checkNotNull(mapping);
         TextLayoutInfo layoutResult = this.textLayoutResult;
         RuntimeChecks.checkNotNull(layoutResult);
         Matrix screenMatrix = this.matrix;
         BoundsRect inner = this.innerBounds;
         RuntimeChecks.checkNotNull(inner);
         BoundsRect decoration = this.decorationBounds;
         RuntimeChecks.checkNotNull(decoration);
         listener.onUpdateCursorAnchorInfo(CursorAnchorInfoBuilder.buildCursorAnchorInfo(infoBuilder, value, mapping, layoutResult, screenMatrix, inner, decoration, this.monitorInsertionMarker, this.monitorCharacterBounds, this.monitorEditorBounds, this.monitorVisibleLines));
         // Cleared only after the listener has been called, so a send that never gets this far
         // leaves the request pending.
         this.pendingUpdate = false;
      }

   }

   public final void setState(EditingValue textFieldValue, IntTransform offsetMapping, TextLayoutInfo textLayoutResult, Callback1 matrixCallback, BoundsRect innerBounds, BoundsRect decorationBounds) {
      synchronized(this.lock) {
         this.textFieldValue = textFieldValue;
         this.offsetMapping = offsetMapping;
         this.textLayoutResult = textLayoutResult;
         this.matrixCallback = matrixCallback;
         this.innerBounds = innerBounds;
         this.decorationBounds = decorationBounds;
         // The new state is stored first so the send uses it. A send happens when a forced
         // updateMonitorFlags left one pending, or when updateOnChange is set.
         if (this.pendingUpdate || this.updateOnChange) {
            this.sendCursorAnchorInfo();
         }

         UnitValue unit = UnitValue.INSTANCE;
      }

   }
}
