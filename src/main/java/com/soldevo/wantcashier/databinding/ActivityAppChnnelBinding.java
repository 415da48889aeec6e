// Written by hand in place of what the data-binding compiler generates from the layouts.
package com.soldevo.wantcashier.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityAppChnnelBinding extends PlainBinding {

    public ActivityAppChnnelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
