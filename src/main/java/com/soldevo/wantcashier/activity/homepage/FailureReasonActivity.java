package com.soldevo.wantcashier.activity.homepage;

import android.os.Bundle;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.base.BaseWhiteActivity;
import com.soldevo.wantcashier.databinding.ActivityFailureReasonBinding;

/**
 * Opened from the merchant screen's 原因 action for a failed store. Shows the reason; 确定 returns
 * result 1212 and closes.
 */
public class FailureReasonActivity extends BaseWhiteActivity<ActivityFailureReasonBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failure_reason);
        setTitleWhite("失败原因");
        TextView tv_failure_reason = (TextView)findViewById( R.id.tv_failure_reason );
        tv_failure_reason.setText( getIntent().getStringExtra("shanghu_shibai_q") );
        AuditMerchantActivity.returnOnConfirm( this, setQueding(), 1212 );
    }
}
