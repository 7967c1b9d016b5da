/*
 * Carries an error string for a failed alchemy data request, fixed at construction. It is never
 * checked for null.
 */
package com.miravio.theelderscrollsonlinefree.data.events.crafting.alchemy;

public class GetAlchemyFailureEvent {

    private String error;

    public GetAlchemyFailureEvent(String error) {
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
