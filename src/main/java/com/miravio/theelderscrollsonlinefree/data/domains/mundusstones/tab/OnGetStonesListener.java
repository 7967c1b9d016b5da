/*
 * Receives a mundus stone fetch's outcome: the wrapper on success, or a message on failure.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.MundusStoneWrapper;

public interface OnGetStonesListener {

	void onGetStonesSuccessful(MundusStoneWrapper mundusStones);

	void onGetStonesFailure(String message);
}
