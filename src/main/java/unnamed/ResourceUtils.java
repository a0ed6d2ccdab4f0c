package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads resources of the application context that ServiceLocator holds.
 */
public abstract class ResourceUtils {

    public static Resources getResources() {
        return ServiceLocator.getInstance().getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    /** The label of a statistic that the security status shows. */
    public static String getStatusString(int id) {
        return getString(id);
    }

    public static CharSequence getText(int id) {
        return getResources().getText(id);
    }

    /** The plural text for the quantity, with the quantity in it (e.g. "3 days remaining"). */
    public static CharSequence getQuantityText(int id, int quantity) {
        return getResources().getQuantityString(id, quantity, quantity);
    }

    public static int getColor(int id) {
        return ServiceLocator.getInstance().getContext().getColor(id);
    }

    public static int getDimensionPixelSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    public static Drawable getDrawable(int id) {
        return ServiceLocator.getInstance().getContext().getDrawable(id);
    }

    public static Bitmap getBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * The bytes of the raw resource of the name (the file name without its extension), as the
     * current configuration picks it, e.g. the terms' pages that the web view shows.
     */
    public static byte[] loadRawRes(String name) {
        Context context = ServiceLocator.getInstance().getContext();
        int id = getResources().getIdentifier(name, "raw", context.getPackageName());
        try (InputStream in = getResources().openRawResource(id)) {
            return readAll(in);
        } catch (IOException e) {
            throw new IllegalStateException("raw resource " + name + " cannot be read", e);
        }
    }

    /** All the bytes left in the stream. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** The string, with its format arguments filled in. */
    public static String formattedText(int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    /** The text, with its styling. */
    public static CharSequence text(int id) {
        return getText(id);
    }

    /**
     * True when the user has set a font scale above the normal size.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale > 1.0f;
    }
}
