package com.miravio.theelderscrollsonlinefree.data.events;

import android.support.v4.app.Fragment;

/**
 * By default, starting a fragment is added to the back stack.
 * */
public class StartFragmentEvent {

    /**
     * If set to true, we will not add this fragment to the back stack at all.
     * */
    public boolean noBackStack;

    /**
     * If set to true, we will clear the back stack, other wise it will just get added on top of
     * the stack.
     * */
    public boolean clearBackStack;

    public Fragment fragment;

    /**
     * Defaults are noBackStack false and clearBackStack true, so the back stack is cleared.
     */
    public StartFragmentEvent(Fragment fragment){
        this.fragment = fragment;
        noBackStack = false;
        clearBackStack = true;
    }

    /**
     * clearBackStack is still forced to true here.
     */
    public StartFragmentEvent(Fragment fragment, boolean noBackStack){
        this.fragment = fragment;
        this.noBackStack = noBackStack;
        this.clearBackStack = true;
    }

    /**
     * Only this constructor can leave the existing back stack in place.
     */
    public StartFragmentEvent(Fragment fragment, boolean noBackStack, boolean clearBackStack){
        this.fragment = fragment;
        this.noBackStack = noBackStack;
        this.clearBackStack = clearBackStack;
    }
}
