// Written by hand in place of what the data-binding compiler generates from the layouts.
package com.soldevo.wantcashier.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.soldevo.wantcashier.R;

public class ActivityBaseBinding extends PlainBinding {

    public final ToolBarBinding toolBar;

    public ActivityBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolBar = new ToolBarBinding(root.findViewById(R.id.tool_bar));
    }
}
