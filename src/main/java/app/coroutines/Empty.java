package app.coroutines;

/**
 * State of a mutex with no waiters: holds the token telling whether it is locked or unlocked.
 */
public final class Empty {
    public final Object locked;

    public Empty(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + locked + "]";
    }
}
