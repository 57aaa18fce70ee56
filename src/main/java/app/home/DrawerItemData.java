package app.home;

/**
 * One drawer menu entry: its icon, its title and the id the row's click switches on (1 clients,
 * 2 settings, 3 feedback, 4 categories).
 */
public final class DrawerItemData {

    public int iconRes;
    public String title;
    public int itemId;
}
