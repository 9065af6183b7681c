package thirdparty.json.core

import com.alibaba.fastjson.JSON

/** Maps JSON text onto an object of a given class. */
class JsonDecoder {
    fun <T> fromJson(json: String, type: Class<T>): T = JSON.parseObject(json, type)
}
