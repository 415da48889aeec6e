package com.soldevo.wantcashier.activity.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.base.BaseActivity;
import com.soldevo.wantcashier.databinding.ActivityAppChnnelBinding;

/**
 * Opened from the merchant screen's 通道 action for an approved store. Shows the store id; 确定
 * returns result 1313 and closes.
 */
public class AppChnnelActivity extends BaseActivity<ActivityAppChnnelBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_chnnel);
        setTitle("通道");
        TextView tv_chnnel_store_id = (TextView)findViewById( R.id.tv_chnnel_store_id );
        tv_chnnel_store_id.setText( "商户编号：" + getIntent().getStringExtra("shangpin_id_q") );
        AuditMerchantActivity.returnOnConfirm( this, setQueding(), 1313 );
    }
}
