/*
 * Opens a light-themed date picker set to today and writes the chosen day into a given TextView as
 * year-month-day text, with month and day padded to two digits. init builds and shows the dialog,
 * and the dialog calls onDateSet on this instance when the user confirms.
 */
package com.quanelin.myframe.ui.widget;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.DatePicker;
import android.widget.TextView;

import com.norratia.hjhsstwo.R;

import java.util.Calendar;

public class DateTimePicker implements DatePickerDialog.OnDateSetListener{
	/**
	 * The dialog, context and TextView belong to each instance, so init() on an instance decides
	 * which TextView that instance fills with the date.
	 */
	private DatePickerDialog datePickerDialog = null;
	private static TimePickerDialog pickerDialog = null;
	/**
	 * Static, so one Calendar is shared by all instances; each init resets it to the current time
	 * before the dialog is built.
	 */
	private static Calendar calendar = null;
	private Context context=null;
	private TextView editText=null;
	private String dt = "";
	Integer themeId=AlertDialog.THEME_HOLO_LIGHT;
	
	public void init(Context context,TextView editText){
		this.calendar = Calendar.getInstance();
		this.editText = editText;
		this.context = context;
		datePickerDialog = new DatePickerDialog(this.context, AlertDialog.THEME_HOLO_LIGHT, this, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH), this.calendar.get(Calendar.DAY_OF_MONTH));
		// The dialog is shown before its buttons are recoloured, because AlertDialog buttons exist
		// only once the dialog has been created.
		datePickerDialog.show();
		datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
		datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.main_red));
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,
						  int dayOfMonth) {
		// DatePicker months start at 0, so one is added: monthOfYear 2 and dayOfMonth 7 give the
		// parts 03 and 07.
		dt = year + "-" + ((monthOfYear + 1 < 10) ? ("0" + (monthOfYear + 1)) : (monthOfYear + 1)) + "-"+ ((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth);
		editText.setText(dt);
	}
}
