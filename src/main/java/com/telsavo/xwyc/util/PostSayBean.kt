/*
 * Parcelable draft of a post holding the selected media, text fields, progress and uploaded URLs.
 * It is passed to the posting screen as an Intent extra and saved per user.
 */
package com.telsavo.xwyc.util

import android.os.Parcel
import android.os.Parcelable
import com.luck.picture.lib.entity.LocalMedia

class PostSayBean() : Parcelable {
    //相册用到的
    var data: List<LocalMedia>? = null
    var title: String? = ""
    var content: String? = ""
    var load = false
    var topic_id: String? = ""
    var say_txt: String? = ""
    var progress = 0
    /**
     * Fields are read in exactly the order writeToParcel writes them. Changing one side alone
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        data = parcel.createTypedArrayList(LocalMedia.CREATOR)
        title = parcel.readString()
        content = parcel.readString()
        topic_id = parcel.readString()
        say_txt = parcel.readString()
        progress = parcel.readInt()
        loadOver = parcel.createStringArrayList()
    }

    /**
     * load is not written, so it is false after unparceling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(topic_id)
        parcel.writeString(say_txt)
        parcel.writeInt(progress)
        parcel.writeStringList(loadOver)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostSayBean> {
        override fun createFromParcel(parcel: Parcel): PostSayBean {
            return PostSayBean(parcel)
        }

        override fun newArray(size: Int): Array<PostSayBean?> {
            return arrayOfNulls(size)
        }
    }
    //上传到服务器的url
    var loadOver:ArrayList<String>?=null

}
