package androidx.databinding;

/**
 * The component interface of the generated data binding code; no binding adapter needs one.
 */
public interface DataBindingComponent {
}
