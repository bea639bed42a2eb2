package androidx.databinding;

/**
 * The binding component the data-binding library passes to every binding. The app declares no
 * binding adapters that need instance methods, so it has no members.
 */
public interface DataBindingComponent {
}
