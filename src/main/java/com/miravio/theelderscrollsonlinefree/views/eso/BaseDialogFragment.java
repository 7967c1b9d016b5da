package com.miravio.theelderscrollsonlinefree.views.eso;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miravio.theelderscrollsonlinefree.ESOApp;

import dagger.ObjectGraph;

import java.util.List;

/**
 * The dialog counterpart of BaseFragment: the modules from getModules() are added to the
 * application graph and the dialog fragment is injected from it in onCreate. Views are bound in
 * onViewCreated.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObjectGraph scopedGraph = ESOApp.get(getActivity()).createScopedObjectGraph(getModules().toArray());
        scopedGraph.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        ESOApp.cleanLayout((ViewGroup) getView());
        unbinder.unbind();

        super.onDestroyView();
    }

    /**
     * The dialog's modules, each adding to the application module.
     */
    protected abstract List<Object> getModules();
}
