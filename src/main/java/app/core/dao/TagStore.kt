package app.core.dao

import app.model.TagModel

/**
 * deleteTag takes only the tag text, while addTag takes a complete TagModel.
 */
interface TagStore {
    fun clearTags()
    fun getTags(): List<TagModel?>
    fun deleteTag(tag: String)
    fun addTag(tagModel: TagModel)
}
