/*
 * Adds a Context extension giving one preferences DataStore named myProject_datastore.
 */
package app.datastore

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

object DataStoreHolder {
    val Context.dataStore by preferencesDataStore(name = "myProject_datastore")
}
