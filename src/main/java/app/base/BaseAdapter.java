package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvevan.myproject.BR;

import java.util.HashMap;
import java.util.List;

/**
 * List adapter for rows of several kinds. Each row's view type is the layout its class maps to in
 * getLayoutMap(); the row is bound to that layout as its "vm" variable.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>> {

    /** The rows shown. Callers may swap the list and then call notifyDataSetChanged(). */
    public List<ListItem> items;

    public BaseAdapter(List<ListItem> items) {
        this.items = items;
    }

    /** Maps each row class to the layout resource that shows it. */
    public abstract HashMap<Class<?>, Integer> getLayoutMap();

    /** Replaces the rows and redraws the list. */
    public void set(List<ListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutMap().get(items.get(position).getClass());
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewDataBinding> holder, int position) {
        holder.binding.setVariable(BR.vm, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
