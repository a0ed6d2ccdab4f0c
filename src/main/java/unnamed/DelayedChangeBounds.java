/*
 * Bounds transition that gives each animated view its own start delay. createAnimator asks the
 * parent transition for an animator. When both the animator and the end view exist, it sets the
 * delay chosen by getDelayFor.
 */
package unnamed;

import android.animation.Animator;
import android.transition.ChangeBounds;
import android.transition.TransitionValues;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class DelayedChangeBounds extends ChangeBounds {
   public int defaultDelay;
   public final HashMap viewDelays = new HashMap();
   public final SparseIntArray idDelays = new SparseIntArray();
   public final HashMap classDelays = new HashMap();
   /**
    * Lookup order is the exact view instance, then the view id, then the class name, then
    * defaultDelay. For example, a view with an id delay of 100 and a class delay of 300 gets 100.
    * A stored -1 counts as a missing id entry, so it falls through to the class lookup.
    */
   public final int getDelayFor(View view) {
      Integer delay = (Integer) this.viewDelays.get(view);
      if (delay != null) {
         return delay;
      } else {
         int idDelay = this.idDelays.get(view.getId(), -1);
         if (idDelay != -1) {
            return idDelay;
         } else {
            String className = view.getClass().getName();
            delay = (Integer) this.classDelays.get(className);
            return delay != null ? delay : this.defaultDelay;
         }
      }
   }

   @Override
   public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
      Animator animator = super.createAnimator(sceneRoot, startValues, endValues);
      if (animator != null && endValues != null) {
         View view = endValues.view;
         if (view != null) {
            long delay = (long) this.getDelayFor(view);
            animator.setStartDelay(delay);
         }

         return animator;
      } else {
         return animator;
      }
   }
}
