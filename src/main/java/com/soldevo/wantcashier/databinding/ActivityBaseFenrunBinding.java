// Written by hand in place of what the data-binding compiler generates from the layouts.
package com.soldevo.wantcashier.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.soldevo.wantcashier.R;

public class ActivityBaseFenrunBinding extends PlainBinding {

    public final ToolBarFenrunBinding toolBase;

    public ActivityBaseFenrunBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolBase = new ToolBarFenrunBinding(root.findViewById(R.id.tool_base));
    }
}
