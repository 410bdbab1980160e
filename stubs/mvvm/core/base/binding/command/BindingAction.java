/*
 * Stand-in for the maker's MVVM binding library, which no registry serves: the action a
 * command runs.
 */
package mvvm.core.base.binding.command;

public interface BindingAction {
    void call();
}
