/*
 * Contract for loading mundus stones, with the outcome reported to an OnGetStonesListener.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab;

public interface IMundusStonesTabDomain {
	void getMundusStones(OnGetStonesListener listener);
}
