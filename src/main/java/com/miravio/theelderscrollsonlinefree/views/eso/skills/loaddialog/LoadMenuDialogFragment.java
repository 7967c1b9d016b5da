/*
 * Dialog that lists saved characters and lets the user delete one or load it, acting as the view
 * half of a presenter pair. It supplies a module that binds itself as ILoadMenuView and receives
 * the presenter by injection. It forwards resume and pause to the presenter and reloads the list
 * on every resume. The content area, loading bar and error text are shown one at a time, and the
 * presenter answers through the view methods here.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.responses.GetCharactersResponse;
import com.miravio.theelderscrollsonlinefree.views.eso.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoadMenuDialogFragment extends BaseDialogFragment implements ILoadMenuView {

    @Inject
    ILoadMenuPresenter presenter;

    @BindView(R.id.rv_characters)
    RecyclerView rvCharacters;

    @BindView(R.id.frame_load_content)
    FrameLayout frameContent;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.tv_error)
    TextView tvError;

    private LoadMenuCharactersAdapter adapter;

    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_load, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
        // Runs on every resume, so coming back to the dialog reloads the list from the service.
        getCharacters();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected List<Object> getModules() {
        // The module returns this instance as ILoadMenuView, so the injected presenter calls back
        // into this same dialog.
        return Arrays.<Object>asList(new LoadMenuModule(this));
    }

    /**
     * showProgress, hideProgress and setNetworkMessage each leave exactly one of pbLoading,
     * frameContent and tvError visible.
     */
    @Override
    public void showProgress() {
        pbLoading.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        frameContent.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        pbLoading.setVisibility(View.GONE);
        tvError.setVisibility(View.GONE);
        frameContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNetworkMessage(String message) {
        pbLoading.setVisibility(View.GONE);
        frameContent.setVisibility(View.GONE);
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(message);
    }

    @Override
    public void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void gotCharacters(List<GetCharactersResponse> characters) {
        // Relies on init having created the adapter in onViewCreated, which runs before the
        // onResume that starts the load.
        adapter.setList(characters);
    }

    @Override
    public void showProgressDialog(String message) {
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // dismiss keeps the dialog instance, so a later showProgressDialog can show it again.
        progressDialog.dismiss();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btn_cancel)
    public void cancelListener() {
        this.dismiss();
    }

    @OnClick(R.id.btn_delete)
    public void deleteListener() {
        // Both buttons read the adapter's current selection; with nothing selected the presenter
        // is not called and only a toast is shown.
        if (adapter.getSelected() != null)
            presenter.deleteCharacter(adapter.getSelected().getId());
        else
            Toast.makeText(getActivity(), "Must select a character", Toast.LENGTH_SHORT).show();

    }

    @OnClick(R.id.btn_load)
    public void loadListener() {
        if (adapter.getSelected() != null)
            presenter.loadCharacter(adapter.getSelected());
        else
            Toast.makeText(getActivity(), "Must select a character", Toast.LENGTH_SHORT).show();
    }

    private void init() {
        getDialog().setTitle("Load Character");
        // The adapter is created once per view and reused; gotCharacters only swaps its list.
        adapter = new LoadMenuCharactersAdapter();
        rvCharacters.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvCharacters.setAdapter(adapter);
    }

    private void getCharacters() {
        // Sets the loading state itself before the presenter's showProgress, so the spinner is
        // already up when the request starts.
        frameContent.setVisibility(View.GONE);
        pbLoading.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        // The dialog is built on the first list load and kept, so showProgressDialog relies on
        // getCharacters having run first, as it does from onResume.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCustomTitle(null);
        }
        presenter.getCharacters();
    }
}
