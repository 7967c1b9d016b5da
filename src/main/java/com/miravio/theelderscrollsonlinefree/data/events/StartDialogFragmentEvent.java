/*
 * Wraps a support-library DialogFragment instance, fixed at construction, and hands it to
 * receivers through getFragment.
 */
package com.miravio.theelderscrollsonlinefree.data.events;

import android.support.v4.app.DialogFragment;

public class StartDialogFragmentEvent {

    private DialogFragment fragment;

    public StartDialogFragmentEvent(DialogFragment fragment){
        this.fragment = fragment;
    }

    public DialogFragment getFragment() {
        return fragment;
    }
}
