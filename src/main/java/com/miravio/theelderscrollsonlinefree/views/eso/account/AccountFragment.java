/*
 * Shows the signed-in user's account screen as the view half of a view–presenter pair. Clicks on
 * the email, password and platform rows go to the presenter, which opens the matching dialog. The
 * dialogs hold the presenter, and it calls setEmail, setPassword or setPlatforms here once input
 * is accepted; these close the dialog and keep the values in fields. The update button sends those
 * fields to the presenter, and the progress dialog stays up until setNetworkMessage reports the
 * result.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.BaseFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs.EmailDialog;
import com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs.PasswordDialog;
import com.miravio.theelderscrollsonlinefree.views.eso.account.dialogs.PlatformsDialog;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class AccountFragment  extends BaseFragment implements IAccountView  {

    @Inject
    IAccountPresenter presenter;

    @BindView(R.id.tv_account_username)
    TextView tvUsername;
    @BindView(R.id.tv_account_email)
    TextView tvEmail;
    @BindView(R.id.tv_account_platforms)
    TextView tvPlatforms;

    private ProgressDialog progressDialog;
    private EmailDialog emailDialog;
    private PlatformsDialog platformsDialog;
    private PasswordDialog passwordDialog;

    /**
     * Both stay null until the presenter accepts dialog input, even though the email row shows the
     * current user's address from init.
     */
    private String email;
    private String password;
    /**
     * init seeds these from the current user through setPlatforms, so an update sends the existing
     * choices unless the platforms dialog changed them.
     */
    private boolean pc;
    private boolean playstation;
    private boolean xbox;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account, container, false);
    }

    /**
     * createDialogs must run before init, because init calls setPlatforms, which calls
     * platformsDialog.isShowing() and would fail on a null dialog.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createDialogs();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    /**
     * Supplies an AccountModule wrapping this fragment, which provides this instance as
     * IAccountView and builds the presenter with it.
     */
    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new AccountModule(this));
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    /**
     * Hides the progress dialog first, ending the update started by updateClickListener, then
     * shows the message as a short toast.
     */
    @Override
    public void setNetworkMessage(String message) {
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmailDialog() {
        emailDialog.show();
    }

    @Override
    public void showPasswordDialog() {
        passwordDialog.show();
    }

    @Override
    public void showPlatformDialog() {
        platformsDialog.show();
    }

    /**
     * The presenter calls this only after the address passes validation, so closing the dialog
     * here marks acceptance.
     */
    @Override
    public void setEmail(String email) {
        if(emailDialog.isShowing()) emailDialog.dismiss();
        this.email = email;

        tvEmail.setText(this.email);
    }

    @Override
    public void setPassword(String password) {
        if(passwordDialog.isShowing()) passwordDialog.dismiss();
        this.password = password;
    }

    @Override
    public void setPlatforms(boolean pc, boolean playstation, boolean xbox) {
        if(platformsDialog.isShowing()) platformsDialog.dismiss();
        this.pc = pc;
        this.playstation = playstation;
        this.xbox = xbox;

        // Adds ", " only between entries: with pc false and playstation and xbox true, the text is
        // the playstation string, a comma and space, then the xbox string; with all three false
        // the row is blank.
        String platforms = "";
        if(pc) platforms += getString(R.string.platform_pc);

        if(playstation) {
            if(!TextUtils.isEmpty(platforms)) platforms += ", ";
            platforms += getString(R.string.platform_playstation);
        }

        if(xbox) {
            if(!TextUtils.isEmpty(platforms)) platforms += ", ";
            platforms += getString(R.string.platform_xbox);
        }

        tvPlatforms.setText(platforms);
    }

    @Override
    public void setEmailError(String error) {
        emailDialog.setEmailError(error);
    }

    @Override
    public void setCurrentPasswordError(String error) {
        passwordDialog.setCurrentPasswordError(error);
    }

    @Override
    public void setNewPasswordError(String error) {
        passwordDialog.setNewPasswordError(error);
    }

    @Override
    public void setConfirmPasswordError(String error) {
        passwordDialog.setConfirmPasswordError(error);
    }

    @OnClick(R.id.tv_account_email)
    public void emailClickListener() {
        presenter.handleEmailClick();
    }

    @OnClick(R.id.tv_account_password)
    public void passwordClickListener() {
        presenter.handlePasswordClick();
    }

    @OnClick(R.id.tv_account_platforms)
    public void platformsClickListener() {
        presenter.handlePlatformClick();
    }

    /**
     * Sends the stored fields, not the text on screen, so a null email or password reaches the
     * presenter when those dialogs were never accepted.
     */
    @OnClick(R.id.btn_account_update)
    public void updateClickListener() {
        presenter.handleUpdateClick(email, password, pc, playstation, xbox);
    }


    /**
     * The email goes straight to the text view without setting the email field.
     */
    private void init() {
        getActivity().setTitle("Account");
        tvUsername.setText(ESOApp.getCurrentUser().getUsername());
        tvEmail.setText(ESOApp.getCurrentUser().getEmail());
        setPlatforms(ESOApp.getCurrentUser().isPc(), ESOApp.getCurrentUser().isPlaystation(), ESOApp.getCurrentUser().isXbox());
    }

    /**
     * The progress dialog is built once here and reused by showProgress and hideProgress.
     */
    private void createDialogs() {
        emailDialog = new EmailDialog(getActivity(), presenter);
        platformsDialog = new PlatformsDialog(getActivity(), presenter);
        passwordDialog = new PasswordDialog(getActivity(), presenter);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCustomTitle(null);
        progressDialog.setMessage("Updating...");
    }
}
