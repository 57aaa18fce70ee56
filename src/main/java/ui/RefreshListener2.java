/*
 * Swipe-to-refresh handler that starts owner.refresh on a new thread and hides the spinner
 * straight away without waiting. The fields are typed Object and cast on each refresh, so owner
 * must be a RefreshViewModel and refreshLayout a SwipeRefreshLayout.
 */
package ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
   public final Object owner;
   public final Object refreshLayout;

   public final void onRefresh() {
      RefreshViewModel owner = (RefreshViewModel)this.owner;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.refreshLayout;
      Runnable reload = owner::refresh;
      (new Thread(reload)).start();
      refreshLayout.setRefreshing(false);
   }

   public RefreshListener2(Object owner, Object refreshLayout) {
      this.owner = owner;
      this.refreshLayout = refreshLayout;
   }
}
