/*
 * Runs the client deletion after the user confirms in the dialog, starting a new thread so the
 * database delete stays off the calling thread; cancelling does nothing.
 */
package app.client;

import app.dialog.ConfirmCallback;

import com.lanvevan.myproject.room.entity.Client;

public final class ClientDeleteAction implements ConfirmCallback {
    public final ClientItemModel owner;
    public final Client client;

    public ClientDeleteAction(ClientItemModel owner, Client client) {
        this.owner = owner;
        this.client = client;
    }

    @Override
    public void onConfirm() {
        new Thread(new ClientDataTask(0, this, (Object) this.client)).start();
    }

    @Override
    public void cancel() {
    }
}
