package app.settings.ui;

import app.base.ListItem;

/**
 * Carries no state; its class selects light_dark_item in ViewTypeBinderAdapter.
 */
public final class LightDarkItemViewModel implements ListItem {}
