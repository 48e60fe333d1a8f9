package app.data.notes

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A stored credential; username, password and hint are kept encrypted, [dateTime] is epoch millis as text.
 */
@Entity(tableName = "credentials")
data class Credential(
    @PrimaryKey(autoGenerate = true) @JvmField var id: Int?,
    @JvmField var title: String?,
    @JvmField var username: String?,
    @JvmField var password: String?,
    @JvmField var type: Int?,
    @JvmField var hint: String?,
    @JvmField var dateTime: String?
) : Serializable
