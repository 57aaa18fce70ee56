package svg.path;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.auth.a0_2;
import com.google.android.gms.internal.auth.n0_2;
import com.google.android.gms.internal.auth.u_2;
import com.google.android.gms.internal.auth.x_2;

import h4.i_2;
import h4.j_2;

public final class ProxyCall implements h4.a, RemoteCall {

	public Object task;
	public Object request;

	public ProxyCall(final Object first, final Parcelable request) {
		this.task = first;
		this.request = request;
	}

	/**
	 * request must be a ProxyRequest and client a u_2; any other type fails with
	 * ClassCastException.
	 */
	@Override
	public final void accept(
		final Object client,
		final Object response) {

		final ProxyRequest r;
		r = (ProxyRequest) this.request;
		final u_2 c;
		c = (u_2) client;
		final j_2 t;
		t = (j_2) response;
		final a0_2 a = new a0_2(t);
		final x_2 i;
		i = (x_2) c.getService();
		Parcel data = ui.P();
		n0_2.d(data, a);
		n0_2.c(data, r);
		ui.Q(1, data);
	}

	/**
	 * A successful result carrying "google.messenger" is followed by
	 * a new call with the same request.
	 */
	@Override
	public final Object then(i_2 task) {

		// Here task must hold a c3.c and request a Bundle, while accept needs request to be a
		// ProxyRequest, so one instance serves only one of the two.
		final c3.c h;
		h = (c3.c) this.task;
		final Bundle o;
		o = (Bundle) this.request;

		// Only a successful task is inspected. Failures and results without the key are returned
		// unchanged.
		if (task.m()) {
			Bundle result = (Bundle) task.i();
			if (result != null && result.containsKey("google.messenger")) {
				// Runnable::run runs the continuation on the thread that completes the task.
				task = h.a(o).n(Runnable::run, c3.a0_2.a);
			}
		}
		return task;
	}

	public ProxyCall() {}
}
