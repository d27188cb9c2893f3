/*
 * Drives the Info tab of the main activity under Robolectric, against a local back-end server that
 * is started once for the class. Each test starts from a fresh activity with the Info tab
 * selected. The helpers work on whichever child fragment fills the tab's main layout: tap clicks a
 * menu row by its text, back pops the screen, and page and asset check what a web view loaded.
 * After each step the main looper is idled so clicks, fragment transactions and posted UI updates
 * have run before the next assertion.
 */
package com.lansara.hod.infos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lansara.hod.Backend;
import com.lansara.hod.R;
import com.lansara.hod.ResourceIds;
import com.lansara.hod.ui.common.MainActivity;
import com.lansara.hod.ui.common.webview.WebViewFragment;
import com.lansara.hod.ui.dialog.ErrorDialogFragment;
import com.lansara.hod.ui.dialog.ExternalLinkDialog;
import com.lansara.hod.ui.infos.ContactMCCActivity;
import com.lansara.hod.ui.infos.ContactMCCFragment;
import com.lansara.hod.ui.infos.FranceContactFragment;
import com.lansara.hod.ui.infos.GermanyContactFragment;
import com.lansara.hod.ui.infos.chat.ChatFragment;
import com.lansara.hod.ui.infos.chat.ChatMessageHandler;
import com.lansara.hod.ui.infos.HowToOpenVehicleFragment;
import com.lansara.hod.ui.infos.InfoFragment;

import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.backend.BackendServer;

/** The Info tab from the app's start: its menu rows, the country lists and the pages they open. */
@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {

    /**
     * Shared by every test; created in startServer before any test runs and stopped in stopServer
     * after all of them, so each page URL is built on its baseUrl.
     */
    static BackendServer server;
    MainActivity activity;
    InfoFragment info;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openInfoTab() {
        // setup() takes the activity through create, start and resume so its views and fragments
        // exist before the tab is switched.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(ResourceIds.Id.bottom_navigation);
        tabs.setSelectedItemId(ResourceIds.Id.nav_info);
        // The tab switch commits fragment transactions through the main looper; without idling,
        // findFragmentByTag would find nothing yet.
        idle();
        // A throwaway InfoFragment is built only to obtain the tag key under which the tab's
        // fragment was added.
        info = (InfoFragment) activity.getSupportFragmentManager().findFragmentByTag(new InfoFragment().getKey());
    }

    static void idle() {
        // Runs the main looper's pending tasks, so work posted by clicks and fragment commits is
        // done before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen shown in the Info tab. */
    Fragment shown() {
        // Returns whatever child fragment currently fills the tab, so it changes after each tap or
        // back.
        return info.getChildFragmentManager().findFragmentById(R.id._main_layout);
    }

    /** Taps the row with this text in the shown list. */
    void tap(String label) {
        // Only the direct children of the second section are searched, so a row's TextView must
        // sit at that level to be found.
        ViewGroup rows = shown().getView().findViewById(ResourceIds.Id.second_section);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // contentEquals compares against any CharSequence, so styled or spanned row text still
            // matches the plain label.
            if (row instanceof TextView && label.contentEquals(((TextView) row).getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        // Reached only when no row text matches, so the failure names the missing label.
        throw new AssertionError("no row " + label);
    }

    /** Opens the link of this text, as a tap on it would, and returns the Intent it starts. */
    Intent follow(TextView text) {
        // Exactly one link span is expected; URLSpan.onClick starts an ACTION_VIEW activity for
        // its URL, which Robolectric records instead of launching.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        // getNextStartedActivity removes the recorded Intent from the queue, so each call returns
        // the next one started.
        return shadowOf(activity).getNextStartedActivity();
    }

    void back() {
        // Going through the dispatcher pops the fragment back stack the same way the system back
        // key does.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Checks that the shown web view loads this page of the stand-in server. */
    void page(String path) {
        WebViewFragment web = (WebViewFragment) shown();
        WebView view = web.getView().findViewById(ResourceIds.Id.web_view);
        // The expected address is the server's base URL with the path appended, for example
        // baseUrl + "/fr/fr-fr/About/FAQ".
        assertEquals(server.baseUrl() + path, shadowOf(view).getLastLoadedUrl());
    }

    /** The app's own page (an asset) that this file:///android_asset/ address names. */
    String asset(String url) throws Exception {
        try (Scanner s = new Scanner(activity.getAssets().open(url.replace("file:///android_asset/", ""))).useDelimiter("\\A")) {
            return s.next();
        }
    }

    @Test
    public void menuRowsOpenContactHowToAndTheCountryPagesFromTheStandInServer() throws Exception {
        // Each of the first two rows opens its own screen directly, and back returns to the menu
        // before the next tap.
        tap("Contact us");
        assertTrue(shown() instanceof ContactMCCFragment);
        back();
        tap("How to open the vehicle");
        assertTrue(shown() instanceof HowToOpenVehicleFragment);
        back();

        // Each legal row first opens a country list, and the country row then opens a page from
        // the server, so two backs are needed to return to the menu.
        tap("Frequently asked questions");
        tap(activity.getString(R.string.america_lobbies_france_title));
        page("/fr/fr-fr/About/FAQ");
        back();
        back();
        tap("Terms and conditions");
        // The row's label is a resource string followed by " B2C", and it must match the row text
        // exactly.
        tap(activity.getString(R.string.x0) + " B2C");
        page("/cz/cs-cz/legal/termsandconditionsb2c");
        back();
        back();
        tap("Privacy policy");
        tap(activity.getString(R.string.y0));
        page("/rentacar/privacypolicy/index.jsp?targetPage=privacyPolicyView.jsp");
        back();
        back();
        // The licence rows load a page bundled as an asset rather than a page from the server.
        tap("Licence agreement");
        tap("Germany");
        WebView eula = shown().getView().findViewById(ResourceIds.Id.web_view);
        assertEquals("file:///android_asset/eula/EULA_DE.html", shadowOf(eula).getLastLoadedUrl());
    }

    @Test
    public void anOpenedScreenSendsItsScreenViewToAnalytics() throws Exception {
        ShadowLog.setLoggable("FA", Log.VERBOSE); // Firebase Analytics logs each screen view it is given
        tap("How to open the vehicle");
        // The exact message the analytics library logs for the screen, naming the screen title and
        // the fragment class.
        String view = "Logging screen view with name, class: How to Open my Vehicle, HowToOpenVehicleFragment";
        // Polls for up to 30 seconds, idling the looper and sleeping 10 ms between checks, and
        // fails once the deadline passes with no matching log line.
        long end = System.currentTimeMillis() + 30000;
        while (ShadowLog.getLogsForTag("FA").stream().noneMatch(l -> l.msg.equals(view))) {
            assertTrue("no screen view", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void contactCardsShowEveryCountryAndOpenTheMailAndPhoneApps() {
        tap("Contact us");
        ContactMCCFragment contact = (ContactMCCFragment) shown();
        View sections = contact.getView();
        // Each contact frame has its own contact_body; the second frame shows Czech Republic and
        // the seventh shows Portugal, and the seventh must also be visible.
        assertEquals("Czech Republic", ((TextView) sections.findViewById(R.id.second_frame)
                .findViewById(R.id.contact_body)).getText().toString());
        assertEquals("Portugal", ((TextView) sections.findViewById(R.id.seventh_frame)
                .findViewById(R.id.contact_body)).getText().toString());
        assertEquals(View.VISIBLE, sections.findViewById(R.id.seventh_frame).getVisibility());

        // The France card is a child fragment of the contact screen, not of the activity, so it is
        // found through the child fragment manager.
        View france = contact.getChildFragmentManager().findFragmentById(R.id.fr_contact).getView();
        // The card title holds a mailto link and the branch line holds a tel link; follow returns
        // the Intent each one starts.
        Intent mail = follow(france.findViewById(R.id.contact_title));
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:service-client@rentco247-fr.example", mail.getDataString());
        Intent call = follow(france.findViewById(R.id.contact_branch));
        assertEquals("tel:+33199000000", call.getDataString());
    }

    @Test
    public void helpOfAnErrorMessageOpensTheContactScreen() {
        activity.attachView(); // what the help button of the error and message dialogs calls
        // The Intent recorded by attachView is used to build the contact activity the same way the
        // system would start it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ContactMCCActivity screen = Robolectric.buildActivity(ContactMCCActivity.class, intent).setup().get();
        idle();
        Fragment contact = screen.getSupportFragmentManager().findFragmentById(R.id.s6);
        // The UK card's title is expected to show the e-mail address itself.
        TextView uk = contact.getChildFragmentManager().findFragmentById(R.id.uk_contact).getView().findViewById(R.id.contact_title);
        assertEquals("customerservice@rentco247-uk.example", uk.getText().toString());
    }

    @Test
    public void germanCardOpensTheChatWhosePageDrivesTheProgressAndHandsLinksToTheBrowser() throws Exception {
        tap("Contact us");
        GermanyContactFragment germany = (GermanyContactFragment) ((ContactMCCFragment) shown())
                .getChildFragmentManager().findFragmentById(R.id.de_contact);
        germany.getView().findViewById(R.id.contact_action_button).performClick();
        idle();
        ChatFragment chat = (ChatFragment) shown();
        // The chat's WebView is the first child of the progress overlay container.
        WebView page = (WebView) ((ViewGroup) chat.getView().findViewById(R.id.progress_overlay_container)).getChildAt(0);
        assertEquals("file:///android_asset/chat/chat.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(asset(shadowOf(page).getLastLoadedUrl()).contains("chatMessageHandler.onLoaded()")); // the page's own call
        View progress = chat.getView().findViewById(R.id.progress_overlay_progress_bar);

        // The object registered under the JavaScript name chatMessageHandler is called directly
        // here, which plays the part of the page's own calls.
        ChatMessageHandler bridge = (ChatMessageHandler) shadowOf(page).getJavascriptInterface("chatMessageHandler");
        // onLoading shows the progress bar and onLoaded hides it; each call is followed by an idle
        // so the UI change has run before the check.
        bridge.onLoading();
        idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        bridge.onLoaded();
        idle();
        assertEquals(View.GONE, progress.getVisibility());

        // Returning true means the client handles the URL itself, by starting an activity that
        // views it instead of loading it in the chat.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, server.baseUrl() + "/agent"));
        assertEquals(server.baseUrl() + "/agent", shadowOf(activity).getNextStartedActivity().getDataString());

        // An error reported by the page shows the app's ErrorDialogFragment on the main activity.
        bridge.onError();
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ErrorDialogFragment") instanceof ErrorDialogFragment);
    }

    @Test
    public void theContactScreenTurnedShowsItsContactsOnce() {
        activity.attachView();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // recreate() destroys and rebuilds the activity as a rotation does; a count of one shows
        // the restored contact fragment is not added a second time.
        ContactMCCActivity screen = Robolectric.buildActivity(ContactMCCActivity.class, intent).setup().recreate().get();
        idle();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactMCCFragment).count());
    }

    @Test
    public void aChatLinkThatNoAppOpensLeavesTheChatOpen() {
        tap("Contact us");
        ((GermanyContactFragment) ((ContactMCCFragment) shown()).getChildFragmentManager().findFragmentById(R.id.de_contact))
                .getView().findViewById(R.id.contact_action_button).performClick();
        idle();
        ChatFragment chat = (ChatFragment) shown();
        WebView page = (WebView) ((ViewGroup) chat.getView().findViewById(R.id.progress_overlay_container)).getChildAt(0);
        shadowOf(activity.getApplication()).checkActivities(true); // startActivity fails as on a phone without such an app
        // Even when no app can open the link, the client still reports the URL as handled and the
        // chat remains the shown screen.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "nosuchapp:chat"));
        assertTrue(shown() instanceof ChatFragment);
    }

    @Test
    public void linkDialogAtStartOpensTheLinkInTheBrowser() {
        // The main activity shows this link dialog at start, under the tag ExternalLinkDialog.
        ExternalLinkDialog dialog = (ExternalLinkDialog) activity.getSupportFragmentManager().findFragmentByTag("ExternalLinkDialog");
        ((androidx.appcompat.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the dialog starts an ACTION_VIEW Intent for the dialog's link.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://link.example/hod", link.getDataString());
    }
}
