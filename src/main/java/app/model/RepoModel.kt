/*
 * Holds a repository entry with its Owner and passes it through a Parcel. The owner's fields are
 * written inline between full_name and position. createFromParcel reads them at that same point
 * through Owner.CREATOR, so the write and read order must match exactly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RepoModel(
    val id: Int,
    val node_id: String,
    val name: String,
    val full_name: String,
    val owner: Owner,
    var position: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(node_id)
        parcel.writeString(name)
        parcel.writeString(full_name)
        // Owner writes straight into this parcel rather than as a nested Parcelable, so no class
        // name precedes its fields.
        owner.writeToParcel(parcel, flags)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RepoModel> {
        override fun createFromParcel(parcel: Parcel): RepoModel {
            return RepoModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                Owner.CREATOR.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RepoModel?> {
            return arrayOfNulls(size)
        }
    }
}
