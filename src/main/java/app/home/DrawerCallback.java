package app.home;

/**
 * What a drawer row hands its host after a tap: the rows post it 800 ms later, once the chosen
 * screen has started, so the drawer closes behind it.
 */
public interface DrawerCallback {

    void closeDrawer();
}
