/*
 * Rebuilds the drawer by casting the owner's callback to DrawerController.
 */
package app.home

class DrawerRefreshTask constructor(val owner: NavigationDrawerPresenter) : Runnable {
    override fun run() {
        (owner.drawerCallback as DrawerController).refreshDrawer()
    }
}
