/*
 * Holds one heart-rate record and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the seven fields in declaration order, and CREATOR reads them back in that
 * same order. A field added to or moved in one list must therefore be matched in the other.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RecordHeartModel(
    var id: Int,
    var bpm: Int,
    var date: String,
    var time: String,
    var dateCreate: Long,
    var type: String,
    var keyType: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(bpm)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeLong(dateCreate)
        parcel.writeString(type)
        parcel.writeInt(keyType)
    }

    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordHeartModel> {
        override fun createFromParcel(parcel: Parcel): RecordHeartModel {
            // The !! throws a NullPointerException if the parcel yields a null string for date,
            // time or type.
            return RecordHeartModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RecordHeartModel?> {
            return arrayOfNulls(size)
        }
    }
}
