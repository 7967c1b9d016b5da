/*
 * Dagger module that extends the ApplicationModule graph for ChangePasswordDialogFragment. It
 * exposes the view instance passed to its constructor as IChangePasswordView. It builds the
 * presenter from that view, IAuthService and the @BasicAuth preference. Both providers are
 * @Singleton, so within one graph the fragment and presenter share a single view and presenter.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.auth.changepassword;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;
import com.miravio.theelderscrollsonlinefree.modules.interfaces.BasicAuth;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        addsTo = ApplicationModule.class,
        injects = {
                ChangePasswordDialogFragment.class
        }
)
public class ChangePasswordModule {

    private final IChangePasswordView view;

    public ChangePasswordModule(IChangePasswordView view) {
        this.view = view;
    }

    @Provides @Singleton
    public IChangePasswordView provideChangePasswordView() {
        return view;
    }

    @Provides @Singleton
    public IChangePasswordPresenter provideChangePasswordPresenter(IChangePasswordView view, IAuthService service, @BasicAuth StringPreference basicAuthPref) {
        return new ChangePasswordPresenter(view, service, basicAuthPref);
    }

}
