/*
 * Stand-in for the maker's MVVM binding library, which no registry serves: the action a
 * command runs (the callers' m.c0.a.c.b.a and *.MineStateAction).
 */
package mvvm.core.base.binding.command;

public interface MineStateAction {
    void call();
}
