/*
 * Serializes string rows into CSV text on a Writer the caller owns.
 */
package app.core.util

import java.io.Writer

/**
 * Writes comma-separated rows to the given writer; the caller flushes and closes [writer].
 */
class CsvWriter(val writer: Writer) {

    /**
     * One line per call. A null cell is left empty; a cell holding a comma, quote or line break is
     * quoted, its quotes doubled.
     */
    fun writeRow(cells: Array<out String?>?) {
        // A null array writes nothing, not even a line break, while an empty array writes a blank
        // line.
        if (cells == null) return
        writer.write(cells.joinToString(",") { cell ->
            when {
                cell == null -> ""
                // For example, say "hi" becomes "say ""hi""", with the whole cell wrapped in
                // quotes.
                cell.any { it == ',' || it == '"' || it == '\n' || it == '\r' } ->
                    "\"" + cell.replace("\"", "\"\"") + "\""
                else -> cell
            }
        })
        // Every row ends in a bare \n, even when its cells held \r\n.
        writer.write("\n")
    }
}
