/*
 * View contract for showing or hiding progress and displaying a network message.
 */
package com.miravio.theelderscrollsonlinefree.views;

public interface IBaseView {
    void showProgress();

    void hideProgress();

    void setNetworkMessage(String message);
}
