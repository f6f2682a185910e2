package com.android.billingclient.api

import app.media.TypedHolder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

/**
 * A step run on a config fetcher's worker. Kind 3: [owner] is the fetch holder (kind 5) whose
 * first slot holds the pending config task; when [flag] (fetching enabled) is set the step
 * continues with that task, otherwise it finishes at once with no result.
 */
class TaskAction(private val kind: Int, private val owner: Any, private val flag: Boolean) : Callable<Task<Any?>> {
    override fun call(): Task<Any?> {
        when (kind) {
            3 -> {
                if (!flag) return Tasks.forResult(null)
                @Suppress("UNCHECKED_CAST")
                return (owner as TypedHolder).first as Task<Any?>
            }
            else -> throw IllegalStateException("Unknown task kind $kind")
        }
    }
}
