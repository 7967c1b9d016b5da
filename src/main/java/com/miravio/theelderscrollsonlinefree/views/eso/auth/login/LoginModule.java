/*
 * Dagger 1 module that extends the application graph for the login fragment. It holds the view it
 * is built with and builds a LoginPresenter from that view, the parent graph's IAuthService, and
 * two StringPreference instances told apart by their @UserPref and @BasicAuth qualifiers.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.login;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;
import com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module (
        injects = {
            LoginFragment.class
        },
        addsTo = ApplicationModule.class
)

public class LoginModule
{
    private final ILoginView view;

    public LoginModule(ILoginView view)
    {
        this.view = view;
    }

    @Singleton
    @Provides
    public ILoginView provideLoginView()
    {
        return view;
    }

    // Swapping the two qualifiers would hand the presenter the wrong preference, since both
    // parameters have the same type.
    @Singleton
    @Provides
    public ILoginPresenter provideLoginPresenter(ILoginView view, IAuthService loginService, @UserPref StringPreference userPref, @BasicAuth StringPreference basicAuthPref)
    {
        return new LoginPresenter(view, loginService, userPref, basicAuthPref);
    }
}
