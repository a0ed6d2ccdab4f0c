// Stand-in for androidx.hilt:hilt-work (not served): the HiltWorker marker annotation.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a worker whose constructor is an {@code @AssistedInject} one; the app's own component
 * creates it.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
