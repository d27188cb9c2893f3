/*
 * Keeps a single value of type T as a JSON text file in the app's cache directory, written with
 * the given serializer and read back with the deserializer.
 */
package com.lansara.hod.persistence

import android.content.Context
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import java.io.File

class JsonFileStore<T>(
    context: Context,
    name: String,
    private val serializer: SerializationStrategy<T>,
    private val deserializer: DeserializationStrategy<T>
) {
    private val file = File(context.cacheDir, name)

    fun exists(): Boolean = file.exists()

    /**
     * Throws if the file is missing or its JSON doesn't match T, so check exists() first.
     */
    fun read(): T = Json.decodeFromString(deserializer, file.readText())

    fun delete(): Boolean = file.delete()

    fun write(value: T) {
        file.writeText(Json.encodeToString(serializer, value))
    }
}
