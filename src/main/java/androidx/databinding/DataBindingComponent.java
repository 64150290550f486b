package androidx.databinding;

/** Written by the data binding compiler in each app: this app has no instance binding adapters, so it is empty. */
public interface DataBindingComponent {
}
