/*
 * Receives the outcome of loading the character list: a GetCharactersWrapper on success, or a
 * failure message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetCharactersWrapper;

public interface OnGetCharactersListener {
    void onGetCharactersSuccessful(GetCharactersWrapper getCharactersWrapper);

    void onGetCharactersFailure(String message);
}
