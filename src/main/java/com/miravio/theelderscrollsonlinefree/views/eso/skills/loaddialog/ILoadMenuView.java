/*
 * Callbacks a presenter uses to drive the load dialog: close it, fill its list, show or hide a
 * blocking progress dialog, and show a short toast.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.loaddialog;

import com.miravio.theelderscrollsonlinefree.data.models.responses.GetCharactersResponse;
import com.miravio.theelderscrollsonlinefree.views.IBaseView;

import java.util.List;

public interface ILoadMenuView extends IBaseView {

    void dismissDialog();

    void gotCharacters(List<GetCharactersResponse> characters);

    void showProgressDialog(String message);

    void hideProgressDialog();

    void showToast(String message);
}
