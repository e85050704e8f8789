/*
 * Supplies the update library with a fixed, ignorable update entity whatever JSON it is given, and
 * reports itself as a synchronous parser.
 */
package com.bratetra.smartearth.http.update

import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser

/**
 * 自定义版本更新解析器
 *
 */
class CustomUpdateParser : IUpdateParser {

    override fun parseJson(json: String): UpdateEntity {
        // TODO: 模拟json串解析。实际业务需要根据项目业务服务端返回解析
        return UpdateEntity()
            .setHasUpdate(true)
            .setIsIgnorable(true)
            .setVersionCode(99)
            .setVersionName("99")
            .setUpdateContent("lll")
            .setDownloadUrl("http://baidu.com")
            .setSize(100)
    }

    override fun parseJson(json: String, callback: IUpdateParseCallback) {

    }

    /**
     * Returning false marks the parser as synchronous; the callback overload above does nothing
     * with its arguments.
     */
    override fun isAsyncParser(): Boolean = false
}
