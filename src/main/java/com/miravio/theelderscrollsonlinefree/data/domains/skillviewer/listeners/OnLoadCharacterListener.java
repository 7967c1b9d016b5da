/*
 * Receives the outcome of loading a character: a LoadCharacterWrapper on success, or a failure
 * message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.LoadCharacterWrapper;

public interface OnLoadCharacterListener {
    void onLoadCharacterSuccessful(LoadCharacterWrapper loadCharacterWrapper);

    void onLoadCharacterFailure(String message);
}
