package app.dashboard;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.databinding.ObservableField;

import com.lanvevan.myproject.room.entity.Company;

public final class DashboardState {
    public final Activity activity;
    public final ObservableField<Company> company = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<Bitmap> logo = new ObservableField<>();

    public DashboardState(Activity activity) {
        this.activity = activity;

        // WorkScheduler does its scheduling in its constructor. The instance created here is not
        // kept.
        new WorkScheduler(activity);
    }
}
