/*
 * Holds display data for one type: a title, plus Int values for title colour, icon, background and
 * an optional detail background. It is written to a Parcel field by field and read back in the
 * same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TypeInfoModel (
    var title: String,
    var titleColor: Int,
    var icon: Int,
    var background: Int,
    var backgroundDetail: Int?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(titleColor)
        parcel.writeInt(icon)
        parcel.writeInt(background)
        // A presence flag precedes the value so that null survives the round trip
        val detail = backgroundDetail
        if (detail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detail)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeInfoModel> {
        override fun createFromParcel(parcel: Parcel): TypeInfoModel {
            return TypeInfoModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TypeInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
