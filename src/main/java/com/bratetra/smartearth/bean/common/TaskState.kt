package com.bratetra.smartearth.bean.common

/**
 * Progress of a view model's task.
 */
enum class TaskState {
    /**
     * Only two states; there is no separate state for failure.
     */
    START, COMPLETE
}
