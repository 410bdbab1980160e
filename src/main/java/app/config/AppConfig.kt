/*
 * Holds one lazily created, shared configuration object with an id string, two insertion-ordered
 * maps, a debug flag, and a companion-level initialized flag.
 */
package app.config

import java.util.LinkedHashMap

class AppConfig {
    // 静态变量
    companion object {
        var initialized : Boolean = false

        // 第一次访问时才会新建AppConfig的实例对象
        val lazyInstance : Lazy<AppConfig> = lazy { AppConfig() }
    }

    // 普通变量
    var appId: String = "AppId"
    val settings: LinkedHashMap<Any,Any> = LinkedHashMap()
    val cache: LinkedHashMap<Any,Any> = LinkedHashMap()
    var debugEnabled: Boolean = false

}
