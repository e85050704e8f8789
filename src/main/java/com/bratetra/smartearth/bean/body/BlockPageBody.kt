package com.bratetra.smartearth.bean.body

/**
 * One page of the cells of a block of a subject.
 */
class BlockPageBody(val subjectId: String?, val blockId: String?, val pn: Int, val ps: Int)
