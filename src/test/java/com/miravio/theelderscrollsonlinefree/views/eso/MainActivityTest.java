/*
 * Drives MainActivity through its options menu and PopStackEvents, and checks which fragment fills
 * the content frame, the back stack size and which activity or dialog opens. One test registers a
 * user by posting to the backend's users endpoint, signs in through LoginActivity and restarts the
 * app to see the user restored from stored preferences. Another checks both buttons of the
 * first-login dialog shown when nobody is signed in. The click helper asserts the item was handled
 * and idles the main looper, so the resulting transactions and events run before the next check.
 */
package com.miravio.theelderscrollsonlinefree.views.eso;

import android.app.Dialog;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.PopStackEvent;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.FirstLoginDialog;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.MenuInfoDialog;
import com.miravio.theelderscrollsonlinefree.views.eso.account.AccountFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog.LoadMenuDialogFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher: its options menu and navigation events, the stored sign-in and the first-login dialog. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void menuReachesTopScreensAndEventsHonourTheBackStack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();

        // Alchemy clears the stack before adding itself, so twice leaves one entry.
        click(activity, R.id.menu_alchemy);
        click(activity, R.id.menu_alchemy);
        assertTrue(fragments.findFragmentById(R.id.frame_content) instanceof AlchemyTabFragment);
        assertEquals(1, fragments.getBackStackEntryCount());
        // The pop runs on the main looper, so idle lets it happen; popping the only entry leaves
        // the starting selection fragment.
        EventBus.getDefault().post(new PopStackEvent());
        idle();
        assertTrue(fragments.findFragmentById(R.id.frame_content) instanceof SkillSelectionFragment);

        // Skill selection clears the stack and is not added to it.
        click(activity, R.id.menu_alchemy);
        click(activity, R.id.menu_skill_selection);
        assertTrue(fragments.findFragmentById(R.id.frame_content) instanceof SkillSelectionFragment);
        assertEquals(0, fragments.getBackStackEntryCount());

        // No user is signed in here, since the base class clears it before each test, so the
        // account item starts LoginActivity instead of opening a screen.
        click(activity, R.id.menu_account);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.menu_info);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof MenuInfoDialog && info.isShowing());
        info.findViewById(R.id.btn_ok).performClick();
        assertFalse(info.isShowing());

        // With an empty back stack a pop closes the activity.
        EventBus.getDefault().post(new PopStackEvent());
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signedInUserIsRestoredAtStartAndStillAuthenticates() throws Exception {
        // The nanoTime suffix gives a name and email not used before in this run, as one backend
        // process serves all tests.
        String name = "keeper" + System.nanoTime();
        String email = name + "@example.com";
        register(name, email, "secret1");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.btn_login).performClick();
        // Waits for the login activity to finish before going on; the answer comes on Retrofit's
        // own threads.
        waitFor("the login", login::isFinishing);

        // A restart loses the process-wide user; only the stored preferences remain.
        ESOApp.setUser(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The user comes back from the stored preferences while the activity starts, and no
        // first-login dialog is shown for it; a null latest dialog also passes this check.
        assertEquals(email, ESOApp.getCurrentUser().getEmail());
        assertFalse(ShadowDialog.getLatestDialog() instanceof FirstLoginDialog);

        // The selection screen's load menu lists the user's characters with the stored credentials.
        click(activity, R.id.menu_overflow);
        LoadMenuDialogFragment load = (LoadMenuDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LoadMenuDialogFragment.class.getSimpleName());
        View list = load.getView().findViewById(R.id.frame_load_content);
        TextView error = load.getView().findViewById(R.id.tv_error);
        // Waiting for either the list or the error lets a failed load report its message in the
        // next assertion instead of timing out.
        waitFor("the characters", () -> list.isShown() || error.isShown());
        assertTrue("load failed: " + error.getText(), list.isShown());
        // Dismissal is a fragment transaction, so the looper is idled before the next menu click.
        load.dismiss();
        idle();

        // With a user signed in, the account item opens AccountFragment in the content frame,
        // showing the registered name.
        click(activity, R.id.menu_account);
        AccountFragment account = (AccountFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertEquals(name, ((TextView) account.getView().findViewById(R.id.tv_account_username)).getText().toString());
    }

    @Test
    public void firstLoginDialogOpensLoginOrIsDismissed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The looper is idled before looking, so work posted during start-up has run.
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof FirstLoginDialog && first.isShowing());
        // Login must close the dialog and start LoginActivity.
        first.findViewById(R.id.btn_login).performClick();
        assertFalse(first.isShowing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A new activity shows the dialog again, since nobody signed in; Cancel closes it and
        // starts nothing.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof FirstLoginDialog && first.isShowing());
        first.findViewById(R.id.btn_cancel).performClick();
        assertFalse(first.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void click(MainActivity activity, int menuId) {
        // Fails when the click is not handled; idling then runs the transactions and events it
        // caused.
        assertTrue(shadowOf(activity).clickMenuItem(menuId));
        idle();
    }

    private static void register(String username, String email, String password) throws Exception {
        // Registers straight over HTTP rather than through the app, posting JSON to the users
        // endpoint under api.url. The values go into the JSON text unescaped, so callers pass
        // plain letters, digits and an email.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("api.url") + "/api/users").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"username\":\"" + username + "\",\"email\":\"" + email + "\",\"password\":\""
                    + password + "\",\"pc\":true}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request; anything but 200 fails the test.
        assertEquals(200, http.getResponseCode());
    }
}
