/*
 * Lists the screens and views the graph may inject and provides the AppContainer they share.
 */
package com.miravio.theelderscrollsonlinefree.modules;

import com.miravio.theelderscrollsonlinefree.views.AppContainer;
import com.miravio.theelderscrollsonlinefree.views.custom.SkillImageView;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.FirstLoginDialog;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.MenuInfoDialog;
import com.miravio.theelderscrollsonlinefree.views.eso.MainActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.RegisterActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = false,
        library = true,
        injects = {
                MainActivity.class,
                LoginActivity.class,
                RegisterActivity.class,
                SkillImageView.class,
                MenuInfoDialog.class,
                FirstLoginDialog.class
        }
)
public class UiModule {
    // Every AppContainer request resolves to the shared AppContainer.DEFAULT constant. The method
    // stays package-private, which works because the adapter that calls it is in the same package.
    @Provides @Singleton
    AppContainer provideAppContainer() {
        return AppContainer.DEFAULT;
    }
}
