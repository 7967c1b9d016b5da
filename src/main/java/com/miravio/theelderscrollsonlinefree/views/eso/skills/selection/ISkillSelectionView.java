/*
 * Marker type for the skill selection screen that adds nothing to IBaseView.
 */
package com.miravio.theelderscrollsonlinefree.views.eso.skills.selection;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;

public interface ISkillSelectionView extends IBaseView{
}
