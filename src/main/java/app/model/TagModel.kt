/*
 * Holds a tag's text and an optional selected flag, and round-trips them through a Parcel.
 * sortIndex is declared in the class body, so it is left out of equals, hashCode, copy and the
 * parcel, and it comes back as 0 after unparcelling.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TagModel(
    var tag: String,
    var selected: Boolean? = false
) : Parcelable {
    var sortIndex: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tag)
        // A presence flag precedes the value so that null survives the round trip
        val value = selected
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TagModel> {
        override fun createFromParcel(parcel: Parcel): TagModel {
            return TagModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TagModel?> {
            return arrayOfNulls(size)
        }
    }
}
