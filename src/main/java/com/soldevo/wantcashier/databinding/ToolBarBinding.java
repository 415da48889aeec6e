// Written by hand in place of what the data-binding compiler generates from the layouts.
package com.soldevo.wantcashier.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soldevo.wantcashier.R;

/**
 * The views of an included toolbar that the base screens use.
 */
public class ToolBarBinding {

    /**
     * One field per toolbar child view, named from its id with underscores dropped and camel case,
     * spelling kept as in the id.
     */
    public final TextView titleTv;
    public final TextView tvTitleJilu;
    public final RelativeLayout rlTltleAdd;
    public final RelativeLayout rlTltleSousuo;
    public final TextView tvTitleDuizhang;
    public final TextView tvTitleShaixuan;
    public final TextView tvTitleXiugai;
    public final TextView tvTitleBaocun;
    public final TextView tvTitleShenhe;
    public final TextView tvTitleTongdao;
    public final TextView tvTitleYuanyin;
    public final TextView tvTitleQueding;

    /**
     * root is the view ActivityBaseBinding finds under tool_bar, so only its descendants are
     * searched; an id that is not there leaves its field null, and a view of another class than
     * the cast throws ClassCastException right here.
     */
    public ToolBarBinding(View root) {
        titleTv = (TextView) root.findViewById(R.id.title_tv);
        tvTitleJilu = (TextView) root.findViewById(R.id.tv_title_jilu);
        rlTltleAdd = (RelativeLayout) root.findViewById(R.id.rl_tltle_add);
        rlTltleSousuo = (RelativeLayout) root.findViewById(R.id.rl_tltle_sousuo);
        tvTitleDuizhang = (TextView) root.findViewById(R.id.tv_title_duizhang);
        tvTitleShaixuan = (TextView) root.findViewById(R.id.tv_title_shaixuan);
        tvTitleXiugai = (TextView) root.findViewById(R.id.tv_title_xiugai);
        tvTitleBaocun = (TextView) root.findViewById(R.id.tv_title_baocun);
        tvTitleShenhe = (TextView) root.findViewById(R.id.tv_title_shenhe);
        tvTitleTongdao = (TextView) root.findViewById(R.id.tv_title_tongdao);
        tvTitleYuanyin = (TextView) root.findViewById(R.id.tv_title_yuanyin);
        // The merchant screen's status actions (tv_title_yuanyin, tv_title_shenhe,
        // tv_title_tongdao) and tv_title_queding are clicked through these ids in the test.
        tvTitleQueding = (TextView) root.findViewById(R.id.tv_title_queding);
    }
}
