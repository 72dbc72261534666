/*
 * Converts a list of TagModel to a JSON string and back with Gson, creating a new Gson for each
 * call.
 */
package app.core.dao

import app.model.TagModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class JsonConverter {
    class TagListType : TypeToken<ArrayList<TagModel>>()

    fun toJson(tagList: ArrayList<TagModel>?): String {
        val gson = Gson()
        return gson.toJson(tagList)
    }

    fun fromJson(jsonString: String?): ArrayList<TagModel>? {
        val gson = Gson()
        // The TypeToken subclass keeps the ArrayList<TagModel> element type, which Gson needs in
        // order to build TagModel elements.
        return gson.fromJson(jsonString, TagListType().type)
    }
}
