package datastore;

import android.content.SharedPreferences;

/**
 * The project list filter ("project_filter" preferences). AppController opens them at start.
 */
public final class ProjectFilterStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    private ProjectFilterStore() {
    }
}
