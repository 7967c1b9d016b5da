/*
 * Shows a save dialog for the current character and passes every button click to the presenter.
 * The presenter calls back through ISaveMenuView to show name errors, toggle progress, switch
 * layouts and close the dialog. When the view is created, the character id picks which layout
 * appears: a positive id gives the overwrite layout, otherwise the new-name layout. The fragment
 * builds its own SaveMenuModule, so the injected presenter talks back to this same instance.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.savedialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SaveMenuDialogFragment extends BaseDialogFragment implements ISaveMenuView {

    @Inject
    ISaveMenuPresenter presenter;
    @BindView(R.id.layout_dialog_save_new)
    LinearLayout layoutSaveNew;
    @BindView(R.id.layout_dialog_save_overwrite)
    LinearLayout layoutSaveOverwrite;
    @BindView(R.id.et_character_name)
    EditText etName;

    /**
     * Null until onViewCreated calls initDialog, so showProgress, hideProgress and
     * setNetworkMessage need the view to have been created first.
     */
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_save, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An id above zero is read as an already saved character, so overwrite is offered; for an
        // id of 0 or below only saving under a new name is possible.
        if (ESOApp.getCharacter().getId() > 0) {
            setVisibleLayout(false);
        } else {
            setVisibleLayout(true);
        }
        initDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after the superclass call so the presenter follows the fragment's resume and
        // pause.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        // The module holds this fragment as the ISaveMenuView, so the presenter it provides is
        // wired to this instance.
        return Arrays.<Object>asList(new SaveMenuModule(this));
    }

    @Override
    public void showProgress() {
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void setNetworkMessage(String message) {
        // A network result ends the wait, so the progress dialog is closed before the toast
        // appears.
        hideProgress();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void setNameError(String error) {
        etName.setError(error);
    }

    @OnClick({R.id.btn_cancel_new, R.id.btn_cancel_overwrite})
    @SuppressWarnings("unused")
    public void cancelListener() {
        presenter.cancelClicked();
    }

    @OnClick(R.id.btn_save)
    @SuppressWarnings("unused")
    public void saveListener() {
        // The raw text is passed unchanged; the presenter rejects an empty name by calling
        // setNameError instead of saving.
        presenter.saveClicked(etName.getText().toString());
    }

    @OnClick(R.id.btn_overwrite)
    @SuppressWarnings("unused")
    public void overwriteListener() {
        presenter.overwriteClicked();
    }

    @OnClick(R.id.btn_new)
    @SuppressWarnings("unused")
    public void newListener() {
        presenter.newClicked();
    }

    /**
     * Initialize the progress dialog view
     */
    private void initDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCustomTitle(null);
        progressDialog.setMessage("Saving...");
    }

    /**
     * Exactly one of the two layouts is visible after this call, and the title is the same in both
     * branches.
     */
    @Override
    public void setVisibleLayout(boolean shouldShowNew) {
        if (shouldShowNew) {
            layoutSaveNew.setVisibility(View.VISIBLE);
            layoutSaveOverwrite.setVisibility(View.GONE);
            getDialog().setTitle("Save Character");
        } else {
            layoutSaveNew.setVisibility(View.GONE);
            layoutSaveOverwrite.setVisibility(View.VISIBLE);
            getDialog().setTitle("Save Character");
        }
    }
}
