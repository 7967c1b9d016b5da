/*
 * Receives an alchemy fetch's outcome: the AlchemyWrapper on success, or a message string on
 * failure.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.listeners;

import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;

public interface OnGetAlchemyListener {

	void onGetAlchemySuccessful(AlchemyWrapper alchemyWrapper);

	void onGetAlchemyFailure(String message);

}
