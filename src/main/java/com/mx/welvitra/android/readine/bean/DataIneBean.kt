/*
 * Holds text read from an identity document and derives name parts, a birth date and a gender
 * letter from it, then packs it all into an Intent. Setting fullName splits the name into four
 * parts. The date, day, month, year and genre values are rebuilt from curp on every read, so
 * intent and toString reflect curp as it is at call time. The ine and curp getters rewrite short
 * values that contain w.
 */
package com.mx.welvitra.android.readine.bean

import android.content.Intent
import android.util.Log
import java.util.Locale

class DataIneBean() {

    var fullName: String = ""
        set(value) {
            field = if (value.isBlank()) "" else value
            var sections = field.split("\n")
            this.lastName = if (sections.isNotEmpty()) sections.get(index = 0).trim() else ""
            this.mLastName = if (sections.size > 1) sections.get(index = 1).trim() else ""

            sections = (if (sections.size > 2) sections.get(index = 2).trim() else "").split(" ", limit = 2)
            this.firstName = if (sections.isNotEmpty()) sections[0].trim() else ""
            this.secondName = if (sections.size > 1) sections[1].trim() else ""
        }
    var address: String = ""
    var ine: String = ""
        get() {
            // The match ignores case, so for values under 18 characters every w or W becomes VV
            // and the result is uppercased, e.g. "abw1" becomes "ABVV1".
            return if (field.length < 18 && field.contains("w", true))
                field.replace("w", "VV", true).uppercase(Locale.US)
            else field
        }
    var curp: String = ""
        get() {
            return if (field.length < 18 && field.contains("w", true))
                field.replace("w", "VV", true).uppercase(Locale.US)
            else field
        }

    var firstName: String = ""
    var secondName: String = ""
    var lastName: String = ""
    var mLastName: String = ""

    val date: String
        get() = fetchDate()

    val day: Int
        get() = try{date.substring(startIndex = 0, endIndex = 2).toInt()} catch (ex: Exception) {
            Log.w("DataIneBean", "year error", ex)
            1
        }
    val month: Int
        get() = try{date.substring(startIndex = 3, endIndex = 5).toInt()} catch (ex: Exception) {
            Log.w("DataIneBean", "year error", ex)
            1
        }
    val year: Int
        get() = try{date.substring(startIndex = 6, endIndex = 10).toInt()} catch (ex: Exception) {
            Log.w("DataIneBean", "year error", ex)
            1900
        }
    val genre: String
        get() {
            return if (!curp.isBlank()) {
                val pattern = Regex(pattern = "[A-Z]+");
                // curp needs at least 11 characters here. Only an uppercase M or H at index 10
                // passes through. Lowercase letters, digits or other letters all give "M".
                val genreChar: String = curp.substring(startIndex = 10, endIndex = 11)
                pattern.findAll(genreChar)
                    .map { it.value }
                    .ifEmpty { sequenceOf("M") }
                    .first().run {
                        if (lowercase() == "m" || lowercase() == "h") this else "M"
                    }
            } else {
                "M"
            }
        }
    var vig: String = ""
    var pathINE: String = ""

    private fun fetchDate():String {
        return when {
            !curp.isBlank() -> {
                // Characters 4-5 hold the year, 6-7 the month and 8-9 the day. The letter O is
                // read as zero, the first run of digits is used, and the fallbacks are 1, 1 and
                // 99. Example: "85O7O9" gives year 85, month 7 and day 9, so the result is
                // "09/07/1985".
                val day: Int = curp.substring(startIndex = 8, endIndex = 10)
                    .replace(oldValue = "O", newValue = "0").let { str ->
                    val pattern = Regex(pattern = "[0-9]+");

                    pattern.findAll(str)
                        .map { it.value }
                        .ifEmpty { sequenceOf("1") }
                        .first().toInt()
                }
                val month: Int = curp.substring(startIndex = 6, endIndex = 8)
                    .replace(oldValue = "O", newValue = "0").let { str ->
                    val pattern = Regex(pattern = "[0-9]+");

                    pattern.findAll(str)
                        .map { it.value }
                        .ifEmpty { sequenceOf("1") }
                        .first().toInt()
                }
                val year: Int = curp.substring(startIndex = 4, endIndex = 6)
                    .replace(oldValue = "O", newValue = "0").let { str ->
                    val pattern = Regex(pattern = "[0-9]+");

                    pattern.findAll(str)
                        .map { it.value }
                        .ifEmpty { sequenceOf("99") }
                        .first().toInt()
                }

                val sb = StringBuilder()
                // Day and month are padded to two digits so the fixed substring positions used by
                // day, month and year line up.
                sb.append(if (day < 10) "0${day}" else "${day}")
                sb.append("/").append(if (month < 10) "0${month}" else "${month}")
                        // two-digit years below 20 are taken as 20xx, the rest as 19xx
                    .append("/").append(if (year < 20) "20" else "19")
                    .append(if (year < 10) "0${year}" else "${year}")
                return sb.toString()
            }
            else -> "01/01/2000"
        }

    }
    /**
     * A new Intent is built on each access. The mother's last name goes under the lowercase key
     * "mlastName".
     */
    val intent: Intent
        get() = Intent().apply {
            putExtra("firstName", firstName)
            putExtra("secondName", secondName)
            putExtra("lastName", lastName)
            putExtra("mlastName", mLastName)
            putExtra("date", date)
            putExtra("day", day)
            putExtra("month", month)
            putExtra("year", year)
            putExtra("ine", ine)
            putExtra("curp", curp)
            putExtra("genre", genre)
            putExtra("address", address)
            putExtra("vig", vig)
            putExtra("pathINE", pathINE)
        }

    /**
     * Building this string evaluates every derived value, so parse failures in date, day, month or
     * year log warnings here too.
     */
    override fun toString() = "{\n" +
                "\"fullName\":$fullName,\n" +
                "\"address\":$address,\n" +
                "\"ine\":$ine,\n" +
                "\"curp\":$curp,\n" +
                "\"firstName\":$firstName,\n" +
                "\"secondName\":$secondName,\n" +
                "\"lastName\":$lastName,\n" +
                "\"mLastName\":$mLastName,\n" +
                "\"date\":$date,\n" +
                "\"day\":$day,\n" +
                "\"month\":$month,\n" +
                "\"year\":$year,\n" +
                "\"genre\":$genre\n" +
                "\"vig\":$vig\n" +
                "\"pathINE\":$pathINE,\n" +
                "}"


}
