/*
 * Describes a mutable set of drawing properties, mostly as getter and setter pairs, along with
 * getPaint() for the underlying Android Paint. Several enumerated settings, such as style, stroke
 * cap and blend mode, are carried as plain ints.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintStyle {
    void setBlendMode(int value);

    void setColor(int value);

    void setColorFilter(ColorFilterSpec colorFilter);

    void setShader(Shader shader);

    void setStrokeCap(int value);

    void setStrokeWidth(float value);

    void setStyle(int value);

    void setTypeface(TypefaceSpec typeface);

    int getStyleFlags();

    void setFlags(int value);

    Paint getPaint();

    void setAlpha(float value);

    long getDuration();

    float getAlpha();

    float getStrokeWidth();

    int getStrokeCap();

    Shader getShader();

    int getColor();

    TypefaceSpec getTypeface();

    void setDuration(long duration);

    float getScale();

    int getBlendMode();

    ColorFilterSpec getColorFilter();

    void setScale(float value);
}
