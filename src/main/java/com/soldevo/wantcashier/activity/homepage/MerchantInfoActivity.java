/*
 * Shows one merchant's details for a store id passed in the launching intent. The details are
 * fetched with a form POST and drawn into text and image views. The screen also lets the user flip
 * two server-side switches, copy shown fields and zoom photos. onCreate finds the views, adds an
 * action view that depends on the passed status, wires the tap handlers and starts requestData.
 * That request's answer fills dataBean and the is_close, feeType, stores_id and rate fields on the
 * UI thread. requestShoukuan and requestTODO read those fields to choose what to send, and change
 * them only after the server answers with status 1; a child screen returning result 1212 or 1313
 * makes this screen return 1111 and close.
 */
package com.soldevo.wantcashier.activity.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldevo.wantcashier.MyApplication;
import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.base.BaseActivity;
import com.soldevo.wantcashier.bean.MerchantInfoBean;
import com.soldevo.wantcashier.databinding.ActivityMerchantInfoBinding;
import com.soldevo.wantcashier.utils.LoadDialog;
import com.soldevo.wantcashier.utils.PhotoZoom;
import com.soldevo.wantcashier.view.PublicDialog;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The views are found with findViewById after setContentView in onCreate, so each view field below
 * stays null until onCreate has run.
 */
public class MerchantInfoActivity extends BaseActivity<ActivityMerchantInfoBinding> {

    /**
     * Read once in onCreate from shared preferences under token_q, falling back to an empty
     * string, and sent as the token field of every POST made here.
     */
    private String token;
    private TextView tv_info_dianming;
    private TextView tv_info_bianhao;
    private TextView tv_info_dizhi;
    private TextView tv_info_lianxiren;
    private TextView tv_info_phone;
    private TextView tv_info_mailbox;
    private TextView tv_info_time;
    private TextView tv_info_yewuyuan;
    private TextView tv_info_faren;
    private TextView tv_info_shenfen;
    private TextView tv_info_leixing;
    private TextView tv_info_xingzhi;
    private TextView tv_info_zhiname;
    private TextView tv_info_zhizhang;
    private TextView tv_info_daima;
    private TextView tv_info_weixin;
    /**
     * First entry of the data list from the last successful load, and null until then; every photo
     * tap handler checks for null first. It is assigned on the OkHttp callback thread, before the
     * runnable that reads it is posted to the UI thread.
     */
    private MerchantInfoBean.DataBean dataBean;
    private ImageView tb_set_shoukuan;
    private ImageView iv_info_zheng;
    private ImageView iv_info_fan;
    private ImageView iv_info_mentou;
    private ImageView iv_info_renzheng;
    /**
     * Collection switch state as sent to and read from the server, 0 or 1 in the branches below.
     * It is copied from the loaded data and flipped by requestShoukuan after a confirmed change. 0
     * shows the open image, and the field starts at 0 until the load sets it.
     */
    private int is_close;
    private ImageView iv_real_xuke;
    private ImageView iv_real_qita;
    /**
     * String forms of the two rates from the loaded data, handed to RateSettingActivity; both stay
     * null until the load succeeds.
     */
    private String ta_rate;
    private String tb_rate;
    private LinearLayout ll_info_bianhao;
    private LinearLayout ll_info_phone;
    private LinearLayout ll_info_dianming;
    private LinearLayout ll_info_shenfen;
    private LinearLayout ll_info_daima;
    private LinearLayout ll_real_userxuke;
    private LinearLayout ll_real_diannei;
    /**
     * Store id taken from the loaded answer rather than from the intent. It is null until the load
     * succeeds, and requestShoukuan returns early while it is null.
     */
    private String stores_id;
    private ImageView iv_real_diannei1;
    private ImageView iv_real_diannei2;
    private ImageView tb_set_todo;
    /**
     * Fee type code from the loaded data, "01" or "02" in the branches below; null until loaded,
     * which requestTODO checks before building a request.
     */
    private String feeType;
    private LinearLayout ll_info_todo;
    private LinearLayout ll_info_jinyong;
    private LinearLayout ll_info_rate;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_info);
        // Registers this screen with the application's activity manager; onDestroy calls
        // finishActivity on the same manager for this instance.
        MyApplication.getAppManager().addActivity(this);
        tv_info_dianming = (TextView)findViewById( R.id.tv_info_dianming );
        tv_info_bianhao = (TextView)findViewById( R.id.tv_info_bianhao );
        tv_info_dizhi = (TextView)findViewById( R.id.tv_info_dizhi );
        tv_info_lianxiren = (TextView)findViewById( R.id.tv_info_lianxiren );
        tv_info_phone = (TextView)findViewById( R.id.tv_info_phone );
        tv_info_mailbox = (TextView)findViewById( R.id.tv_info_mailbox );
        tv_info_time = (TextView)findViewById( R.id.tv_info_time );
        tv_info_yewuyuan = (TextView)findViewById( R.id.tv_info_yewuyuan );
        tv_info_faren = (TextView)findViewById( R.id.tv_info_faren );
        tv_info_shenfen = (TextView)findViewById( R.id.tv_info_shenfen );
        tv_info_leixing = (TextView)findViewById( R.id.tv_info_leixing );
        tv_info_xingzhi = (TextView)findViewById( R.id.tv_info_xingzhi );
        tv_info_zhiname = (TextView)findViewById( R.id.tv_info_zhiname );
        tv_info_zhizhang = (TextView)findViewById( R.id.tv_info_zhizhang );
        tv_info_daima = (TextView)findViewById( R.id.tv_info_daima );
        tv_info_weixin = (TextView)findViewById( R.id.tv_info_weixin );
        tb_set_shoukuan = (ImageView)findViewById( R.id.tb_set_shoukuan );//控制收款
        iv_info_zheng = (ImageView)findViewById( R.id.iv_info_zheng);
        iv_info_fan = (ImageView)findViewById( R.id.iv_info_fan);
        iv_info_mentou = (ImageView)findViewById( R.id.iv_info_mentou);
        iv_info_renzheng = (ImageView)findViewById( R.id.iv_info_renzheng);
        iv_real_xuke = (ImageView)findViewById( R.id.iv_real_xuke);
        iv_real_qita = (ImageView)findViewById( R.id.iv_real_qita);
        ll_real_userxuke = (LinearLayout)findViewById( R.id.ll_real_userxuke);
        ll_info_bianhao = (LinearLayout)findViewById( R.id.ll_info_bianhao);
        ll_info_phone = (LinearLayout)findViewById( R.id.ll_info_phone);
        ll_info_dianming = (LinearLayout)findViewById( R.id.ll_info_dianming);
        ll_info_shenfen = (LinearLayout)findViewById( R.id.ll_info_shenfen);
        ll_info_daima = (LinearLayout)findViewById( R.id.ll_info_daima);
        ll_info_todo = (LinearLayout)findViewById( R.id.ll_info_todo);
        ll_info_jinyong = (LinearLayout)findViewById( R.id.ll_info_jinyong);
        ll_info_rate = (LinearLayout)findViewById( R.id.ll_info_rate);
        tb_set_todo = (ImageView)findViewById( R.id.tb_set_todo);
        ll_real_diannei = (LinearLayout) findViewById(R.id.ll_real_diannei);
        iv_real_diannei1 = (ImageView)findViewById( R.id.iv_real_diannei1);
        iv_real_diannei2 = (ImageView)findViewById( R.id.iv_real_diannei2);
        setTitle("商户信息");

        // Read here, before requestData runs, because each POST below adds it to its form body.
        token = MyApplication.sp.getString("token_q", "");
        Intent intent = getIntent();
        // The launching screen must supply both extras. The status is cast to Integer and unboxed
        // to int, so a missing status throws before any listener is set.
        final String store_id = (String) intent.getSerializableExtra("shangpin_id_q");
        final int status = (Integer) intent.getSerializableExtra("shangpin_status_q");
        // The status selects at most one extra action view. 2 opens the failure reason screen with
        // request 1212, 3 opens the audit screen and 1 the channel screen, both with request 1313.
        // Any other status adds none. Each setter returns the TextView that receives the listener.
        if(status==2){
            TextView yuanyin = setYuanyin();
            yuanyin.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The reason is read from the loaded data, so a tap before requestData has
                    // succeeded does nothing.
                    if(dataBean==null){ return; }
                    String status_desc = dataBean.getStatus_desc();
                    // The reason text comes from the loaded data; the store id comes from the
                    // intent, not from stores_id.
                    Intent intent = new Intent( MerchantInfoActivity.this, FailureReasonActivity.class );
                    intent.putExtra("shanghu_shibai_q",status_desc)   ;
                    intent.putExtra("shangpin_id_q",store_id);
                    startActivityForResult(intent,1212);
                }
            } );
        }else if(status==3){
            TextView shenhe = setShenhe();
            shenhe.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent( MerchantInfoActivity.this, AuditMerchantActivity.class );
                    intent.putExtra("shangpin_id_q",store_id);
                    startActivityForResult(intent,1313);
                }
            } );
        }else if(status==1){
            TextView tongdao = setTongdao();
            tongdao.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent( MerchantInfoActivity.this, AppChnnelActivity.class );
                    intent.putExtra("shangpin_id_q",store_id);
                    startActivityForResult( intent,1313 );
                }
            } );
        }
        // The load runs asynchronously, so every listener below is attached before any data
        // exists. The disable and rate screens receive whatever stores_id and rates hold at tap
        // time, which is null before the load has finished.
        requestData(store_id);//请求商家信息
        ll_info_jinyong.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent( MerchantInfoActivity.this,DisableSettingsActivity.class );
                // The same id key is used for the rate screen below; the id is the one from the
                // loaded answer.
                intent.putExtra("shanghu_me_feilv_id_q",stores_id);
                startActivity( intent );
            }
        } );
        ll_info_rate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the store id and both rate strings as they stand at tap time, so a rate
                // changed there is not reflected here until this screen loads again.
                Intent intent = new Intent( MerchantInfoActivity.this,RateSettingActivity.class );
                intent.putExtra("shanghu_me_feilv_id_q",stores_id);
                intent.putExtra("shanghu_feilv_to_tv",ta_rate);
                intent.putExtra("shanghu_feilv_tb_tv",tb_rate);
                startActivity( intent );
            }
        } );
        tb_set_shoukuan.setOnClickListener( new View.OnClickListener() {//控制收款的开关
            @Override
            public void onClick(View v) {
                // The handler holds no state of its own; requestShoukuan reads is_close and
                // stores_id when the tap happens.
                requestShoukuan();
            }
        } );
        tb_set_todo.setOnClickListener( new View.OnClickListener() {//切换费率类型的开关

            @Override
            public void onClick(View v) {

                // requestTODO chooses the request from feeType at tap time and returns at once
                // while feeType is still null.
                requestTODO();
            }
        } );
        iv_info_zheng.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each photo view zooms its URL from the loaded data. A tap before the data has
                // loaded does nothing.
                if(dataBean==null){ return; }
                // Each photo view zooms the URL of the image the load drew into that same view.
                PhotoZoom.photoZoom(dataBean.getHead_sfz_img_a_url(), MerchantInfoActivity.this);
            }
        } );
        iv_info_fan.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean==null){ return; }
                // Matches the Glide load of the back ID image into iv_info_fan.
                PhotoZoom.photoZoom(dataBean.getHead_sfz_img_b_url(), MerchantInfoActivity.this);
            }
        } );
        iv_info_mentou.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean==null){ return; }
                // Matches the Glide load of the store logo into iv_info_mentou.
                PhotoZoom.photoZoom(dataBean.getStore_logo(), MerchantInfoActivity.this);
            }
        } );
        iv_info_renzheng.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean==null){ return; }
                // Matches the Glide load of the licence image into iv_info_renzheng.
                PhotoZoom.photoZoom(dataBean.getStore_license_url(), MerchantInfoActivity.this);
            }
        } );
        iv_real_xuke.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the industry licence URL, or the other image's when the licence is empty,
                // as that is the image this slot shows then.
                if(dataBean==null){ return; }
                String store_industrylicense_url = dataBean.getStore_industrylicense_url();
                PhotoZoom.photoZoom(TextUtils.isEmpty( store_industrylicense_url ) ? dataBean.getStore_other_url() : store_industrylicense_url, MerchantInfoActivity.this);
            }
        } );
        iv_real_qita.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean==null){ return; }
                // This slot is only filled when both the licence and the other image are present;
                // otherwise the other image sits in iv_real_xuke.
                PhotoZoom.photoZoom(dataBean.getStore_other_url(), MerchantInfoActivity.this);
            }
        } );
        iv_real_diannei1.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zooms photo a, or photo b when a is empty, as b is drawn into this slot then.
                if(dataBean==null){ return; }
                String store_photo_a = dataBean.getStore_photo_a();
                PhotoZoom.photoZoom(TextUtils.isEmpty( store_photo_a ) ? dataBean.getStore_photo_b() : store_photo_a, MerchantInfoActivity.this);
            }
        } );
        iv_real_diannei2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean==null){ return; }
                // This second slot is only filled when both store photos are present.
                PhotoZoom.photoZoom(dataBean.getStore_photo_b(), MerchantInfoActivity.this);
            }
        } );
        ll_info_bianhao.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each copy row passes the text its view shows at tap time, trimmed, to
                // PhotoZoom.copyDialog with its own prompt. Before the load, that is whatever text
                // the layout holds.
                copyBianhao();
            }
        } );
        ll_info_phone.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyPhoneDialog();
            }
        } );
        ll_info_dianming.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDianming();
            }
        } );
        ll_info_shenfen.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyShenfen();
            }
        } );
        ll_info_daima.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDaima();
            }
        } );
    }

    private void requestTODO() {
        // Nothing is sent before the data has loaded and set feeType. The edit dialog shown here is
        // removed on success, on a non-success status, on a parse error and on a network failure.
        if(feeType==null){ return; }
        LoadDialog.getLoadDialog().xiugai(this);
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody formBody = null;
        // The type sent depends on the current code. "01" sends tb and, on success, becomes "02";
        // "02" sends ta and becomes "01". The success handler applies this flip.
        if(feeType.equals("01")){
            formBody = new FormBody.Builder()
                    .add("token",token)
                    .add("store_id",stores_id)
                    .add("type","tb")
                    .build();
        }else if(feeType.equals("02")){
            formBody = new FormBody.Builder()
                    .add("token",token)
                    .add("store_id",stores_id)
                    .add("type","ta")
                    .build();
        }

        // Posted as a form-encoded body; enqueue runs the call off the UI thread and delivers the
        // result on an OkHttp worker thread.
        Request res = new Request.Builder()
                .url("https://pay.example/api/user/settd")//切换费率类型
                .post(formBody)
                .build();
        httpClient.newCall(res).enqueue( new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure feeType and the switch image stay as they were, so the user
                // can tap again.
                PublicDialog.showToast( MerchantInfoActivity.this,"网络连接失败" );
                LoadDialog.getLoadDialog().removeDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    JSONObject object = new JSONObject( response.body().string() );
                    // Only a status of "1" counts as success. The flip is posted to the UI thread
                    // because views may only be changed there. Any other status shows the server's
                    // msg text and leaves the state unchanged.
                    if(object.optString( "status" ).equals("1")){
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                // Flips relative to the value at answer time. For example, "01"
                                // becomes "02" and shows the close image, which is the same
                                // pairing the load uses, where "01" is open and "02" is close.
                                if(feeType.equals("01")){
                                    feeType = "02";
                                    tb_set_todo.setImageResource( R.drawable.close );
                                }else if(feeType.equals("02")){
                                    feeType = "01";
                                    tb_set_todo.setImageResource( R.drawable.open );
                                }
                                PublicDialog.show2Toast(MerchantInfoActivity.this,"修改成功" );
                                LoadDialog.getLoadDialog().removeDialog();
                            }
                        } );
                    }else{
                        PublicDialog.showToast(MerchantInfoActivity.this,object.optString("msg") );
                        LoadDialog.getLoadDialog().removeDialog();
                    }
                }catch (Exception e){
                    // A body that is not valid JSON lands here: the dialog is removed without a
                    // toast, and feeType stays unchanged.
                    e.printStackTrace();
                    LoadDialog.getLoadDialog().removeDialog();
                }

            }
        } );
    }

    private void copyDaima() {
        // The text is read from the view, not from dataBean, so it is what the user sees; trim
        // drops surrounding spaces.
        final String text = tv_info_daima.getText().toString().trim();
        PhotoZoom.copyDialog("是否复制信用代码？",text,MerchantInfoActivity.this);
    }

    private void copyShenfen() {
        final String text = tv_info_shenfen.getText().toString().trim();
        PhotoZoom.copyDialog("是否复制身份证号？",text,MerchantInfoActivity.this);
    }

    private void copyDianming() {
        final String text = tv_info_dianming.getText().toString().trim();
        PhotoZoom.copyDialog("是否复制商户名称？",text,MerchantInfoActivity.this);
    }

    private void copyPhoneDialog() {
        final String text = tv_info_phone.getText().toString().trim();
        PhotoZoom.copyDialog("是否复制联系人电话？",text,MerchantInfoActivity.this);
    }

    private void copyBianhao() {
        // The number shown here is stores_id, written into this view by the load.
        String text = tv_info_bianhao.getText().toString().trim();
        PhotoZoom.copyDialog("是否复制商户编号？",text,MerchantInfoActivity.this);
    }

    private void requestShoukuan() {
        // Nothing is sent before the data has loaded and set stores_id.
        if(stores_id==null){ return; }
        LoadDialog.getLoadDialog().xiugai(this);
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody formBody = null ;
        // The value sent is the opposite of the current one: 0 sends is_close 1, and 1 sends
        // is_close 0. The form also carries the token and the loaded stores_id.
        if(is_close==0){
            formBody = new FormBody.Builder()
                    .add("token",token)
                    .add("store_id",stores_id)
                    .add("is_close","1")
                    .build();
        }else if(is_close==1){
            formBody = new FormBody.Builder()
                    .add("token",token)
                    .add("store_id",stores_id)
                    .add("is_close","0")
                    .build();
        }

        Request res = new Request.Builder()
                .url("https://pay.example/api/user/editstorestatus")//设置收款开关
                .post(formBody)
                .build();
        // Same callback shape as requestTODO: a failure shows a toast, a status other than "1"
        // shows msg, and a parse error only removes the dialog.
        httpClient.newCall(res).enqueue( new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PublicDialog.showToast( MerchantInfoActivity.this,"网络连接失败" );
                LoadDialog.getLoadDialog().removeDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    JSONObject object = new JSONObject( response.body().string() );
                    if(object.optString( "status" ).equals("1")){
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                // Flipped only after a status of "1", so a failed change leaves
                                // is_close and the image as they were. 1 shows close and 0 shows
                                // open, as in the load.
                                if(is_close==0){
                                    is_close = 1;
                                    tb_set_shoukuan.setImageResource( R.drawable.close );
                                }else if(is_close==1){
                                    is_close = 0;
                                    tb_set_shoukuan.setImageResource( R.drawable.open );
                                }
                                PublicDialog.show2Toast( MerchantInfoActivity.this,"修改成功" );
                                LoadDialog.getLoadDialog().removeDialog();
                            }
                        } );
                    }else{
                        PublicDialog.showToast( MerchantInfoActivity.this,object.optString("msg") );
                        LoadDialog.getLoadDialog().removeDialog();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    LoadDialog.getLoadDialog().removeDialog();
                }
            }
        } );
    }

    /**
     * Shows the load dialog rather than the edit dialog the toggles use, then posts the token and
     * the intent's store id. The answer fills every view and the shared fields.
     */
    private void requestData(String store_id) {
        LoadDialog.getLoadDialog().loadDialog(this);
        OkHttpClient httpClient = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .add("token",token)
                .add("store_id",store_id)
                .build();
        Request res = new Request.Builder()
                .url("https://pay.example/api/user/storeInfo")
                .post(formBody)
                .build();
        httpClient.newCall(res).enqueue( new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                PublicDialog.showToast( MerchantInfoActivity.this,"网络连接失败" );
                LoadDialog.getLoadDialog().removeDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try{
                    // The body is parsed once as a JSONObject to check the status. It is then
                    // serialised again and mapped with Gson onto MerchantInfoBean. The body can be
                    // read only once, which is why it is read into a string a single time.
                    JSONObject object = new JSONObject( response.body().string() );
                    if(object.optString( "status" ).equals("1")){
                        Gson gson = new Gson();
                        MerchantInfoBean merchantInfoBean = gson.fromJson(object.toString(), MerchantInfoBean.class);
                        // Only the first entry of the data list is used. It is stored before the
                        // runnable is posted, so the runnable and later taps read the same object.
                        dataBean = merchantInfoBean.getData().get(0);
                        runOnUiThread( new Runnable() {
                            @Override
                            public void run() {
                                // A screen left before the answer came gets nothing loaded into it.
                                if(isDestroyed()){ return; }
                                // Other values than 0 and 1 keep the field but leave the switch
                                // image as the layout set it.
                                is_close = dataBean.getIs_close();
                                if(is_close==0){
                                    tb_set_shoukuan.setImageResource( R.drawable.open );
                                }else if(is_close==1){
                                    tb_set_shoukuan.setImageResource( R.drawable.close );
                                }
                                // Copied before the image is chosen so requestTODO sees the same
                                // code the image reflects; any code other than "01" or "02" leaves
                                // the image unchanged.
                                feeType = dataBean.getFeeType();
                                if(feeType.equals("01")){
                                    tb_set_todo.setImageResource( R.drawable.open );
                                }else if(feeType.equals("02")){
                                    tb_set_todo.setImageResource( R.drawable.close );
                                }
                                tv_info_dianming.setText( dataBean.getStore_name() );
                                tv_info_faren.setText( dataBean.getHead_name() );
                                tv_info_shenfen.setText( dataBean.getHead_sfz_no() );
                                tv_info_mailbox.setText( dataBean.getStore_email() );
                                tv_info_weixin.setText( dataBean.getWeixin_no() );
                                // From here on, the toggles, the disable and rate screens and the
                                // number copy row use this id from the answer, not the intent's
                                // store_id.
                                stores_id = dataBean.getStore_id();
                                tv_info_bianhao.setText( stores_id );
                                tv_info_dizhi.setText( dataBean.getStore_address() );
                                tv_info_lianxiren.setText( dataBean.getPeople() );
                                tv_info_phone.setText( dataBean.getPeople_phone() );
                                tv_info_leixing.setText( dataBean.getCategory_name() );
                                tv_info_zhiname.setText( dataBean.getStore_alipay_name() );
                                tv_info_zhizhang.setText( dataBean.getStore_alipay_account() );
                                tv_info_daima.setText( dataBean.getStore_license_no() );
                                //商户类型  1：个体，2：企业，3：个人
                                int store_type = dataBean.getStore_type();
                                // A store type outside 1 to 3 leaves the layout's text in place.
                                if(store_type==1){
                                    tv_info_xingzhi.setText( "个体" );
                                }
                                if(store_type==2){
                                    tv_info_xingzhi.setText( "企业" );
                                }
                                if(store_type==3){
                                    tv_info_xingzhi.setText( "个人" );
                                }
                                // Keeps the first ten characters of the creation time, for example
                                // the date part of a value that begins with a yyyy-MM-dd date.
                                tv_info_time.setText( dataBean.getCreated_at().substring( 0,10 ) );
                                tv_info_yewuyuan.setText( dataBean.getUser_name() );
                                // Concatenating with an empty string turns each rate getter's
                                // value into its text form for the rate screen extras.
                                ta_rate = dataBean.getTa_rate()+"";
                                tb_rate = dataBean.getTb_rate()+"";
                                // Glide.with this activity ties each load to the activity's
                                // lifecycle, so a load still running is cleared when the screen
                                // goes away.
                                Glide.with(MerchantInfoActivity.this).load(dataBean.getHead_sfz_img_a_url()).into( iv_info_zheng );
                                Glide.with(MerchantInfoActivity.this).load(dataBean.getHead_sfz_img_b_url()).into( iv_info_fan );
                                Glide.with(MerchantInfoActivity.this).load(dataBean.getStore_logo()).into( iv_info_mentou );
                                Glide.with(MerchantInfoActivity.this).load(dataBean.getStore_license_url()).into( iv_info_renzheng );
                                String store_other_url = dataBean.getStore_other_url();
                                String store_industrylicense_url = dataBean.getStore_industrylicense_url();
                                // Two image fields share two slots. When both are empty the whole
                                // row is hidden. When one is empty, the other goes into the first
                                // slot. When both are present, the licence goes first and the
                                // other image second. The xuke tap handler mirrors this choice.
                                if(TextUtils.isEmpty( store_other_url )&&TextUtils.isEmpty( store_industrylicense_url )){
                                    ll_real_userxuke.setVisibility( View.GONE );
                                }else {
                                    if(TextUtils.isEmpty( store_other_url )){
                                        Glide.with(MerchantInfoActivity.this).load(store_industrylicense_url).into( iv_real_xuke );
                                    }else if (TextUtils.isEmpty( store_industrylicense_url )){
                                        Glide.with(MerchantInfoActivity.this).load(store_other_url).into( iv_real_xuke );
                                    }else {
                                        Glide.with(MerchantInfoActivity.this).load(store_industrylicense_url).into( iv_real_xuke );
                                        Glide.with(MerchantInfoActivity.this).load(store_other_url).into( iv_real_qita );
                                    }
                                }
                                String store_photo_a = dataBean.getStore_photo_a();
                                String store_photo_b = dataBean.getStore_photo_b();
                                // Same slot rule for the two store photos. When both are empty,
                                // the row is hidden. When only one is present, it fills the first
                                // slot. When both are present, a goes first and b second. The
                                // first photo tap handler picks b when a is empty to match.
                                if(TextUtils.isEmpty( store_photo_b )&&TextUtils.isEmpty( store_photo_a )){
                                    ll_real_diannei.setVisibility( View.GONE );
                                }else {
                                    if (TextUtils.isEmpty( store_photo_b )){
                                        Glide.with(MerchantInfoActivity.this).load(store_photo_a).into( iv_real_diannei1 );
                                    }else if (TextUtils.isEmpty( store_photo_a )){
                                        Glide.with(MerchantInfoActivity.this).load(store_photo_b).into( iv_real_diannei1 );
                                    }else {
                                        Glide.with(MerchantInfoActivity.this).load(store_photo_a).into( iv_real_diannei1 );
                                        Glide.with(MerchantInfoActivity.this).load(store_photo_b).into( iv_real_diannei2 );
                                    }
                                }
                                // Removed last on success, after every view is filled.
                                LoadDialog.getLoadDialog().removeDialog();
                            }
                        } );
                    }else{
                        // A status other than "1" leaves dataBean and every view untouched, so the
                        // tap handlers keep returning early.
                        PublicDialog.showToast( MerchantInfoActivity.this,object.optString("msg") );
                        LoadDialog.getLoadDialog().removeDialog();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Reached when the body is not JSON or Gson or the data list fails; the screen
                    // stays unfilled with only the dialog removed.
                    LoadDialog.getLoadDialog().removeDialog();
                }
            }
        } );

    }

    /**
     * Compares the result code, not the request code. Any child finishing with result 1212 or 1313
     * and non-null data makes this screen set result 1111 with one marker extra and finish. This
     * holds whichever of the three screens was opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(1212==resultCode&&data!=null){
            Intent intent = new Intent();
            intent.putExtra("1g356","555");
            setResult(1111,intent);
            finish();
        }
        if(1313==resultCode&&data!=null){
            Intent intent = new Intent();
            intent.putExtra("1hk56","555");
            setResult(1111,intent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the application's manager stops tracking this
        // instance once it is destroyed.
        MyApplication.getAppManager().finishActivity(this);
    }

}
