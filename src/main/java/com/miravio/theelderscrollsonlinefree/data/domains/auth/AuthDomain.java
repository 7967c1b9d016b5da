/*
 * Turns the auth calls of AppService into listener callbacks. Each method starts one asynchronous
 * request with no retry or caching. On success it passes either the response object or, for forgot
 * and change password, only its message to the listener. On failure it converts the RetrofitError
 * with ErrorHandler.handle and passes the result to the listener's failure method. The class keeps
 * no state beyond the injected AppService. changePassword is the one method that takes the user id
 * from ESOApp's shared state instead of from its arguments.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.auth;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnChangePasswordListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnForgotPasswordListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnLoginListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnRegisterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.auth.listeners.OnUpdateUserListener;
import com.miravio.theelderscrollsonlinefree.data.models.requests.CreateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.requests.UpdateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;
import com.miravio.theelderscrollsonlinefree.utils.ErrorHandler;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AuthDomain implements IAuthDomain {
    /**
     * Set once in the constructor; every method sends its request through this service.
     */
    private final AppService appService;

    public AuthDomain(AppService appService) {
        this.appService = appService;
    }

    @Override
    public void login(final OnLoginListener onLoginListener) {
        // The request takes nothing from this method, and the whole LoginResponse goes to the
        // listener unchanged.
        appService.login(
                new Callback<LoginResponse>() {
                    @Override
                    public void success(LoginResponse loginResponse, Response response) {
                        onLoginListener.onLoginSuccessful(loginResponse);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Listeners never see the raw RetrofitError; each failure path here first
                        // converts it with ErrorHandler.handle.
                        onLoginListener.onLoginFailure(ErrorHandler.handle(error));
                    }
                }
        );
    }

    @Override
    public void register(CreateUserRequest request, final OnRegisterListener onRegisterListener) {
        appService.register(request, new Callback<BaseWrapper>() {
            @Override
            public void success(BaseWrapper baseWrapper, Response response) {
                // Passes the whole BaseWrapper, unlike forgot and change password, which pass only
                // its message.
                onRegisterListener.onRegisterSuccessful(baseWrapper);
            }

            @Override
            public void failure(RetrofitError error) {
                onRegisterListener.onRegisterFailure(ErrorHandler.handle(error));
            }
        });
    }

    @Override
    public void forgotPassword(String email, final OnForgotPasswordListener listener) {
        appService.forgotPassword(email,
                new Callback<BaseWrapper>() {
                    @Override
                    public void success(BaseWrapper baseResponse, Response response) {
                        // Only the message string reaches the listener; the rest of the
                        // BaseWrapper is dropped.
                        listener.onForgotPasswordSuccessful(baseResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        listener.onForgotPasswordFailure(ErrorHandler.handle(error));
                    }
                }
        );
    }

    @Override
    public void changePassword(String password, final OnChangePasswordListener listener) {
        // Requires ESOApp.getCurrentUser() to be set. If it is null, this throws NullPointerException
        // before any request is sent.
        appService.changePassword(ESOApp.getCurrentUser().getId(), password,
                new Callback<BaseWrapper>() {
                    @Override
                    public void success(BaseWrapper baseResponse, Response response) {
                        // As in forgotPassword, only the response message is passed on.
                        listener.onChangePasswordSuccessful(baseResponse.getMessage());
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        listener.onChangePasswordFailure(ErrorHandler.handle(error));
                    }
                }
        );
    }

    @Override
    public void updateUser(long id, UpdateUserRequest request, final OnUpdateUserListener listener) {
        // Here the user id comes from the caller, and success yields a LoginResponse, the same
        // type login delivers.
        appService.updateUser(id, request, new Callback<LoginResponse>() {
            @Override
            public void success(LoginResponse loginResponse, Response response) {
                listener.onUpdateUserSuccessfully(loginResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                listener.onUpdateUserFailure(ErrorHandler.handle(error));
            }
        });
    }
}
