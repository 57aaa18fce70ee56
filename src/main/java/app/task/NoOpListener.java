package app.task;

import camera.crop.Callback;

// Callback that does nothing
public final class NoOpListener implements Callback {
    /**
     * Use this where a Callback is required but nothing should happen.
     */
    @Override
    public final void from() { /* intentionally empty */ }
}
