/*
 * Thin wrappers that delegate directly to Kotlin's File extensions to copy a file, read its lines
 * or text, and write text.
 */
@file:JvmName("FilesKt")

package kotlin.io

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

fun d(source: File, target: File) {
    source.copyTo(target, overwrite = true)
}

@Throws(FileNotFoundException::class)
fun e(file: File) = file.readLines()

@Throws(IOException::class)
fun f(file: File) = file.readText()

@Throws(IOException::class)
fun g(file: File, text: String) = file.writeText(text)
