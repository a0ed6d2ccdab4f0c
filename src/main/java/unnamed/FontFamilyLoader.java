/*
 * Base for loading Typefaces. Subclasses build fonts from fetched font entries or from a parsed
 * resource. This class picks the closest candidate for a requested style and loads a font by
 * copying a resource into a temporary file. Matching goes through FontCandidateCriteria, so one
 * scoring loop serves any entry type. Each instance gets its own ConcurrentHashMap.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontsContractCompat;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontFamilyLoader
{
    public ConcurrentHashMap cache;
    
    public FontFamilyLoader() {
        this.cache = new ConcurrentHashMap();
    }
    
    // Bit 0 of the style picks bold (700) over normal (400), bit 1 picks italic.
    public static Object selectBest(final Object[] array, final int style, final FontCandidateCriteria fontCandidateCriteria) {
        // Example: style 3 asks for weight 700 italic, and style 0 asks for weight 400 upright.
        return findClosest(array, ((style & 1) == 0) ? 400 : 700, (style & 2) != 0, fontCandidateCriteria);
    }
    
    // The weight distance counts double, a mismatched italic flag adds one.
    public static Object findClosest(final Object[] array, final int n, final boolean b, final FontCandidateCriteria fontCandidateCriteria) {
        // Keeps the lowest score seen so far; the strict comparison keeps the earlier candidate on
        // ties, and an empty array returns null.
        Object o = null;
        int n2 = Integer.MAX_VALUE;
        for (int length = array.length, i = 0; i < length; ++i) {
            final Object o2 = array[i];
            // Example: for a target of 700 upright, a 400 upright candidate scores 600 and a 600
            // italic one scores 201, so the italic 600 wins.
            final int n3 = Math.abs(fontCandidateCriteria.getWeight(o2) - n) * 2 + ((fontCandidateCriteria.isItalic(o2) == b) ? 0 : 1);
            if (o == null || n2 > n3) {
                o = o2;
                n2 = n3;
            }
        }
        return o;
    }
    
    public abstract Typeface createFromFontInfo(final Context p0, final CancellationSignal p1, final FontsContractCompat.b[] p2, final int p3);
    
    public abstract Typeface createFromResource(final Context p0, final FontResourcesParserCompat.c p1, final Resources p2, final int p3);
    
    public Typeface createFromCachedFile(final Context context, final Resources resources, final int n, final String s, final int n2) {
        // If no temporary file can be obtained, the method returns null without trying to load
        // anything.
        final File file = FontCacheFiles.getTempFile(context);
        if (file == null) {
            return null;
        }
        try {
            // A failed copy returns null; the finally block still deletes the file.
            if (!FontCacheFiles.copyResourceToFile(file, resources, n)) {
                return null;
            }
            // The Typeface is created before finally deletes the file; a RuntimeException from
            // creation also yields null.
            return Typeface.createFromFile(file.getPath());
        }
        catch (final RuntimeException ex) {
            return null;
        }
        finally {
            file.delete();
        }
    }
    
    public FontsContractCompat.b findBestFont(final FontsContractCompat.b[] array, final int n) {
        // The adapter maps getWeight to each entry's e() result and isItalic to its f() result.
        return (FontsContractCompat.b)selectBest((Object[])array, n, (FontCandidateCriteria)new FontCandidateCriteria() {
            @Override
            public int getWeight(final Object o) {
                return ((FontsContractCompat.b)o).e();
            }
            
            @Override
            public boolean isItalic(final Object o) {
                return ((FontsContractCompat.b)o).f();
            }
        });
    }
    
    public interface FontCandidateCriteria
    {
        int getWeight(final Object p0);
        
        boolean isItalic(final Object p0);
    }
}
