package com.miravio.theelderscrollsonlinefree.utils;

import android.text.TextUtils;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

import retrofit.RetrofitError;

/**
 * Turns a failed call into the text the user sees.
 */
public class ErrorHandler {

    /**
     * The server's message when the error body carries one, a connection message when the server
     * could not be reached, else the error's own message.
     */
    public static String handle(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            return ESOApp.getContext().getString(R.string.error_connection);
        }

        try {
            BaseWrapper body = (BaseWrapper) error.getBodyAs(BaseWrapper.class);
            if (body != null && !TextUtils.isEmpty(body.getMessage())) {
                return body.getMessage();
            }
        } catch (RuntimeException e) {
            // The body is not a JSON reply with a message; fall back to the error's own message.
        }

        return error.getMessage();
    }
}
