package com.miravio.theelderscrollsonlinefree.views.eso;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;

import com.miravio.theelderscrollsonlinefree.ESOApp;
import com.miravio.theelderscrollsonlinefree.R;
import com.miravio.theelderscrollsonlinefree.data.events.StartActivityEvent;
import com.miravio.theelderscrollsonlinefree.data.events.StartFragmentEvent;
import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.User;
import com.miravio.theelderscrollsonlinefree.modules.prefs.StringPreference;
import com.miravio.theelderscrollsonlinefree.utils.preferences.UserPref;
import com.miravio.theelderscrollsonlinefree.views.AppContainer;
import com.miravio.theelderscrollsonlinefree.views.BaseActivity;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.FirstLoginDialog;
import com.miravio.theelderscrollsonlinefree.views.custom.dialogs.MenuInfoDialog;
import com.miravio.theelderscrollsonlinefree.views.eso.account.AccountFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.auth.LoginActivity;
import com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab.AlchemyTabFragment;
import com.miravio.theelderscrollsonlinefree.views.eso.skills.selection.SkillSelectionFragment;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * The launcher. It holds the screens in its content frame, swapping them on StartFragmentEvent,
 * and its options menu reaches the top screens.
 */
public class MainActivity extends BaseActivity {

    @Inject
    AppContainer appContainer;
    @UserPref
    @Inject
    StringPreference userPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        container = appContainer.get(this);
        getLayoutInflater().inflate(R.layout.activity_main, container);

        // The user signed in on an earlier run is restored, and every run starts a new character,
        // which the selection and load screens fill in.
        ESOApp.setUser(User.getUserFromPref(userPref));
        ESOApp.setCharacter(new ESOCharacter());

        startFragment(new StartFragmentEvent(new SkillSelectionFragment(), true));

        if (ESOApp.getCurrentUser() == null) {
            new FirstLoginDialog(this).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_skill_selection:
                EventBus.getDefault().post(new StartFragmentEvent(new SkillSelectionFragment(), true));
                return true;
            case R.id.menu_alchemy:
                EventBus.getDefault().post(new StartFragmentEvent(new AlchemyTabFragment()));
                return true;
            case R.id.menu_account:
                // The account screen needs a signed-in user.
                if (ESOApp.getCurrentUser() == null) {
                    EventBus.getDefault().post(new StartActivityEvent(LoginActivity.class));
                } else {
                    EventBus.getDefault().post(new StartFragmentEvent(new AccountFragment()));
                }
                return true;
            case R.id.menu_info:
                new MenuInfoDialog(this).show();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onEventMainThread(StartFragmentEvent event) {
        startFragment(event);
    }

    /**
     * Replaces the fragment in the content frame, first clearing the back stack when the event
     * asks for it, and adds the change to the back stack unless the event says not to.
     */
    private void startFragment(StartFragmentEvent event) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        if (event.clearBackStack) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.frame_content, event.fragment);

        if (!event.noBackStack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
    }
}
