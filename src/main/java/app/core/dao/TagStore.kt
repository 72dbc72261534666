package app.core.dao

import app.model.TagModel

/**
 * createTag takes only the tag text, while addTag takes a complete TagModel.
 */
interface TagStore {
    fun clearTags()
    fun getTags(): List<TagModel?>
    fun createTag(tag: String)
    fun addTag(tagModel: TagModel)
}
