// Written by hand in place of what the data-binding compiler generates from the layouts.
package android.databinding;

public interface DataBindingComponent {
}
