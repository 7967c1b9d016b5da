/*
 * Contract for loading alchemy data, with the outcome delivered to a listener rather than
 * returned.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.listeners.OnGetAlchemyListener;

public interface IAlchemyTabDomain {

	void getAlchemy(OnGetAlchemyListener listener);
}
