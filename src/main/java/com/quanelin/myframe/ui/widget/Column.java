/*
 * A reusable row widget: this RelativeLayout inflates widget_column into itself and reads the
 * column styleable attributes for an icon background, a left title and a right text. The
 * constructor stores the attribute values in fields. onFinishInflate then finds the child views
 * and applies those values to them. The setters work only after the child references are assigned,
 * either there or in the one-argument constructor.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norratia.hjhsstwo.R;

public class Column extends RelativeLayout {
	private String rightTitleText;

	private int rightTextColor;

	private float rightTextSize;

	private ImageView mImage;

	private TextView mLeftText;

	private TextView mRightText;

	private String titleText;

	private int titleTextColor;

	private float titleTextSize;

	private int picBackgroud;
	
	
	private float picWidth;
	
	private float picHeight;
	
	private ImageView ivInto;
	
	/**
	 * For instances built in code, this constructor passes null attributes to the two-argument
	 * constructor, which does the inflation. It then looks up the children itself, because
	 * onFinishInflate runs only after XML inflation.
	 */
	public Column(Context context) {
		this(context, null);
		mLeftText = (TextView) findViewById(R.id.column_title);
		mImage = (ImageView) findViewById(R.id.column_icon);
		mRightText = (TextView) findViewById(R.id.right_text);
		ivInto = (ImageView) findViewById(R.id.iv_into);
	}

	public Column(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This constructor inflates the children; they are looked up later in
		// onFinishInflate when the view comes from XML, or by the one-argument constructor.
		LayoutInflater.from(context).inflate(R.layout.widget_column, this,true);
		// With null attrs, every lookup below falls back to its default value.
		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.column);
		picBackgroud = ta.getResourceId(R.styleable.column_column_picBackground, 0);
		picWidth=ta.getDimension(R.styleable.column_column_picWidth,12);
		picHeight=ta.getDimension(R.styleable.column_column_picHeight, 12);
		titleText = ta.getString(R.styleable.column_column_titleText);
		titleTextColor = ta.getColor(R.styleable.column_column_titleTextColor, 0xFF000000);
		// The default is 14sp converted to pixels, for example 28px at a scaled density of 2.0;
		// getDimension also returns pixels.
		titleTextSize = ta.getDimension(R.styleable.column_column_titleTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		rightTitleText = ta.getString(R.styleable.column_column_rightTitleText);
		rightTextColor = ta.getColor(R.styleable.column_column_rightTextColor, 0xFF000000);
		rightTextSize = ta.getDimension(R.styleable.column_column_rightTextSize, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
		// Recycling returns the array to the pool, so no reads from ta may follow.
		ta.recycle();
	}
	
	/**
	 * 获取图片图片
	 */
	public ImageView getmImage() {
		return mImage;
	}
	
	
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		mLeftText = (TextView) findViewById(R.id.column_title);
		mImage = (ImageView) findViewById(R.id.column_icon);
		mRightText = (TextView) findViewById(R.id.right_text);
		ivInto = (ImageView) findViewById(R.id.iv_into);

		// Color and size are applied only when the title text is non-empty, so a color or size
		// given without text is ignored.
		if (!TextUtils.isEmpty(titleText)) {
			setPageTitleText(titleText);
			setPageTitleTextColor(titleTextColor);
			// The unit is PX because titleTextSize is already in pixels; the one-argument
			// setTextSize would read it as sp and scale it again.
			mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
		}

		if (!TextUtils.isEmpty(rightTitleText)) {
			setRightText(rightTitleText);
			setRightTextColor(rightTextColor);
			mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
		}
		
		// A resource id of 0 leaves the icon with no background.
		mImage.setBackgroundResource(picBackgroud);
	}

	/**
	 * 设置图片是否显示
	 */
	public void setImageVisibility(int visibility){
		ivInto.setVisibility(visibility);
	}

	/**
	 * 设置左边的文本内容
	 */
	public void setPageTitleText(String text) {
		mLeftText.setText(text);
	}

	/**
	 * 设置左边文本内容颜色
	 * 
	 */
	public void setPageTitleTextColor(int color) {
		mLeftText.setTextColor(color);
	}

	/**
	 * 设置左边文本内容字体大小 SP
	 * 
	 */
	public void setPageTitleTextSize(float size) {
		// TextView.setTextSize(float) reads size as sp.
		mLeftText.setTextSize(size);
	}

	/**
	 * 设置右边的文本内容
	 */
	public void setRightText(String text) {
		mRightText.setText(text);
	}

	/**
	 * 设置右边文本内容颜色
	 * 
	 */
	public void setRightTextColor(int color) {
		mRightText.setTextColor(color);
	}

	/**
	 * 设置右边文本内容字体大小 SP
	 * 
	 */
	public void setRightTextSize(float size) {
		mRightText.setTextSize(size);
	}
}
