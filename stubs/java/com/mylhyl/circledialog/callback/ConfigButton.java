// Stand-in for circleDialog (com.mylhyl.circledialog.callback.ConfigButton): lets the caller
// adjust a dialog button's ButtonParams before the dialog shows.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.ButtonParams;

public interface ConfigButton {
    void onConfig(ButtonParams params);
}
