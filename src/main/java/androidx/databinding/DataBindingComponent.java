package androidx.databinding;

/**
 * The app's binding component: it would carry the instance binding adapters, and the app has none
 * (every @BindingAdapter is a top-level function).
 */
public interface DataBindingComponent {
}
