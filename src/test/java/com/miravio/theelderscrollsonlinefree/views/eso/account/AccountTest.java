/*
 * Signs a registered user in, opens the account screen from the main menu and drives its edit
 * dialogs and update button. The dialogs only change the values the screen holds; nothing reaches
 * the server until the update button. After that, a toast reports the result and a fresh login
 * shows what the server stored. The second test checks each dialog's own input errors and a
 * refusal that only the server can give.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.miravio.theelderscrollsonlinefree.AppTestCase;
import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.click;
import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.error;
import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.login;
import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.register;
import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.type;
import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.unique;
import static com.miravio.theelderscrollsonlinefree.views.eso.auth.AuthTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account screen of a signed-in user, reached from the main menu, against the backend stand-in.
 */
public class AccountTest extends AppTestCase {

    @Test
    public void updateSendsTheHeldValuesAndTheServerStoresThem() {
        // The result holds the username, email and password in that order, as the checks below
        // read them.
        String[] user = register(true, false, true);
        View screen = openAccount(user);
        assertEquals(user[0], text(screen, R.id.tv_account_username));
        assertEquals(user[1], text(screen, R.id.tv_account_email));
        assertEquals("PC, Xbox", text(screen, R.id.tv_account_platforms));

        String email = unique("moved") + "@example.com";
        View dialog = openDialog(screen, R.id.tv_account_email);
        type(dialog, R.id.et_change_email, email);
        click(dialog, R.id.btn_save);
        dialog = openDialog(screen, R.id.tv_account_password);
        type(dialog, R.id.et_current_password, user[2]);
        type(dialog, R.id.et_new_password, "newpass1");
        type(dialog, R.id.et_confirm_new_password, "newpass1");
        click(dialog, R.id.btn_save);
        dialog = openDialog(screen, R.id.tv_account_platforms);
        ((CheckBox) dialog.findViewById(R.id.cb_pc)).setChecked(false);
        ((CheckBox) dialog.findViewById(R.id.cb_playstation)).setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.cb_xbox)).setChecked(true);
        click(dialog, R.id.btn_save);
        // After the last save the dialog is closed and the screen already shows the new email and
        // platforms, though nothing has been sent yet.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(email, text(screen, R.id.tv_account_email));
        assertEquals("PlayStation, Xbox", text(screen, R.id.tv_account_platforms));

        // Only the update button sends the held values; the toast confirms the server answered,
        // and the process-wide user now carries the new email.
        click(screen, R.id.btn_account_update);
        waitForToast("Account updated");
        assertEquals(email, ESOApp.getCurrentUser().getEmail());

        // Clearing the user and signing in with the new email and password shows the server stored
        // them, and the platform flags read back come from that login.
        ESOApp.setUser(null);
        waitFor("login with the new values", login(email, "newpass1")::isFinishing);
        assertFalse(ESOApp.getCurrentUser().isPc());
        assertTrue(ESOApp.getCurrentUser().isPlaystation() && ESOApp.getCurrentUser().isXbox());
    }

    @Test
    public void dialogsRefuseBadInputAndTheServersRefusalIsShown() {
        // Registered first so its email is already taken when the second user tries to use it.
        String[] other = register(false, false, false);
        String[] user = register(false, false, false);
        View screen = openAccount(user);

        View email = openDialog(screen, R.id.tv_account_email);
        click(email, R.id.btn_save);
        assertEquals("You must provide an email", error(email, R.id.et_change_email));
        type(email, R.id.et_change_email, "not-an-email");
        click(email, R.id.btn_save);
        assertEquals("Email has an invalid format", error(email, R.id.et_change_email));
        // The dialog stays open on an input error, and the screen keeps the original email.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(user[1], text(screen, R.id.tv_account_email));

        View password = openDialog(screen, R.id.tv_account_password);
        click(password, R.id.btn_save);
        assertEquals("You must provide a password", error(password, R.id.et_current_password));
        assertEquals("You must provide a password", error(password, R.id.et_new_password));
        type(password, R.id.et_current_password, user[2]);
        type(password, R.id.et_new_password, "newpass1");
        type(password, R.id.et_confirm_new_password, "newpass2");
        click(password, R.id.btn_save);
        assertEquals("Passwords do not match", error(password, R.id.et_confirm_new_password));
        // Mismatched new passwords are refused in the dialog, which stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Another user's email passes the dialog's own checks; only the server refuses it after
        // the update, and the signed-in user keeps its email.
        email = openDialog(screen, R.id.tv_account_email);
        type(email, R.id.et_change_email, other[1]);
        click(email, R.id.btn_save);
        click(screen, R.id.btn_account_update);
        waitForToast("That email is already registered");
        assertEquals(user[1], ESOApp.getCurrentUser().getEmail());
    }

    /** Signs the user in, starts the app and opens the account screen from the main menu. */
    private static View openAccount(String[] user) {
        // login returns the login activity; its finishing marks the sign-in done before
        // MainActivity starts with that user.
        waitFor("login to close", login(user[1], user[2])::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.menu_account);
        // The menu click adds the fragment through the looper, so the check polls until it is in
        // the content frame.
        waitFor("the account screen", () ->
                main.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof AccountFragment);
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_content).getView();
    }

    private static View openDialog(View screen, int id) {
        click(screen, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view holds the dialog's own fields, which the screen's view does not contain.
        return dialog.getWindow().getDecorView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
