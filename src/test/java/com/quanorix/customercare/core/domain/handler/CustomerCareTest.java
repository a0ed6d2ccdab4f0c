package com.quanorix.customercare.core.domain.handler;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.quanorix.etvs.gp.LicensedApp;
import com.quanorix.etvs.gp.R;
import com.quanorix.etvs.gp.Screen;
import com.quanorix.standin.SupportRequestServer;
import com.quanorix.tv.next.main.presentation.view.MenuInputItemView;
import com.quanorix.tv.next.main.presentation.view.MenuSelectorItemView;
import com.quanorix.tv.next.main.presentation.view.MenuSwitchItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import unnamed.GetAssociationStatusUseCase;
import unnamed.License;

import static com.quanorix.etvs.gp.Screen.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer-care form of a set-up, licensed app: it takes the e-mail address of the associated
 * account, or else one from the device's accounts or typed by hand; it sends only a
 * request whose fields pass their checks, and a sent request reaches the customer-care server
 * (the local stand-in) in the background, with what the user wrote, the report of the app and the
 * device, and the logs unless the user switched them off; one that the server can't take now is
 * tried again later.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class CustomerCareTest {
    Application app;
    SupportRequestServer server;
    FragmentActivity activity;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        System.clearProperty(SupportRequestServer.URL_SETTING);
        server.close();
    }

    @Test
    public void onlyAValidRequestIsSentAndItReachesCustomerCareWithTheReportAndTheLogs() throws Exception {
        start(200, null);
        // no account associated, and a licence without an address: the form offers the device's
        // accounts, and takes a typed address once the user has cancelled the chooser twice
        MenuInputItemView email = activity.findViewById(R.id.email_input);
        assertEquals(View.GONE, email.getVisibility());
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.choose_email).performClick();
            ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null).getComponent(),
                    chooser.intent.getComponent());
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
            idle();
        }
        assertEquals(View.VISIBLE, email.getVisibility());

        // nothing chosen or written: send marks each required field, and sends nothing
        activity.findViewById(R.id.send_button).performClick();
        idle();
        assertEquals("This field is required", error(R.id.issue_description_input));
        assertEquals("This field is required", error(R.id.first_name_input));
        assertEquals("This field is required", selectorError(R.id.case_type_select));
        // the issue picker stays shut while no case is chosen
        selector(R.id.issue_type_select).getValueLabelView().performClick();
        assertFalse(shownFragment() instanceof DialogFragment);

        fillForm();
        type(R.id.email_input, "ada.example.com");
        activity.findViewById(R.id.send_button).performClick();
        idle();
        assertEquals("Enter a valid e-mail address", error(R.id.email_input));
        assertTrue(works().isEmpty());

        // the logs are attached by default, though no debug monitor has left any in the logs directory:
        // the quick summary of the device, the user and the product, and the diagnostics' configuration among them
        type(R.id.email_input, "ada@example.com");
        String request = send();

        assertEquals(WorkInfo.State.SUCCEEDED, works().get(0).getState());
        for (String node : new String[]{"NAME=\"FIRSTNAME\" VALUE=\"Ada\"", "NAME=\"LASTNAME\" VALUE=\"Lovelace\"",
                "NAME=\"MAIL\" VALUE=\"ada@example.com\"", "NAME=\"USERNAME\" VALUE=\"\"",
                "NAME=\"CASETYPE\" VALUE=\"Antivirus\"", "NAME=\"CASEISSUE\" VALUE=\"A threat was not detected\"",
                "NAME=\"DESCRIPTION\" VALUE=\"The scan stops at 40% &amp; &lt;never&gt; ends\"",
                "NAME=\"OSNAME\" VALUE=\"Android\"", "NAME=\"PRODUCTCODE\" VALUE=\"3010\"",
                "name=\"SupportRequestAttachment\"", "quick_summary.txt", "configuration.txt"}) {
            assertTrue(node + " in " + request, request.contains(node));
        }
        assertEquals("Your request has been sent to customer care", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRequestWithoutLogsThatTheServerCannotTakeNowIsTriedAgainLater() throws Exception {
        start(503, "ada@example.com");
        assertEquals("the associated account's address", "ada@example.com",
                ((MenuInputItemView) activity.findViewById(R.id.email_input)).getText());
        fillForm();
        ((MenuSwitchItemView) activity.findViewById(R.id.log_include_switch)).performClick();
        String request = send();

        assertFalse("no logs attached", request.contains("SupportRequestAttachment"));
        WorkInfo work = works().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(1, work.getRunAttemptCount());
    }

    @Test
    public void theExportAddressKeepsTheLogsOnTheDeviceAndSendsNothing() throws Exception {
        start(200, "export@vendor.example");
        fillForm();
        activity.findViewById(R.id.send_button).performClick();
        long deadline = System.currentTimeMillis() + 10_000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("The logs were saved on the device", ShadowToast.getTextOfLatestToast());
        assertTrue(works().isEmpty());
        assertTrue(server.requests().isEmpty());
    }

    /**
     * The app set up and licensed, the form open; the server answers with the status. With an
     * account, the app is associated with it; without, the licence has no e-mail address either.
     */
    void start(int status, String account) throws Exception {
        server = new SupportRequestServer(status);
        System.setProperty(SupportRequestServer.URL_SETTING, server.url());
        shadowOf(Looper.getMainLooper()).idle();
        LicensedApp.initializeWorkManager();
        License license = LicensedApp.premiumLicense(System.currentTimeMillis() + 86_400_000L);
        if (account == null) {
            License.setEmail(license, null);
        }
        LicensedApp.setUp(license);
        LicensedApp.component().termsOfUse.get().giveConsent();
        if (account != null) {
            app.getSharedPreferences(GetAssociationStatusUseCase.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(GetAssociationStatusUseCase.KEY_USER_NAME, account).commit();
        }
        activity = (FragmentActivity) Screen.start(Screen.launcherIntent()).activity;
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.customerCareScreen);
        idle();
    }

    void fillForm() {
        pick(R.id.case_type_select, "Antivirus");
        pick(R.id.issue_type_select, "A threat was not detected");
        type(R.id.issue_description_input, "The scan stops at 40% & <never> ends");
        type(R.id.first_name_input, "Ada");
        type(R.id.last_name_input, "Lovelace");
    }

    /** Sends the form, lets its upload run, and gives the request that the server took. */
    String send() throws Exception {
        activity.findViewById(R.id.send_button).performClick();
        idle();
        List<WorkInfo> works = works();
        assertEquals(1, works.size());
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(works.get(0).getId());
        // the logs are archived on other threads
        long deadline = System.currentTimeMillis() + 10_000;
        while (works().get(0).getState() == WorkInfo.State.RUNNING && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        idle();
        assertEquals(1, server.requests().size());
        return server.requests().get(0);
    }

    void pick(int selectorId, String choice) {
        selector(selectorId).getValueLabelView().performClick();
        DialogFragment dialog = (DialogFragment) shownFragment();
        find(dialog.requireView(), choice).performClick();
        idle();
        assertEquals(choice, selector(selectorId).getValueLabelView().getText().toString());
    }

    void type(int inputId, String text) {
        ((MenuInputItemView) activity.findViewById(inputId)).getInputView().setText(text);
    }

    MenuSelectorItemView selector(int id) {
        return activity.findViewById(id);
    }

    String error(int inputId) {
        return ((TextView) activity.findViewById(inputId).findViewById(R.id.errorLabel)).getText().toString();
    }

    String selectorError(int selectorId) {
        return ((TextView) selector(selectorId).findViewById(R.id.errorLabel)).getText().toString();
    }

    List<WorkInfo> works() throws Exception {
        return WorkManager.getInstance(app).getWorkInfosForUniqueWork("customer_care").get();
    }

    Fragment shownFragment() {
        idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
