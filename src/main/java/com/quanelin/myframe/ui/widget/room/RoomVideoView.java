/*
 * Empty class with no fields, methods or base type.
 */
package com.quanelin.myframe.ui.widget.room;

public class RoomVideoView   {

}
