/*
 * Supplies the account screen's objects on top of the application graph: the view given to the
 * constructor is returned as IAccountView, and the presenter is built from that view plus an
 * IAuthService from the wider graph, both as singletons.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.account;

import com.miravio.theelderscrollsonlinefree.data.services.auth.IAuthService;
import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        injects = {
                AccountFragment.class,
        },
        addsTo = ApplicationModule.class
)
public class AccountModule {
    private final IAccountView view;

    public AccountModule(IAccountView view) {
        this.view = view;
    }

    @Provides
    @Singleton public IAccountView provideAccountView() { return view; }

    @Provides
    @Singleton public IAccountPresenter provideAccountPresenter(IAccountView view, IAuthService service) {
        return new AccountPresenter(view, service);
    }
}
