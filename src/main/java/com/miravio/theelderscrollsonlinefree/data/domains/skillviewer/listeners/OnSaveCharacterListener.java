/*
 * Receives the outcome of saving a character: the saved-character wrapper on success, or a failure
 * message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;

public interface OnSaveCharacterListener {
    void onSaveCharacterListenerSuccessful(SavedCharacterWrapper savedCharacterWrapper);

    void onSaveCharacterListenerFailure(String message);
}
