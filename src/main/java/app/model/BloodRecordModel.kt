/*
 * Holds one blood-pressure reading with its notes and tags, and carries it between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order and types. The tags are nested as a count followed by each TagModel's own parcel form, so
 * a change to TagModel's layout changes this one too.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is a var with a default, so the no-argument form yields an empty reading with id 0
 * and no tags.
 */
data class BloodRecordModel(
        var id: Int = 0,
        var systolic: Int = 0,
        var diastolic: Int = 0,
        var pulse: Int = 0,
        var colorInfo: String = "",
        var keyType: Int = 0,
        var recordYear: String = "",
        var recordDate: String = "",
        var recordTime: String = "",
        var dateCreate: Long = 0L,
        var typeNote: String = "",
        var tagNote: ArrayList<TagModel> = arrayListOf()
) : Parcelable {

    /**
     * Builds a reading from the three measurements alone. Every other field takes its default: id
     * 0, keyType 0, empty strings, dateCreate 0 and no tags.
     */
    constructor(
            systolic: Int,
            diastolic: Int,
            pulse: Int
    ) : this(
            0,
            systolic,
            diastolic,
            pulse,
            "",
            0,
            "",
            "",
            "",
            0L,
            "",
            arrayListOf()
    )

    /**
     * The eleven scalar fields go out in declaration order, each with the writer for its type;
     * dateCreate is the only long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(systolic)
        parcel.writeInt(diastolic)
        parcel.writeInt(pulse)
        parcel.writeString(colorInfo)
        parcel.writeInt(keyType)
        parcel.writeString(recordYear)
        parcel.writeString(recordDate)
        parcel.writeString(recordTime)
        parcel.writeLong(dateCreate)
        parcel.writeString(typeNote)
        // The tag count goes first so the reader knows how many tag entries follow. Each tag is
        // then written by its own writeToParcel.
        parcel.writeInt(this.tagNote.size)
        for (tag in tagNote) {
            tag.writeToParcel(parcel, flags)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BloodRecordModel> {
            // Reads follow the write order exactly. For example, a record with 2 tags is 11
            // fields, then the count 2, then two tag blocks.
            override fun createFromParcel(parcel: Parcel): BloodRecordModel {
                val id = parcel.readInt()
                val sys = parcel.readInt()
                val dia = parcel.readInt()
                val pulse = parcel.readInt()
                // The !! makes a null string in the parcel throw instead of building a reading
                // with a null field; the writer only writes non-null property values, so a
                // well-formed parcel holds no null here.
                val colorInfo = parcel.readString()!!
                val keyType = parcel.readInt()
                val recordYear = parcel.readString()!!
                val recordDate = parcel.readString()!!
                val recordTime = parcel.readString()!!
                val dateCreate = parcel.readLong()
                val noteType = parcel.readString()!!

                val size = parcel.readInt()
                // Capacity is preset to the count. A count of 0 yields an empty list and skips the
                // loop.
                val tags: ArrayList<TagModel> = ArrayList(size)

                for (i in 0 until size) {
                    // Each tag is read through TagModel.CREATOR, so its reads must consume exactly
                    // what TagModel.writeToParcel wrote.
                    tags.add(TagModel.CREATOR.createFromParcel(parcel))
                }

                // The tags list built above becomes the new reading's own list.
                return BloodRecordModel(
                        id,
                        sys,
                        dia,
                        pulse,
                        colorInfo,
                        keyType,
                        recordYear,
                        recordDate,
                        recordTime,
                        dateCreate,
                        noteType,
                        tags
                )
            }

            // Used when a parcel reads arrays of readings; every slot starts as null.
            override fun newArray(size: Int): Array<BloodRecordModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
