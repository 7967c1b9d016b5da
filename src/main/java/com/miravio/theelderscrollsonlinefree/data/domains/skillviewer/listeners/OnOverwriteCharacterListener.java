/*
 * Receives the outcome of overwriting a character: the saved-character wrapper on success, or a
 * failure message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;

public interface OnOverwriteCharacterListener {
    void onOverwriteCharacterSuccessful(SavedCharacterWrapper savedCharacterWrapper);

    void onOverwriteCharacterFailure(String message);
}
