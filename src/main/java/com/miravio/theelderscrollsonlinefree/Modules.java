/*
 * Lists the Dagger modules, only an ApplicationModule bound to the app, used to build the root
 * object graph.
 */
package com.miravio.theelderscrollsonlinefree;

import com.miravio.theelderscrollsonlinefree.modules.ApplicationModule;

final class Modules {

  static Object[] list(ESOApp app) {
    return new Object[]{
            new ApplicationModule(app),
    };
  }

  private Modules() {
  }
}
