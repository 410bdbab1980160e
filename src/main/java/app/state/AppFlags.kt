/*
 * @JvmField exposes isUnlocked to Java as a plain static field.
 */
package app.state

/**
 * Process-wide flag: true once the private space has been unlocked with the PIN.
 */
object AppFlags {
    @JvmField
    var isUnlocked = false
}
