/*
 * Adapts the RenderNodeApi calls onto one platform RenderNode that this object creates and owns.
 * Most members pass their argument or result straight through to that node. setCompositingStrategy
 * turns a Compose strategy into the node's layer and overlap flags. record borrows the shared
 * ComposeCanvas from the holder, points it at the node's recording canvas while drawBlock runs,
 * and then puts the earlier canvas back. drawInto replays whatever the most recent record call
 * captured.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import androidx.compose.ui.graphics.CompositingStrategy;

/** Layer rendering backed by a platform {@link RenderNode}. */
public final class AndroidRenderNodeImpl implements RenderNodeApi
{
    /**
     * Every getter and setter forwards to this node, so its properties are the only layer state
     * apart from compositingStrategy.
     */
    public final RenderNode renderNode;
    public final OwnerLayer ownerLayer;
    /**
     * Holds the last value given to setCompositingStrategy. The constructor sets it to Auto but
     * does not touch the node, so the node keeps its platform default flags until the setter is
     * called.
     */
    public int compositingStrategy;

    public AndroidRenderNodeImpl(OwnerLayer ownerLayer)
    {
        this.ownerLayer = ownerLayer;

        // The string is the node's debug name on the platform.
        renderNode = RenderNodes.create("Compose");

        compositingStrategy = CompositingStrategy.Companion.getAuto();
    }

    @Override
    public void discardDisplayList()
    {
        renderNode.discardDisplayList();
    }

    @Override
    public void getMatrix(Matrix matrix)
    {
        renderNode.getMatrix(matrix);
    }

    @Override
    public float getAlpha()
    {
        return renderNode.getAlpha();
    }

    @Override
    public int getBottom()
    {
        return renderNode.getBottom();
    }

    @Override
    public void setCameraDistance(float value)
    {
        renderNode.setCameraDistance(value);
    }

    @Override
    public float getElevation()
    {
        return renderNode.getElevation();
    }

    @Override
    public void setElevation(float value)
    {
        renderNode.setElevation(value);
    }

    @Override
    public void setAmbientShadowColor(int value)
    {
        renderNode.setAmbientShadowColor(value);
    }

    @Override
    public void setSpotShadowColor(int spotShadowColor)
    {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    @Override
    public int getLeft()
    {
        return renderNode.getLeft();
    }

    @Override
    public void setRotationX(float value)
    {
        renderNode.setRotationX(value);
    }

    @Override
    public void setRotationY(float value)
    {
        renderNode.setRotationY(value);
    }

    @Override
    public void setRotationZ(float value)
    {
        renderNode.setRotationZ(value);
    }

    @Override
    public int getRight()
    {
        return renderNode.getRight();
    }

    @Override
    public void setScaleX(float value)
    {
        renderNode.setScaleX(value);
    }

    @Override
    public void setScaleY(float value)
    {
        renderNode.setScaleY(value);
    }

    @Override
    public void setCompositingStrategy(int value)
    {
        // The branches differ only in two flags. Offscreen turns on a compositing layer, so the
        // whole content is drawn into a buffer first. ModulateAlpha uses no layer and reports no
        // overlap, so alpha is applied to each draw operation on its own. Every other value, Auto
        // included, uses no forced layer but reports overlap, which leaves the platform free to
        // choose.
        RenderNode renderNode = this.renderNode;
        CompositingStrategy.Companion companion = CompositingStrategy.Companion;
        if (CompositingStrategy.equalsImpl0(value, companion.getOffscreen()))
        {
            renderNode.setUseCompositingLayer(true, null);
            renderNode.setHasOverlappingRendering(true);
        }
        else if (CompositingStrategy.equalsImpl0(value, companion.getModulateAlpha()))
        {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(false);
        }
        else
        {
            renderNode.setUseCompositingLayer(false, null);
            renderNode.setHasOverlappingRendering(true);
        }

        // The field is written only after the flags are set, so getters that read it match what
        // the node was told.
        compositingStrategy = value;
    }

    @Override
    public int getHeight()
    {
        return renderNode.getHeight();
    }

    @Override
    public int getWidth()
    {
        return renderNode.getWidth();
    }

    @Override
    public void setTranslationX(float value)
    {
        renderNode.setTranslationX(value);
    }

    @Override
    public void setTranslationY(float value)
    {
        renderNode.setTranslationY(value);
    }


    @Override
    public void setAlpha(float value)
    {
        renderNode.setAlpha(value);
    }

    /**
     * Returns the platform's result, which says whether the value changed. This call goes around
     * setCompositingStrategy, so it can leave the stored compositingStrategy out of step with the
     * node's overlap flag.
     */
    @Override
    public boolean setHasOverlappingRendering(boolean hasOverlappingRendering)
    {
        return renderNode.setHasOverlappingRendering(hasOverlappingRendering);
    }

    @Override
    public boolean getClipToBounds()
    {
        return renderNode.getClipToBounds();
    }

    @Override
    public void setClipToBounds(boolean value)
    {
        renderNode.setClipToBounds(value);
    }

    @Override
    public boolean getClipToOutline()
    {
        return renderNode.getClipToOutline();
    }

    @Override
    public void setClipToOutline(boolean value)
    {
        renderNode.setClipToOutline(value);
    }

    @Override
    public void setRenderEffect(ComposeRenderEffect value)
    {
        // Render effects need API 31. On older versions the value is dropped without any effect or
        // error.
        if (Build.VERSION.SDK_INT >= 31)
        {
            RenderNodeApi31.INSTANCE.setRenderEffect(renderNode, value);
        }
    }

    @Override
    public int getTop()
    {
        return renderNode.getTop();
    }

    @Override
    public void setPivotX(float value)
    {
        renderNode.setPivotX(value);
    }

    @Override
    public void setPivotY(float value)
    {
        renderNode.setPivotY(value);
    }

    @Override
    public boolean setPosition(int left, int top, int right, int bottom)
    {
        // Like the other platform setters, this returns whether the bounds actually changed.
        return renderNode.setPosition(left, top, right, bottom);
    }

    @Override
    public void setOutline(Outline value)
    {
        renderNode.setOutline(value);
    }

    @Override
    public boolean hasDisplayList()
    {
        return renderNode.hasDisplayList();
    }

    @Override
    public void offsetLeftAndRight(int offset)
    {
        renderNode.offsetLeftAndRight(offset);
    }

    @Override
    public void offsetTopAndBottom(int offset)
    {
        renderNode.offsetTopAndBottom(offset);
    }

    @Override
    public void drawInto(Canvas canvas)
    {
        // Draws the node's current display list. If record has not run yet, the node has no
        // content to draw.
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public void record(CacheHolder canvasHolder, ClipPath clipPath, Function1 drawBlock)
    {
        // beginRecording must come before the swap so there is a recording canvas to install.
        // endRecording at the end closes that same canvas.
        RecordingCanvas recordingCanvas = renderNode.beginRecording();

        // The holder's ComposeCanvas is shared, so its current platform canvas is saved here and
        // put back after drawing.
        Canvas oldAndroidCanvas = canvasHolder.getCache().getInternalCanvas();

        ComposeCanvas canvas = canvasHolder.getCache();
        canvas.setInternalCanvas(recordingCanvas);

        ComposeCanvas layerCanvas = canvasHolder.getCache();
        // The clip is applied inside a save so that the restore after drawBlock removes it. save
        // and restore are guarded by the same null check so they always pair.
        if (clipPath != null)
        {
            layerCanvas.save();
            ComposeCanvas.clipPathDefault(layerCanvas, clipPath, 0, 2, null);
        }

        drawBlock.invoke(layerCanvas);
        if (clipPath != null)
        {
            layerCanvas.restore();
        }

        // The old canvas is restored before endRecording, so the shared ComposeCanvas never keeps
        // pointing at a recording canvas that has been closed.
        canvasHolder.getCache().setInternalCanvas(oldAndroidCanvas);
        renderNode.endRecording();
    }
}
