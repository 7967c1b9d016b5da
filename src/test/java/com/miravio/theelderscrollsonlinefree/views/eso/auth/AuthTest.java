/*
 * Drives the registration, login, forgot-password and change-password screens under Robolectric
 * against a running backend, and checks field errors, toasts, stored preferences and the current
 * user. Each test registers its own user with a unique name, so no test relies on data from
 * another. The static helpers find views in an activity's decor view or in a dialog's view, type
 * text, click, run the main looper with idle, and poll with waitFor until asynchronous results
 * arrive. loginWithTemporaryPassword captures standard output while the forgot-password request
 * runs, reads the temporary password printed there, and then logs in with it.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, login, forgotten and changed password through their screens, against the backend stand-in. */
public class AuthTest extends AppTestCase {

    /**
     * Seven characters, so it passes the "at least 6 characters" rule on both the register and
     * change-password forms.
     */
    private static final String PASSWORD = "secret1";
    /**
     * Tags that dialog() uses to look up the dialog fragments in the support FragmentManager.
     */
    private static final String FORGOT = "ForgotPasswordDialogFragment";
    private static final String CHANGE = "ChangePasswordDialogFragment";

    @Test
    public void registerCreatesTheUserAndCloses() {
        // Only the PC box is checked here; user[0] is the username that the toast must name.
        String[] user = register(true, false, false);
        assertEquals("Account created for " + user[0] + ", you can sign in now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerChecksTheFormAndShowsTheServersRefusal() {
        // Registers a first user whose username and email are already taken by the time of the
        // refusal cases further down.
        String[] taken = register(false, false, false);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With every field empty, each of the first three fields reports its own error, while the
        // confirm field shows none.
        fillRegister(a, "", "", "", "");
        assertErrors(a, "Username cannot be empty", "Email cannot be empty", "Password cannot be empty", null);
        // Three-character values fail the length checks; the confirm value equals the password, so
        // no mismatch error appears.
        fillRegister(a, "abc", "not-an-email", "abc", "abc");
        assertErrors(a, "Username must be at least 6 characters", "Email has an invalid format",
                "Password must be at least 6 characters", null);
        // Fields that are valid but differ only in the confirm value give a single error, on the
        // confirm field.
        fillRegister(a, unique("player"), unique("p") + "@example.com", PASSWORD, "secret2");
        assertErrors(a, null, null, null, "Passwords do not match");
        // After the rejected forms, the latest dialog is not showing, which shows that none of
        // these submits sent a request.
        assertFalse("nothing is sent", ShadowDialog.getLatestDialog().isShowing());

        // The same activity is reused: a fresh username with a taken email gets the server's
        // refusal as a toast.
        fillRegister(a, unique("player"), taken[1], PASSWORD, PASSWORD);
        waitForToast("That email is already registered");
        fillRegister(a, taken[0], unique("p") + "@example.com", PASSWORD, PASSWORD);
        waitForToast("That username is already taken");
        // A refused registration keeps the screen open.
        assertFalse(a.isFinishing());
    }

    @Test
    public void loginFromTheMainMenuStoresTheUserAndCredentials() {
        String[] user = register(false, false, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account item starts LoginActivity; idle runs the posted work before the started
        // intent is read.
        shadowOf(main).clickMenuItem(R.id.menu_account);
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building LoginActivity from the captured intent passes along whatever the menu put in
        // it.
        LoginActivity login = submitLogin(Robolectric.buildActivity(LoginActivity.class, next).setup().get(), user[1], PASSWORD);
        // The login answer arrives asynchronously, so the test polls until the screen finishes.
        waitFor("login to close", login::isFinishing);
        assertEquals(user[0], ESOApp.getCurrentUser().getUsername());
        // Mode 0 is MODE_PRIVATE; "eso" is the file in which the app keeps the user and the
        // credentials.
        SharedPreferences prefs = login.getSharedPreferences("eso", 0);
        // The stored user string must hold the username in quotes, as it would appear in
        // serialized JSON.
        assertTrue(prefs.getString("user", "").contains("\"" + user[0] + "\""));
        // basic_auth must equal the Base64 of "email:password", encoded the same way as basic()
        // below.
        assertEquals(basic(user[1], PASSWORD), prefs.getString("basic_auth", null));
    }

    @Test
    public void loginChecksFieldsAndShowsWrongCredentials() {
        // These checks run before register() is called, so no dialog has been created yet and
        // getLatestDialog can be expected to be null.
        LoginActivity login = login("", "");
        assertEquals("You must provide an email", error(login, R.id.et_email));
        assertEquals("You must provide a password", error(login, R.id.et_password));
        assertNull("nothing is sent", ShadowDialog.getLatestDialog());

        String[] user = register(false, false, false);
        // The user exists, but the password is wrong, so the server refuses the login.
        login = login(user[1], "wrong-password");
        waitForToast("Wrong email or password");
        assertFalse(login.isFinishing());
        // A failed login sets no current user.
        assertNull(ESOApp.getCurrentUser());
    }

    @Test
    public void forgotPasswordSendsATemporaryPasswordThatLogsIn() {
        String[] user = register(false, false, false);
        // The helper has already submitted the login, so the latest toast is still the one from
        // the forgot-password request.
        loginWithTemporaryPassword(user[1]);
        assertEquals("A temporary password has been sent to " + user[1], ShadowToast.getTextOfLatestToast());
        // The temporary login completes asynchronously.
        waitFor("temporary login", () -> ESOApp.getCurrentUser() != null);
        assertTrue(ESOApp.getCurrentUser().isTempPassword());
    }

    @Test
    public void forgotPasswordChecksTheEmailAndShowsTheServersRefusal() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link opens the dialog that is looked up by the FORGOT tag.
        click(login, R.id.tv_forgot_password);
        View view = dialog(login, FORGOT);
        click(view, R.id.btn_submit);
        assertEquals("Must enter email", error(view, R.id.et_forgot_password));
        type(view, R.id.et_forgot_password, "not-an-email");
        click(view, R.id.btn_submit);
        assertEquals("Invalid email address", error(view, R.id.et_forgot_password));
        // No ProgressDialog appeared, so neither invalid email was sent.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // nanoTime makes the address unique, so no account can use it.
        type(view, R.id.et_forgot_password, unique("nobody") + "@example.com");
        click(view, R.id.btn_submit);
        waitForToast("No account uses that email");
        // After the refusal the dialog stays open so the user can correct the email.
        assertTrue(view.isShown());
    }

    @Test
    public void changePasswordAfterTemporaryLoginStoresTheNewPassword() {
        String[] user = register(false, false, false);
        LoginActivity login = loginWithTemporaryPassword(user[1]);
        // A login with a temporary password opens the change-password dialog, which is waited for
        // by its tag.
        View view = dialog(login, CHANGE);
        type(view, R.id.et_password, "newpass1");
        type(view, R.id.et_password_confirm, "newpass1");
        click(view, R.id.btn_submit);
        // Once the change succeeds, the login screen closes.
        waitFor("login to close", login::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // The stored credentials now carry the new password.
        assertEquals(basic(user[1], "newpass1"), login.getSharedPreferences("eso", 0).getString("basic_auth", null));

        // Clears the user so that the assertion below reads the user from the new login, not the
        // one from the temporary login.
        ESOApp.setUser(null);
        // The method reference binds to the LoginActivity returned by login(), so the login is
        // submitted once, before the polling starts.
        waitFor("next login to close", login(user[1], "newpass1")::isFinishing);
        assertFalse(ESOApp.getCurrentUser().isTempPassword());
    }

    @Test
    public void changePasswordChecksTheNewPassword() {
        // Registers a user, logs in with a temporary password and opens the change dialog, all in
        // one chain.
        LoginActivity login = loginWithTemporaryPassword(register(false, false, false)[1]);
        View view = dialog(login, CHANGE);
        click(view, R.id.btn_submit);
        assertEquals("You must provide a password", error(view, R.id.et_password));
        type(view, R.id.et_password, "abc");
        click(view, R.id.btn_submit);
        assertEquals("Password must be at least 6 characters", error(view, R.id.et_password));
        type(view, R.id.et_password, "newpass1");
        type(view, R.id.et_password_confirm, "newpass2");
        click(view, R.id.btn_submit);
        // The mismatch error is placed on the confirm field, not on the password field.
        assertEquals("Passwords do not match", error(view, R.id.et_password_confirm));
        // No ProgressDialog appeared, so none of the three invalid submits sent a request.
        assertFalse("nothing is sent", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    // --- Steps, also used by the account tests

    /** Registers a new user through the register screen: username, email, password. */
    public static String[] register(boolean pc, boolean playstation, boolean xbox) {
        // Builds a fresh register screen for each call, so any number of users can be created in
        // one test.
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The same unique name serves as the username and as the email's local part, so each call
        // creates a new user with new credentials.
        String name = unique("player");
        ((CheckBox) a.findViewById(R.id.cb_pc)).setChecked(pc);
        ((CheckBox) a.findViewById(R.id.cb_playstation)).setChecked(playstation);
        ((CheckBox) a.findViewById(R.id.cb_xbox)).setChecked(xbox);
        fillRegister(a, name, name + "@example.com", PASSWORD, PASSWORD);
        waitFor("register to close", a::isFinishing);
        // Returns {username, email, password}; callers use index 0 and index 1.
        return new String[]{name, name + "@example.com", PASSWORD};
    }

    /**
     * Returns as soon as the login is submitted, without waiting; callers poll for the result.
     */
    public static LoginActivity login(String email, String password) {
        return submitLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), email, password);
    }

    /**
     * Appends System.nanoTime(), so "player" becomes "player" followed by the current nanosecond
     * count, a different name on each call.
     */
    public static String unique(String prefix) {
        return prefix + System.nanoTime();
    }

    /**
     * An Activity is searched through its window's decor view; any other argument must be a View,
     * or the cast throws ClassCastException.
     */
    private static View root(Object where) {
        return where instanceof Activity ? ((Activity) where).getWindow().getDecorView() : (View) where;
    }

    public static void type(Object where, int id, String text) {
        ((EditText) root(where).findViewById(id)).setText(text);
    }

    /**
     * Clicks the view with this id inside the activity or view passed in.
     */
    public static void click(Object where, int id) {
        root(where).findViewById(id).performClick();
        // idle runs the main-looper tasks that the click posted, before the caller checks
        // anything.
        idle();
    }

    /**
     * Returns null when the field has no error, so assertEquals(null, ...) checks that no error is
     * shown.
     */
    public static String error(Object where, int id) {
        CharSequence error = ((EditText) root(where).findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /**
     * Polls until the latest toast matches the text exactly; an earlier toast with other text does
     * not satisfy it.
     */
    public static void waitForToast(String text) {
        waitFor(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the same activity it was given, so callers can chain calls or poll on it.
     */
    private static LoginActivity submitLogin(LoginActivity login, String email, String password) {
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /**
     * Fills all four fields, then clicks the register button and idles.
     */
    private static void fillRegister(RegisterActivity a, String name, String email, String password, String confirm) {
        type(a, R.id.et_username, name);
        type(a, R.id.et_email, email);
        type(a, R.id.et_password, password);
        type(a, R.id.et_password_confirm, confirm);
        click(a, R.id.cta_register);
    }

    /**
     * A null argument asserts that the field shows no error.
     */
    private static void assertErrors(RegisterActivity a, String username, String email, String password, String confirm) {
        assertEquals(username, error(a, R.id.et_username));
        assertEquals(email, error(a, R.id.et_email));
        assertEquals(password, error(a, R.id.et_password));
        assertEquals(confirm, error(a, R.id.et_password_confirm));
    }

    /**
     * NO_WRAP keeps the Base64 output on one line, with no trailing newline, so it matches the
     * stored string exactly.
     */
    private static String basic(String email, String password) {
        return Base64.encodeToString((email + ":" + password).getBytes(), Base64.NO_WRAP);
    }

    /**
     * Waits for the fragment to be added, then idles so that its dialog exists before the dialog's
     * window is read.
     */
    private static View dialog(LoginActivity login, String tag) {
        waitFor(tag, () -> login.getSupportFragmentManager().findFragmentByTag(tag) != null);
        idle();
        return ((DialogFragment) login.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Forgot password through the login screen's link, then a login with the temporary password. */
    private static LoginActivity loginWithTemporaryPassword(String email) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgot_password);
        View view = dialog(login, FORGOT);
        type(view, R.id.et_forgot_password, email);
        // The stand-in logs the temporary password as its mail.
        PrintStream out = System.out;
        // Collects everything printed during the submit.
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        // Autoflush on println makes the printed text reach the buffer at once.
        System.setOut(new PrintStream(mail, true));
        // The finally block restores System.out even if the wait fails, so later output is not
        // swallowed by the buffer.
        try {
            click(view, R.id.btn_submit);
            // The request is done once the forgot-password fragment has been removed.
            waitFor("forgot password to close", () -> login.getSupportFragmentManager().findFragmentByTag(FORGOT) == null);
        } finally {
            System.setOut(out);
        }
        // Pattern.quote makes the email's dots match literally; the password is the run of
        // non-whitespace characters after the colon.
        Matcher m = Pattern.compile("temporary password for " + Pattern.quote(email) + ": (\\S+)").matcher(mail.toString());
        assertTrue("the stand-in's mail", m.find());
        // Logs in on the same LoginActivity, which the change-password tests then use to find
        // their dialog.
        return submitLogin(login, email, m.group(1));
    }
}
