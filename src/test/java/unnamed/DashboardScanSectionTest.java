package unnamed;

import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;

import com.quanorix.tv.next.feature.dashboard.presentation.CardPresenter;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardFeatureSection;
import com.quanorix.tv.next.feature.dashboard.presentation.DashboardSection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The dashboard's scan section, section of what the setup left to do and section of features as
 * rows of a screen of cards: the scan card starts a real scan, the section shows it running and
 * then its result; the file access card stays until the access is granted; the D-pad moves the
 * focus from card to card and from row to row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DashboardScanSectionTest {

    /** A screen that shows the two sections as the dashboard shows its sections. */
    public static class Host extends BaseScreen {
        DashboardScanFragment scans;

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            scans = new DashboardScanFragment(this);
            Rows rows = new Rows(Arrays.asList(scans, new DashboardWizardSection(this), new DashboardFeatureSection(this, new FeatureFlag(() -> false))));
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
    public void theScanCardStartsAScanAndTheSectionShowsItRunningThenItsResult() throws Exception {
        write(new File(Environment.getExternalStorageDirectory(), "Download/eicar.com"), OnDemandScanTest.EICAR);
        FragmentActivity activity = start();
        Host host = (Host) activity.getSupportFragmentManager().getFragments().get(0);
        // what the section's first card tells while the scan runs
        List<String> whileScanning = new ArrayList<>();
        host.scans.getScanModel().getStateLiveData().observeForever(state -> {
            if (state == ScanStateBase.ScanState.SCANNING) {
                for (Object card : host.scans.getCardAdapter().getItems()) {
                    if (((CardItem) card).getId() == ResIds.INFO_NOTIFICATION) {
                        whileScanning.add(((CardItem) card).getTitle());
                        whileScanning.add(((CardItem) card).getSubtitle());
                    }
                }
            }
        });
        List<String> before = texts(activity);
        assertTrue(before.toString(), before.containsAll(Arrays.asList("Scans", "Scan now", "Scan your apps and storage for threats", "Features", "Antivirus")));
        assertFalse(before.toString(), before.contains("Threats found"));

        cardWithText(activity, "Scan now").performClick();
        ScanRepository scans = ((AppComponentImpl) ((BaseApplication) activity.getApplication()).generatedComponent()).scanRepository.get();
        long deadline = System.currentTimeMillis() + 30_000;
        while (scans.isRunning() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        List<String> after = texts(activity);
        assertEquals(Arrays.asList("Scan in progress", "Scanning your TV"), whileScanning);
        assertFalse(after.toString(), after.contains("Scan in progress"));
        assertTrue(after.toString(), after.containsAll(Arrays.asList("Threats found", "Select to resolve the threats", "just now")));
    }

    @Test
    public void theFileAccessCardStaysUntilTheAccessIsGranted() {
        ActivityController<FragmentActivity> controller = controller();
        FragmentActivity activity = controller.get();
        assertTrue(texts(activity).contains("Allow access to files"));

        shadowOf(activity.getApplication()).grantPermissions(DashboardWizardSection.FILE_PERMISSIONS);
        controller.pause().resume();
        List<String> after = texts(activity);
        assertFalse(after.toString(), after.contains("Allow access to files"));
        assertFalse(after.toString(), after.contains("Finish the setup"));
    }

    @Test
    public void theDpadMovesTheFocusFromCardToCardAndFromRowToRow() {
        FragmentActivity activity = start();
        View first = cardWithText(activity, "Update detection modules");
        first.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.hasFocus());

        key(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Scan now", title(focused(activity)));

        key(activity, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("Allow access to files", title(focused(activity)));
    }

    static FragmentActivity start() {
        return controller().get();
    }

    static ActivityController<FragmentActivity> controller() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(androidx.leanback.R.style.Theme_Leanback);
        controller.setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Host()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * A D-pad press as the window delivers it: to the views first, and when none takes it, the
     * focus moves the way the key points, as the view root moves it.
     */
    static void key(FragmentActivity activity, int code) {
        View decor = activity.getWindow().getDecorView();
        if (!decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code))) {
            int direction = code == KeyEvent.KEYCODE_DPAD_RIGHT ? View.FOCUS_RIGHT : code == KeyEvent.KEYCODE_DPAD_LEFT ? View.FOCUS_LEFT
                    : code == KeyEvent.KEYCODE_DPAD_DOWN ? View.FOCUS_DOWN : View.FOCUS_UP;
            View next = decor.findFocus().focusSearch(direction);
            if (next != null) {
                next.requestFocus(direction);
            }
        }
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card view that shows the text. */
    static View cardWithText(FragmentActivity activity, String text) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        assertEquals(text, 1, found.size());
        View view = found.get(0);
        while (!view.isFocusable()) {
            view = (View) view.getParent();
        }
        return view;
    }

    static View focused(FragmentActivity activity) {
        return activity.getWindow().getDecorView().findFocus();
    }

    static String title(View card) {
        TextView title = card.findViewById(R.id.card_title);
        return title == null ? null : title.getText().toString();
    }

    static void find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    static List<String> texts(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void write(File file, String content) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
