/*
 * Stand-in for the maker's MVVM binding library, which no registry serves: a click command
 * that runs its action.
 */
package mvvm.core.base.binding.command;

public class BindingCommand<T> {
    private final BindingAction action;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
