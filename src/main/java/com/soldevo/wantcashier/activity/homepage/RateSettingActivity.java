/*
 * Fills three labels from intent extras the merchant screen sends, the store id under
 * shanghu_me_feilv_id_q and the two rates under their own keys, each after a fixed prefix.
 */
package com.soldevo.wantcashier.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.base.BaseActivity;
import com.soldevo.wantcashier.databinding.ActivityRateSettingBinding;

/**
 * Opened from the merchant screen's 费率设置 row. Shows the store id and the two rates it was
 * handed.
 */
public class RateSettingActivity extends BaseActivity<ActivityRateSettingBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rate_setting);
        setTitle("费率设置");
        Intent intent = getIntent();
        TextView tv_rate_store_id = (TextView)findViewById( R.id.tv_rate_store_id );
        TextView tv_rate_ta = (TextView)findViewById( R.id.tv_rate_ta );
        TextView tv_rate_tb = (TextView)findViewById( R.id.tv_rate_tb );
        tv_rate_store_id.setText( "商户编号：" + intent.getStringExtra("shanghu_me_feilv_id_q") );
        // A missing or null extra prints as the word null, so for store 1002, whose ta rate comes
        // through as null, the label reads ta费率：null.
        tv_rate_ta.setText( "ta费率：" + intent.getStringExtra("shanghu_feilv_to_tv") );
        tv_rate_tb.setText( "tb费率：" + intent.getStringExtra("shanghu_feilv_tb_tv") );
    }
}
