/*
 * Actions a skill selection screen passes to its presenter: opening the menu and handling class
 * and race taps.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import android.view.View;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

public interface ISkillSelectionPresenter extends IBasePresenter{
    void showMenu();
    void classClicked(View view);
    void raceClicked(View view);

}
