package com.miravio.theelderscrollsonlinefree.views.eso.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.views.IBasePresenter;

/**
 * The Interface IAlchemyTabPresenter.
 */
public interface IAlchemyTabPresenter extends IBasePresenter {

    /**
     * Gets the alchemy
     */
    void getAlchemy();
}
