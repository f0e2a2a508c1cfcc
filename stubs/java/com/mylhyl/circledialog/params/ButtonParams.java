// Stand-in for circleDialog (com.mylhyl.circledialog.params.ButtonParams): the look and action
// of one dialog button.
package com.mylhyl.circledialog.params;

import android.view.View;

public class ButtonParams {
    /** Text colour of the button; 0 keeps the theme's colour. */
    public int textColor;
    public String text;
    public View.OnClickListener listener;
}
