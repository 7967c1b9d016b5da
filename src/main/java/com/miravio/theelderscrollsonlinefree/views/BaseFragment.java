package com.miravio.theelderscrollsonlinefree.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.miravio.theelderscrollsonlinefree.ESOApp;

import dagger.ObjectGraph;

import java.util.List;

/**
 * A screen with its own object graph: the modules from getModules() are added to the application
 * graph and the fragment is injected from it in onCreate. Views are bound in onViewCreated, so
 * subclasses use their bound views after calling super.onViewCreated.
 */
public abstract class BaseFragment extends Fragment {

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
     * The screen's modules, each adding to the application module.
     */
    protected abstract List<Object> getModules();
}
