/*
 * Holds one language entry, made of a display name, an ISO code, a checked flag and an optional
 * image resource, and lets it pass between Android components as a Parcelable; writeToParcel and
 * CREATOR must use the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class LanguageModel (
        var languageName: String = "",
        var isoLanguage: String = "",
        var isCheck: Boolean = false,
        var image: Int? = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(languageName)
        writeString(isoLanguage)
        writeInt((if (isCheck) 1 else 0))
        // a 0/1 marker precedes the image so that null survives the round trip
        val currentImage = image
        if (currentImage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(currentImage)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguageModel> = object : Parcelable.Creator<LanguageModel> {
            // Reads the fields in the exact order writeToParcel wrote them; the last argument
            // reads the marker first, so a marker of 0 gives a null image and otherwise the next
            // int is the image.
            override fun createFromParcel(source: Parcel): LanguageModel = LanguageModel(
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<LanguageModel?> = arrayOfNulls(size)
        }
    }
}
