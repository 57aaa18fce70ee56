package app.melrilia;

/**
 * The screen that hosts the client-field settings drawer and owns the client form the drawer's
 * save reloads (AddClientActivity).
 */
public interface ContactPicker {
}
