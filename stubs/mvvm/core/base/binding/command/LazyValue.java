/*
 * Stand-in for the maker's MVVM binding library, which no registry serves: a click command
 * that runs its action (the callers' m.c0.a.c.b.b and *.LazyValue).
 */
package mvvm.core.base.binding.command;

public class LazyValue<T> {
    private final MineStateAction action;

    public LazyValue(MineStateAction action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
