/*
 * Base fragment that inflates a shared split layout, fills its two containers with layouts passed
 * in by the subclass, and positions the layout's guideline.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SplitFragment extends Fragment {
   public final int firstLayoutRes;
   public static final SplitFragment.Companion Companion = new SplitFragment.Companion((DefaultConstructorMarker)null);
   public final int secondLayoutRes;

   public SplitFragment(int firstLayoutRes, int secondLayoutRes) {
      // Passing the layout id to Fragment makes super.onCreateView inflate split_fragment, which
      // holds both containers and the guideline.
      super(R.layout.split_fragment);
      this.firstLayoutRes = firstLayoutRes;
      this.secondLayoutRes = secondLayoutRes;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View view = super.onCreateView(inflater, group, bundle);
      // The view is non-null because a layout id was given to the constructor; the containers are
      // looked up only after this inflation.
      Intrinsics.checkNotNull(view);
      FrameLayout firstContainer = (FrameLayout)view.findViewById(R.id.firstContainer);
      FrameLayout secondContainer = (FrameLayout)view.findViewById(R.id.secondContainer);
      // attachToRoot is true, so each inflated layout is added as a child of its container.
      inflater.inflate(this.firstLayoutRes, firstContainer, true);
      inflater.inflate(this.secondLayoutRes, secondContainer, true);
      ((Guideline)view.findViewById(R.id.guideline)).setGuidelinePercent(this.getGuidelinePercent());
      // Focus goes to the second container once both containers are filled.
      secondContainer.requestFocus();
      return view;
   }

   /**
    * Subclasses override this to move the guideline; the default places it at 0.65 of the parent.
    */
   public float getGuidelinePercent() {
      return 0.65F;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
