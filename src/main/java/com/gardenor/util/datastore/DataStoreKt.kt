package com.gardenor.util.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Retrieves a Flow of nullable values from the DataStore.
 * @param key The preference key of type Preferences.Key<T>.
 * @return A Flow<T?>, emitting null if the key does not exist.
 */
fun <T> DataStore<Preferences>.get(key: Preferences.Key<T>): Flow<T?> =
    data.map { preferences ->
        preferences[key]
    }

/**
 * Retrieves a Flow of non-nullable values from the DataStore.
 * @param key         The preference key of type Preferences.Key<T>.
 * @param defaultValue The default value to emit if the key does not exist.
 * @return A Flow<T>, either containing the stored value or the defaultValue.
 */
fun <T : Any> DataStore<Preferences>.get(
    key: Preferences.Key<T>,
    defaultValue: T,
): Flow<T> =
    data.map { preferences ->
        preferences[key] ?: defaultValue
    }

/**
 * Retrieves a single value from the DataStore, or returns a default value if not found.
 * Note: This function suspends and collects the Flow to get a single value.
 * @param key The preference key.
 * @param defaultValue The value to return if the key is not found.
 * @return The stored value or the defaultValue.
 */
suspend fun <T> DataStore<Preferences>.getValue(
    key: Preferences.Key<T>,
    defaultValue: T,
): T = get(key).firstOrNull() ?: defaultValue

//region Write Operations

/**
 * Updates multiple preferences in a single atomic transaction.
 * @param block The lambda to execute for updating the preferences.
 */
suspend inline fun DataStore<Preferences>.update(crossinline block: suspend (MutablePreferences) -> Unit) {
    // If block throws, edit keeps none of its changes.
    this.edit { block(it) }
}

/**
 * Modifies a single preference key using its current value.
 * @param key The preference key to update.
 * @param transform A lambda that takes the current value and returns the new value.
 */
suspend inline fun <T> DataStore<Preferences>.update(
    key: Preferences.Key<T>,
    crossinline transform: suspend (current: T?) -> T,
) {
    // Reading and writing inside one edit keeps this read-modify-write from interleaving with
    // other edits.
    this.edit { settings ->
        val currentValue = settings[key]
        // transform receives null when the key is absent, and its result is always written back.
        settings[key] = transform(currentValue)
    }
}

//endregion

//region Specialized Operations

/**
 * Removes a specific preference from the DataStore.
 * @param key The preference key to remove.
 */
suspend fun <T> DataStore<Preferences>.remove(key: Preferences.Key<T>) {
    this.edit { settings ->
        settings.remove(key)
    }
}

/**
 * Helper function to replace the whole state of a Proto DataStore.
 * @param value The new state to store.
 */
suspend fun <T> DataStore<T>.update(value: T) {
    // The current state is ignored and value replaces it entirely.
    this.updateData { value }
}

/**
 * Clears all data from the Preferences DataStore.
 */
suspend fun DataStore<Preferences>.clear() {
    // All keys are removed in a single write.
    this.edit { settings ->
        settings.clear()
    }
}

/**
 * Writes a single value to a specific preference key.
 */
suspend fun <T> DataStore<Preferences>.update(key: Preferences.Key<T>, value: T) {
    this.edit { preferences ->
        preferences[key] = value
    }
}

//endregion

//region Set<String> Helpers

/**
 * Helper function to add an item to a set stored in the DataStore.
 */
suspend fun DataStore<Preferences>.addToSet(key: Preferences.Key<Set<String>>, value: String) {
    this.edit { settings ->
        val currentSet = settings[key] ?: emptySet()
        // Adding a value that is already in the set leaves it unchanged. A missing key starts from
        // an empty set.
        settings[key] = currentSet + value
    }
}

/**
 * Helper function to remove an item from a set stored in the DataStore.
 */
suspend fun DataStore<Preferences>.removeFromSet(key: Preferences.Key<Set<String>>, value: String) {
    this.edit { settings ->
        val currentSet = settings[key]
        // A missing key is written back as an empty set, so the key exists afterwards even if it
        // never did. Removing a value that is not present leaves the set as it was.
        settings[key] = currentSet?.minus(value) ?: emptySet()
    }
}

//endregion
