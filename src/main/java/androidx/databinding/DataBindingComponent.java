package androidx.databinding;

/**
 * The data-binding compiler's component interface. The app declares no binding adapters that
 * need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
