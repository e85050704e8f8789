package com.bratetra.smartearth.bean.find

/**
 * A task of the user in the studio; status is one of MyTaskEnum's.
 */
class MyTaskBean {
    var taskId: String? = null
    var description: String? = null
    var createTime: String? = null
    /**
     * Matches MyTaskEnum.status. An unknown string matches no entry, so handle the case where
     * nothing matches.
     */
    var status: String? = null
}
