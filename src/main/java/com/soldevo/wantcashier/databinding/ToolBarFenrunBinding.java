// Written by hand in place of what the data-binding compiler generates from the layouts.
package com.soldevo.wantcashier.databinding;

import android.view.View;
import android.widget.TextView;

import com.soldevo.wantcashier.R;

/**
 * The views of an included toolbar that the base screens use.
 */
public class ToolBarFenrunBinding {

    public final TextView titleTv;
    public final TextView tvTitleShaixuan;

    public ToolBarFenrunBinding(View root) {
        titleTv = (TextView) root.findViewById(R.id.title_tv);
        tvTitleShaixuan = (TextView) root.findViewById(R.id.tv_title_shaixuan);
    }
}
