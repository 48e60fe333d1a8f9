package app.crypto

import app.data.notes.Credential
import app.data.notes.Note
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.Sheet
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Writes the credentials and notes, as stored, to an .xls backup and reads them back.
 */
object ExcelManager {

    private const val CREDENTIALS = "Credentials"
    private const val NOTES = "Notes"

    /** Writes [credentials] and [notes] to [file], one sheet each with a header row. */
    fun writeBackup(credentials: List<Credential>, notes: List<Note>, file: File) {
        HSSFWorkbook().use { workbook ->
            val credentialSheet = workbook.createSheet(CREDENTIALS)
            writeRow(credentialSheet, 0, listOf("id", "title", "username", "password", "type", "hint", "dateTime"))
            credentials.forEachIndexed { i, c ->
                writeRow(credentialSheet, i + 1,
                    listOf(c.id?.toString(), c.title, c.username, c.password, c.type?.toString(), c.hint, c.dateTime))
            }
            val noteSheet = workbook.createSheet(NOTES)
            writeRow(noteSheet, 0, listOf("id", "title", "description", "dateTime"))
            notes.forEachIndexed { i, n ->
                writeRow(noteSheet, i + 1, listOf(n.id?.toString(), n.title, n.description, n.dateTime))
            }
            FileOutputStream(file).use { workbook.write(it) }
        }
    }

    /** Reads the credentials and notes of the backup at [path]. */
    fun readBackup(path: String): Pair<List<Credential>, List<Note>> =
        FileInputStream(path).use { input ->
            HSSFWorkbook(input).use { workbook ->
                val credentials = rows(workbook.getSheet(CREDENTIALS), 7).map {
                    Credential(it[0]?.toInt(), it[1], it[2], it[3], it[4]?.toInt(), it[5], it[6])
                }
                val notes = rows(workbook.getSheet(NOTES), 4).map {
                    Note(it[0]?.toInt(), it[1], it[2], it[3])
                }
                Pair(credentials, notes)
            }
        }

    private fun writeRow(sheet: Sheet, index: Int, values: List<String?>) {
        val row = sheet.createRow(index)
        values.forEachIndexed { column, value -> if (value != null) row.createCell(column).setCellValue(value) }
    }

    /** The text cells of each data row of [sheet] (header skipped); null for an empty cell. */
    private fun rows(sheet: Sheet?, columns: Int): List<List<String?>> =
        sheet?.drop(1)?.map { row: Row -> (0 until columns).map { row.getCell(it)?.stringCellValue } } ?: emptyList()
}
