/*
 * Supplies the ViewGroup an Activity draws into; DEFAULT returns the activity's view with id
 * android.R.id.content.
 */
package com.miravio.theelderscrollsonlinefree.views;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public interface AppContainer {
  AppContainer DEFAULT = new AppContainer() {
    public ViewGroup get(Activity activity) {
      return ButterKnife.findById(activity, android.R.id.content);
    }
  };

  ViewGroup get(Activity activity);
}
