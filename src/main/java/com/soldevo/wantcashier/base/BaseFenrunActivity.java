/*
 * Does the same frame wrapping as the toolbar base used by other screens, but on a plain Activity,
 * with the activity_base_fenrun layout and a toolbar binding named toolBase. setContentView
 * inflates both layouts, puts the subclass root into the container, installs the frame on the
 * window and makes title_iv finish the activity. The status bar is tinted titlebar_fenrun_color.
 * setTitle and setShaixuan read mBaseBinding, so they work only after setContentView has run.
 */
package com.soldevo.wantcashier.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.databinding.ActivityBaseFenrunBinding;

/**
 * Extends Activity rather than FragmentActivity, so subclasses do not get the support-library
 * fragment manager.
 */
public class BaseFenrunActivity<SV extends ViewDataBinding> extends Activity {

	protected SV bindingView;
	protected ActivityBaseFenrunBinding mBaseBinding;
	//设置状态栏颜色
	protected boolean useTransStatusBar = true;

	/**
	 * Skips the status bar styling when a subclass has cleared useTransStatusBar before this call.
	 */
	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		if (useTransStatusBar) {
			setStatusBar(this);
		}
		mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_base_fenrun,null,false);
		bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
		// MATCH_PARENT is set in code because inflating with a null parent drops the root layout
		// params from the XML.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		bindingView.getRoot().setLayoutParams(layoutParams);
		// Throws ClassCastException if container is not a RelativeLayout or title_iv is not a
		// LinearLayout in activity_base_fenrun.
		RelativeLayout mContainer = (RelativeLayout) mBaseBinding.getRoot().findViewById(
				R.id.container);
		LinearLayout title_iv = (LinearLayout) mBaseBinding.getRoot().findViewById(R.id.title_iv);
		mContainer.addView(bindingView.getRoot());
		getWindow().setContentView(mBaseBinding.getRoot());
		title_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Same API-level branching as the other base classes: on API 21+ it lays out under the bar and
	 * sets the colour, on 19–20 it sets the translucent flag, and below 19 it does nothing.
	 */
	public static void setStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = activity.getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.titlebar_fenrun_color));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
		}
	}


	/**
	 * Sets the toolbar text instead of the framework title; it needs mBaseBinding to be set first.
	 */
	@Override
	public void setTitle(CharSequence title) {

		mBaseBinding.toolBase.titleTv.setText(title);
	}


	/**
	 * Makes the filter view visible and returns it so the caller can attach a listener.
	 */
	public TextView setShaixuan() {
		mBaseBinding.toolBase.tvTitleShaixuan.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBase.tvTitleShaixuan;
	}



}
