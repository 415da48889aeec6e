// Written by hand in place of what the data-binding compiler generates from the layouts.
package com.soldevo.wantcashier.databinding;

import android.view.View;
import android.widget.TextView;

import com.soldevo.wantcashier.R;

/**
 * The views of an included toolbar that the base screens use.
 */
public class ToolBarWhiteBinding {

    public final TextView titleTvWhite;
    public final TextView tvTitleQuediang;

    public ToolBarWhiteBinding(View root) {
        titleTvWhite = (TextView) root.findViewById(R.id.title_tv_white);
        tvTitleQuediang = (TextView) root.findViewById(R.id.tv_title_quediang);
    }
}
