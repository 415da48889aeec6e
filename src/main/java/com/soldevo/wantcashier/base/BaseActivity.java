/*
 * Wraps every subclass screen in a shared frame that has a toolbar. setContentView inflates the
 * frame layout and the subclass layout through data binding, then puts the subclass root into the
 * frame's container and installs the frame as the window content. The subclass binding is kept in
 * bindingView and the frame binding in mBaseBinding. The toolbar helpers below all read
 * mBaseBinding, so they must be called only after setContentView, or they dereference a null
 * field. Most helpers make one toolbar view visible and return it, so the caller can set its text
 * or a click listener.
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
import com.soldevo.wantcashier.databinding.ActivityBaseBinding;

/**
 * SV is the generated binding class of the subclass layout, so subclasses reach their views
 * through bindingView without casts.
 */
public class BaseActivity<SV extends ViewDataBinding> extends FragmentActivity {

	/**
	 * Set by setContentView and null before it; holds the subclass layout binding.
	 */
	protected SV bindingView;
	protected ActivityBaseBinding mBaseBinding;
	//设置状态栏颜色
	protected boolean useTransStatusBar = true;

	@Override
	public void setContentView(@LayoutRes int layoutResID) {
		if (useTransStatusBar) {
			setStatusBar(this);
		}
		// Both layouts are inflated with a null parent and are not attached; they reach the window
		// only through the setContentView call on the window further down.
		mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_base,null,false);
		bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
		// With a null parent, the root layout params from the subclass XML are not applied, so
		// MATCH_PARENT is set here to make the content fill the container.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		bindingView.getRoot().setLayoutParams(layoutParams);
		// The casts require the frame layout's container to be a RelativeLayout and title_iv to be
		// a LinearLayout; any other view type throws ClassCastException.
		RelativeLayout mContainer = (RelativeLayout) mBaseBinding.getRoot().findViewById(
				R.id.container);
		LinearLayout title_iv = (LinearLayout) mBaseBinding.getRoot().findViewById(R.id.title_iv);
		mContainer.addView(bindingView.getRoot());
		getWindow().setContentView(mBaseBinding.getRoot());
		// A tap on the title_iv area closes the current activity.
		title_iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Static, so any activity can take the same bar style. API 21+ lays content out under the
	 * status bar and tints the bar titlebar_main_color; API 19–20 only sets the translucent flag;
	 * older versions are left unchanged.
	 */
	public static void setStatusBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			View decorView = activity.getWindow().getDecorView();
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			decorView.setSystemUiVisibility(option);
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.titlebar_main_color));
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams localLayoutParams = activity.getWindow().getAttributes();
			localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
		}
	}



	/**
	 * Writes to the toolbar's title view instead of the framework title, so it fails if called
	 * before setContentView.
	 */
	@Override
	public void setTitle(CharSequence title) {

		mBaseBinding.toolBar.titleTv.setText(title);
	}

	/**
	 * Each helper of this form shows its toolbar view and returns that same view, so several
	 * helpers can be combined on one screen.
	 */
	public TextView setXianshi() {
		mBaseBinding.toolBar.tvTitleJilu.setVisibility(View.VISIBLE);

		return mBaseBinding.toolBar.tvTitleJilu;
	}

	public RelativeLayout addCashier(){
		mBaseBinding.toolBar.rlTltleAdd.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.rlTltleAdd;
	}
	public RelativeLayout sousuo(){
		mBaseBinding.toolBar.rlTltleSousuo.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.rlTltleSousuo;
	}
	public TextView setDuizhang() {
		mBaseBinding.toolBar.tvTitleDuizhang.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleDuizhang;
	}
	public TextView setShaixuan() {
		mBaseBinding.toolBar.tvTitleShaixuan.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleShaixuan;
	}

	public TextView setXiugai() {
		mBaseBinding.toolBar.tvTitleXiugai.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleXiugai;
	}
	public TextView setBaocun() {
		mBaseBinding.toolBar.tvTitleBaocun.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleBaocun;
	}
	/**
	 * Unlike setBaocun, returns the view without changing its visibility, so the caller gets it in
	 * its current state.
	 */
	public TextView setBaocun2() {
		return mBaseBinding.toolBar.tvTitleBaocun;
	}

	/**
	 * Returns the same view as setXiugai but leaves its visibility as it is.
	 */
	public TextView setXiugai2() {
		return mBaseBinding.toolBar.tvTitleXiugai;
	}
	public TextView setShenhe() {
		mBaseBinding.toolBar.tvTitleShenhe.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleShenhe;
	}
	public TextView setTongdao() {
		mBaseBinding.toolBar.tvTitleTongdao.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleTongdao;
	}
	public TextView setYuanyin(){
		mBaseBinding.toolBar.tvTitleYuanyin.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleYuanyin;
	}
	public TextView setQueding(){
		mBaseBinding.toolBar.tvTitleQueding.setVisibility(View.VISIBLE);
		return mBaseBinding.toolBar.tvTitleQueding;
	}
}
