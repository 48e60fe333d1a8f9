package app.data.notes

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A stored note; title and description are kept encrypted, [dateTime] is epoch millis as text.
 */
@Entity(tableName = "notes")
data class Note(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int?,
    @JvmField var title: String?,
    @JvmField var description: String?,
    @JvmField var dateTime: String?
) : Serializable
