// Written by hand in place of what the data-binding compiler generates from the layouts.
package android.databinding;

import android.view.View;

import com.soldevo.wantcashier.R;
import com.soldevo.wantcashier.databinding.ActivityAppChnnelBinding;
import com.soldevo.wantcashier.databinding.ActivityAuditMerchantBinding;
import com.soldevo.wantcashier.databinding.ActivityBaseBinding;
import com.soldevo.wantcashier.databinding.ActivityBaseFenrunBinding;
import com.soldevo.wantcashier.databinding.ActivityBaseWhiteBinding;
import com.soldevo.wantcashier.databinding.ActivityDisableSettingsBinding;
import com.soldevo.wantcashier.databinding.ActivityFailureReasonBinding;
import com.soldevo.wantcashier.databinding.ActivityMerchantInfoBinding;
import com.soldevo.wantcashier.databinding.ActivityRateSettingBinding;

/**
 * Picks the binding class of an inflated layout, as DataBindingUtil asks it to.
 */
class DataBinderMapper {

    static final int TARGET_MIN_SDK = 21;

    /**
     * Builds the binding for a layout by matching its resource id; every case hands the same
     * component and root view to one binding constructor, and DataBindingUtil gets back whatever
     * is returned here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Switching on R.layout ids needs them to be compile-time constants, which Java requires
        // of case labels.
        switch (layoutId) {
            // The three base bindings also look up their toolbar (tool_bar, or tool_base for the
            // fenrun one) inside view, so view must be the root of that same layout.
            case R.layout.activity_base:
                return new ActivityBaseBinding(bindingComponent, view);
            case R.layout.activity_base_fenrun:
                return new ActivityBaseFenrunBinding(bindingComponent, view);
            case R.layout.activity_base_white:
                return new ActivityBaseWhiteBinding(bindingComponent, view);
            case R.layout.activity_merchant_info:
                return new ActivityMerchantInfoBinding(bindingComponent, view);
            case R.layout.activity_failure_reason:
                return new ActivityFailureReasonBinding(bindingComponent, view);
            case R.layout.activity_audit_merchant:
                return new ActivityAuditMerchantBinding(bindingComponent, view);
            case R.layout.activity_app_chnnel:
                return new ActivityAppChnnelBinding(bindingComponent, view);
            case R.layout.activity_disable_settings:
                return new ActivityDisableSettingsBinding(bindingComponent, view);
            case R.layout.activity_rate_setting:
                return new ActivityRateSettingBinding(bindingComponent, view);
        }
        // Any layout id without a case, including 0, gets null; the toolbar views are not mapped
        // here but gathered by the base bindings.
        return null;
    }
}
