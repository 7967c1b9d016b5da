/*
 * Actions the load-character dialog sends to its presenter: fetch the saved character list, delete
 * one by id, or load one.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetCharactersResponse;
import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

public interface ILoadMenuPresenter extends IBasePresenter {

    void getCharacters();

    void deleteCharacter(long id);

    void loadCharacter(GetCharactersResponse character);
}
