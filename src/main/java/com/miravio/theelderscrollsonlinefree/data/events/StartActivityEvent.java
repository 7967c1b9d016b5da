/*
 * Wraps a Class reference, fixed at construction. Because of the wildcard type, nothing checks
 * that it names an activity.
 */
package com.miravio.theelderscrollsonlinefree.data.events;

public class StartActivityEvent {

    private Class<?> activity;

    public StartActivityEvent(Class<?> activity){
        this.activity = activity;
    }

    public Class<?> getActivity() {
        return activity;
    }
}
