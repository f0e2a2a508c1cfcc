/*
 * A callback interface with one method, onFinished, to report completion.
 */
package com.quanelin.myframe.ui.widget.room;

public interface SVGAPlayLister {

        public void onFinished();

}
