package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.views.IBaseView;
import com.miravio.theelderscrollsonlinefree.views.eso.TabFragment;

import java.util.List;

/**
 * The Interface IAlchemyTabView.
 */
public interface IAlchemyTabView extends IBaseView {

    /**
     * Called when get alchemy is successful.
     *
     * @param fragments the tab fragments
     */
    void getAlchemySuccessful(List<TabFragment> fragments);
}
