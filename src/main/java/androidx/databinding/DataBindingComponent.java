package androidx.databinding;

/**
 * The component type the data-binding compiler generates for the app. It declares a getter for
 * each binding adapter that is an instance method; the app's adapters are all static, so it has
 * none.
 */
public interface DataBindingComponent {
}
