package com.bratetra.smartearth.event

/**
 * Posted on EventBus when the "more" entry of the hot VR strip is tapped.
 */
class MoreClickEvent
