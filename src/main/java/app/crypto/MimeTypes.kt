package app.crypto

/**
 * File types the backup picker offers.
 */
object MimeTypes {
    val types = arrayOf("application/vnd.ms-excel")
}
