package com.mx.welvitra.android.readine.repository

/**
 * Validaciones de los datos leídos de la INE por recortes. Each entry is "referencia|valor".
 */
object CurpValidations {

    private val regCurp = Regex("[A-Z]{4}[0-9]{6}[HM][A-Z]{5}[A-Z0-9]{2}")

    /**
     * Valida los renglones del reverso contra lo leído del código PDF417: cada renglón legible debe
     * aparecer en alguno de los códigos.
     *
     * @param lines renglones de texto leídos del reverso
     * @param scanPDF417 lecturas del código PDF417
     * @return los renglones validados, uno por línea
     */
    fun processPDF417(lines: List<String?>, scanPDF417: List<String?>): Result<String> = runCatching {
        val codes = scanPDF417.filterNotNull().filter { it.isNotBlank() }.map { it.normalize() }
        if (codes.isEmpty()) throw Exception("Código PDF417 no legible")
        val texts = lines.filterNotNull().filter { it.isNotBlank() }
        if (texts.isEmpty()) throw Exception("Reverso no legible")
        texts.forEach { line ->
            if (codes.none { it.contains(line.normalize()) })
                throw Exception("El renglón \"$line\" no coincide con el código PDF417")
        }
        texts.joinToString("\n")
    }

    /**
     * Arma la entrada de un dato del frente. Without values, each reference is already
     * "referencia|valor"; with values, they are paired with the references in order.
     * A CURP value must have the CURP form.
     *
     * @return las entradas, una por línea
     */
    fun processFrontINE(references: List<String>, vararg values: String): Result<String> = runCatching {
        val entries = if (values.isEmpty()) references
        else references.mapIndexed { index, ref -> "$ref|${values.getOrNull(index)?.trim() ?: ""}" }
        entries.forEach { entry ->
            val value = entry.substringAfter("|", "")
            if (value.isBlank()) throw Exception("Dato no legible: ${entry.substringBefore("|")}")
            if (entry.substringBefore("|").contains("curp", true) && !regCurp.matches(value.normalize()))
                throw Exception("CURP no válida: $value")
        }
        entries.joinToString("\n")
    }

    /**
     * Revisa el total de datos: al menos uno y ninguno vacío.
     */
    fun processFinalData(listRefine: List<String>): Result<List<String>> = runCatching {
        if (listRefine.isEmpty()) throw Exception("Información incompleta")
        listRefine.flatMap { it.lines() }.forEach {
            if (it.substringAfter("|", "").isBlank()) throw Exception("Información incompleta: $it")
        }
        listRefine
    }

    private fun String.normalize() = uppercase().replace(Regex("[^A-Z0-9]"), "")
}
