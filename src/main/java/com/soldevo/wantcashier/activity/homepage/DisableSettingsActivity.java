/*
 * Shows one line, 商户编号： plus the shanghu_me_feilv_id_q extra, under the fenrun base's toolbar,
 * whose title_iv closes the screen in the test.
 */
package com.soldevo.wantcashier.activity.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.base.BaseFenrunActivity;
import com.soldevo.wantcashier.databinding.ActivityDisableSettingsBinding;

/**
 * Opened from the merchant screen's 禁用设置 row. Shows the store id it was handed.
 */
public class DisableSettingsActivity extends BaseFenrunActivity<ActivityDisableSettingsBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disable_settings);
        setTitle("禁用设置");
        TextView tv_disable_store_id = (TextView)findViewById( R.id.tv_disable_store_id );
        // Reads shanghu_me_feilv_id_q, not shangpin_id_q; a missing extra is printed as null.
        tv_disable_store_id.setText( "商户编号：" + getIntent().getStringExtra("shanghu_me_feilv_id_q") );
    }
}
