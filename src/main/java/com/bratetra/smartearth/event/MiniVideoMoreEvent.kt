package com.bratetra.smartearth.event

/**
 * Posted on EventBus when the "more" entry of the hot short-video strip is tapped.
 */
class MiniVideoMoreEvent
