package svg.path;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

import app.interop.BundleResultConverter;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth.zzbd;
import com.google.android.gms.internal.auth.zzbe;
import com.google.android.gms.internal.auth.zzbh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ProxyCall implements Continuation, RemoteCall {

	public Object task;
	public Object request;

	public ProxyCall(final Object first, final Parcelable request) {
		this.task = first;
		this.request = request;
	}

	/**
	 * request must be a ProxyRequest, client the auth proxy client and response a
	 * TaskCompletionSource; any other type fails with ClassCastException.
	 */
	@Override
	public final void accept(
		final Object client,
		final Object response) throws RemoteException {

		final ProxyRequest r;
		r = (ProxyRequest) this.request;
		final zzbe c;
		c = (zzbe) client;
		final TaskCompletionSource t;
		t = (TaskCompletionSource) response;
		// The callback completes the task with the proxy response, or fails it with the response's
		// Play services status.
		final zzbd a = new zzbd() {
			@Override
			public void zzb(ProxyResponse proxyResponse) {
				TaskUtil.setResultOrApiException(
					new Status(proxyResponse.googlePlayServicesStatusCode), proxyResponse, t);
			}
		};
		final zzbh i;
		i = (zzbh) c.getService();
		// Writes the callback and the request into a parcel and sends it to the service as
		// transaction 1.
		i.zze(a, r);
	}

	/**
	 * A successful result carrying "google.messenger" is followed by
	 * a new call with the same request.
	 */
	@Override
	public final Object then(Task task) {

		// Here task must hold an Rpc and request a Bundle, while accept needs request to be a
		// ProxyRequest, so one instance serves only one of the two.
		final Rpc h;
		h = (Rpc) this.task;
		final Bundle o;
		o = (Bundle) this.request;

		// Only a successful task is inspected. Failures and results without the key are returned
		// unchanged.
		if (task.isSuccessful()) {
			Bundle result = (Bundle) task.getResult();
			if (result != null && result.containsKey("google.messenger")) {
				// Runnable::run runs the continuation on the thread that completes the task; a reply
				// that still carries the messenger key gives a null result.
				task = h.send(o).onSuccessTask(Runnable::run, BundleResultConverter.primary);
			}
		}
		return task;
	}

	public ProxyCall() {}
}
