/*
 * A function object that ignores the IntentSender it is given; the companion exposes one shared
 * instance.
 */
package app.file.task

import android.content.IntentSender

class NoopIntentSenderCallback : (IntentSender) -> Unit {
    override fun invoke(intentSender: IntentSender) {
    }
    companion object { val instance = NoopIntentSenderCallback() }
}
