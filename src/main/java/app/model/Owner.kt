/*
 * Carries an account record, with its login, numeric id, a set of URL strings, a type label and an
 * admin flag, and makes it a Parcelable. writeToParcel and CREATOR.createFromParcel form a pair:
 * fields are written and read strictly in constructor order, so adding, removing or reordering a
 * property means changing both methods together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Owner(
        val login: String,
        val id: Int,
        val node_id: String,
        val avatar_url: String,
        val gravatar_id: String,
        val url: String,
        val html_url: String,
        val followers_url: String,
        val following_url: String,
        val gists_url: String,
        val starred_url: String,
        val subscriptions_url: String,
        val organizations_url: String,
        val repos_url: String,
        val events_url: String,
        val received_events_url: String,
        val type: String,
        val site_admin: Boolean
) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The order here is the parcel layout: the eighteen writes must line up one for
                // one with the reads in createFromParcel.
                parcel.writeString(login)
                parcel.writeInt(id)
                parcel.writeString(node_id)
                parcel.writeString(avatar_url)
                parcel.writeString(gravatar_id)
                parcel.writeString(url)
                parcel.writeString(html_url)
                parcel.writeString(followers_url)
                parcel.writeString(following_url)
                parcel.writeString(gists_url)
                parcel.writeString(starred_url)
                parcel.writeString(subscriptions_url)
                parcel.writeString(organizations_url)
                parcel.writeString(repos_url)
                parcel.writeString(events_url)
                parcel.writeString(received_events_url)
                parcel.writeString(type)
                // The flag is stored as an int, 1 for true and 0 for false; the reader treats any
                // nonzero value as true.
                parcel.writeInt(if (site_admin) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Owner> = object : Parcelable.Creator<Owner> {
                        // Each readString result is asserted non-null with !!, so if a null string
                        // is read here an exception is thrown instead of an Owner being built.
                        override fun createFromParcel(source: Parcel): Owner = Owner(
                                source.readString()!!,
                                source.readInt(),
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readString()!!,
                                source.readInt() != 0
                        )
                        // Returns an array of the requested size with every slot null.
                        override fun newArray(size: Int): Array<Owner?> = arrayOfNulls(size)
                }
        }
}
