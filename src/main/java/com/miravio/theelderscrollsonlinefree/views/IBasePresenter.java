/*
 * Presenter contract: pause and resume callbacks, plus popping the back stack.
 */
package com.miravio.theelderscrollsonlinefree.views;

public interface IBasePresenter {
    void onPause();

    void onResume();

    void popBackStack();
}
