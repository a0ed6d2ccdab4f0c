package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import com.quanorix.tv.next.feature.dashboard.presentation.CardPresenter;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import static com.quanorix.etvs.gp.Screen.collect;
import static com.quanorix.etvs.gp.Screen.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's section of what the setup left to do, as a row of a screen of cards: the file
 * access card stays until the access is granted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DashboardWizardSectionTest {

    /** A screen that shows the section as the dashboard shows its sections. */
    public static class Host extends BaseScreen {
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            Rows rows = new Rows(Collections.singletonList(new DashboardWizardSection(this)));
            registerCardManager(rows);
            setItemBindingSource(rows);
            setItemFactory(new ItemPresenterSelector() {
                @Override
                public Presenter presenterFor(Object item) {
                    return new DashboardPresenter();
                }
            });
        }
    }

    /** The sections as rows, each card click going to its section. */
    static class Rows extends CardAdapter implements ItemBindingSource {
        final List<DashboardSection> sections;

        Rows(List<DashboardSection> sections) {
            super(new CardPresenterSelector());
            this.sections = sections;
        }

        @Override
        public Object getItem(int position) {
            return sections.get(position);
        }

        @Override
        public long getItemId(int position) {
            return sections.get(position).id();
        }

        @Override
        public int size() {
            return sections.size();
        }

        @Override
        public void onBindViewHolder(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row) {
            ((CardPresenter) row).onItemClicked((CardItem) item);
        }
    }

    @Test
    public void theFileAccessCardStaysUntilTheAccessIsGranted() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(androidx.leanback.R.style.Theme_Leanback);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Host()).commitNow();
        FragmentActivity activity = controller.get();
        assertTrue(texts(activity).contains("Allow access to files"));

        shadowOf(activity.getApplication()).grantPermissions(DashboardWizardSection.FILE_PERMISSIONS);
        controller.pause().resume();
        List<String> after = texts(activity);
        assertFalse(after.toString(), after.contains("Allow access to files"));
        assertFalse(after.toString(), after.contains("Finish the setup"));
    }
}
