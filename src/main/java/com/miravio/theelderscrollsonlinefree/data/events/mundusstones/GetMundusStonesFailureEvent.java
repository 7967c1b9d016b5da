/*
 * Carries an error string for a failed mundus stone request, fixed at construction. It is never
 * checked for null.
 */
package com.miravio.theelderscrollsonlinefree.data.events.mundusstones;

public class GetMundusStonesFailureEvent {

    private String error;

    public GetMundusStonesFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
