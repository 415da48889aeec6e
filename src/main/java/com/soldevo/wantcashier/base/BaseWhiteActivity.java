/*
 * Wraps subclass screens in the white frame layout: setContentView inflates activity_base_white
 * and the subclass layout through data binding, puts the subclass root into white_container,
 * installs the frame as the window content and makes iv_title finish the activity. The status bar
 * is tinted viewfinder_mask on API 21+. It does not override setTitle, so the framework title
 * behaviour still applies and the toolbar text is set only through setTitleWhite. Both toolbar
 * helpers need mBaseBinding, which is set only by setContentView.
 */
package com.soldevo.wantcashier.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.databinding.ActivityBaseWhiteBinding;

public class BaseWhiteActivity<SV extends ViewDataBinding> extends FragmentActivity {

	/**
	 * Null until setContentView runs; then it holds the binding of the layout the subclass passed
	 * in.
	 */
	protected SV bindingView;
	protected ActivityBaseWhiteBinding mBaseBinding;
	//设置状态栏颜色
	protected boolean useTransStatusBar = true;

	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		// Honours useTransStatusBar only if a subclass changes it before calling setContentView.
		if (useTransStatusBar) {
			setStatusBar(this);
		}
		mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_base_white,null,false);
		bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
		// Inflating with a null parent drops the XML root layout params, so MATCH_PARENT is
		// applied here to fill white_container.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		bindingView.getRoot().setLayoutParams(layoutParams);
		// The container and back-area ids here differ from the other base layouts
		// (white_container, iv_title), and the casts require a RelativeLayout and a LinearLayout.
		RelativeLayout mContainer = (RelativeLayout) mBaseBinding.getRoot().findViewById(
				R.id.white_container);
		LinearLayout title_iv = (LinearLayout) mBaseBinding.getRoot().findViewById(R.id.iv_title);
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
	 * Uses the same branching as the other bases: API 21+ lays out under the bar and applies the
	 * colour, API 19–20 sets the translucent flag, and older versions get no change.
	 */
	public static void setStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = activity.getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.viewfinder_mask));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
		}
	}



	/**
	 * A separate method rather than a setTitle override, so a plain setTitle call does not change
	 * this toolbar.
	 */
	public void setTitleWhite(CharSequence title) {
		mBaseBinding.toolBar.titleTvWhite.setText(title);
	}


	/**
	 * Shows the confirm view and returns it so the caller can attach a click listener.
	 */
	public TextView setQueding() {

		mBaseBinding.toolBar.tvTitleQuediang.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleQuediang;
	}


}
