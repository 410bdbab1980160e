package androidx.databinding;

/**
 * Written by hand as the data-binding compiler would: the app's layouts use no instance binding
 * adapters, so the component has no getters.
 */
public interface DataBindingComponent {
}
