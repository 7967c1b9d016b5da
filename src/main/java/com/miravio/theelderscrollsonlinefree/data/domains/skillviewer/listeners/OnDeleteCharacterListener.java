/*
 * Receives the outcome of a character delete: a BaseWrapper on success, or a failure message.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;

public interface OnDeleteCharacterListener {
    void onDeleteCharacterSuccessful(BaseWrapper baseWrapper);

    void onDeleteCharacterFailure(String message);
}
