package com.braronix.web.js.bean

/** What the web page asks the bridge to open: the route [path] of a screen. */
class ResultPageBean {
    var path: String? = null
}
