/*
 * Dagger 1 module that extends the application graph for the forgot-password dialog. It exposes
 * the view it was built with and a presenter built from that view and the parent graph's
 * IAuthService.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.forgot;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module (
        injects = {
                ForgotPasswordDialogFragment.class
        },
        addsTo = ApplicationModule.class
)

public class ForgotPasswordModule
{
    private final IForgotPasswordView view;

    public ForgotPasswordModule(IForgotPasswordView view)
    {
        this.view = view;
    }

    // Returns the view given to the constructor, once per graph.
    @Singleton
    @Provides
    public IForgotPasswordView provideForgotPasswordView()
    {
        return view;
    }

    @Singleton
    @Provides
    public IForgotPasswordPresenter provideForgotPasswordPresenter(IForgotPasswordView view, IAuthService authService)
    {
        return new ForgotPasswordPresenter(view, authService);
    }
}
