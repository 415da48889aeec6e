package com.soldevo.wantcashier.activity.homepage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.base.BaseActivity;
import com.soldevo.wantcashier.databinding.ActivityAuditMerchantBinding;

/**
 * Opened from the merchant screen's 审核 action for a store awaiting audit. Shows the store id;
 * 确定 returns result 1313 and closes.
 */
public class AuditMerchantActivity extends BaseActivity<ActivityAuditMerchantBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_merchant);
        setTitle("审核");
        TextView tv_audit_store_id = (TextView)findViewById( R.id.tv_audit_store_id );
        tv_audit_store_id.setText( "商户编号：" + getIntent().getStringExtra("shangpin_id_q") );
        returnOnConfirm( this, setQueding(), 1313 );
    }

    /**
     * Tapping queding hands resultCode back with the store id shangpin_id_q, which is what
     * MerchantInfoActivity.onActivityResult waits for, and closes the screen.
     */
    static void returnOnConfirm(final Activity activity, View queding, final int resultCode) {
        queding.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("shangpin_id_q",activity.getIntent().getStringExtra("shangpin_id_q"));
                activity.setResult(resultCode,intent);
                activity.finish();
            }
        } );
    }
}
