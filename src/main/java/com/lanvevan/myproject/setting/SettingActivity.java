/*
 * Builds a settings screen. It inflates activity_setting through data binding and fills its
 * RecyclerView, through a ViewTypeBinderAdapter, with a backup item, a currency item, a light/dark
 * item and an empty item, in that order. It then gives the toolbar a close icon whose click goes
 * to a FinishActivityListener holding this activity. It hosts no fragment.
 */
package com.lanvevan.myproject.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ui.BackupSettingViewModel;
import app.settings.ui.CurrencyViewModel;
import app.settings.ui.FinishActivityListener;
import app.settings.ui.LightDarkItemViewModel;
import app.settings.ui.ViewTypeBinderAdapter;

import app.databinding.MainBinding;

import app.forms.EmptyItem;

import com.lanvevan.myproject.R;

import app.ui.base.BaseActivity;

import java.util.ArrayList;

public class SettingActivity extends BaseActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * No fragment is hosted, so callers of the base class always get null here.
     */
    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        // super.onCreate must run before setContentView; Activity throws if the super call is
        // skipped.
        super.onCreate(bundle);
        MainBinding activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        RecyclerView recyclerView = activitySettingBinding.recyclerView;
        // The order of additions is the row order on screen, top to bottom.
        ArrayList list = new ArrayList<>();
        list.add(new BackupSettingViewModel(this));
        list.add(new CurrencyViewModel(this));
        list.add(new LightDarkItemViewModel());
        list.add(new EmptyItem());
        ViewTypeBinderAdapter viewTypeBinderAdapter = new ViewTypeBinderAdapter(list);
        // Without a layout manager the RecyclerView lays out no rows; LinearLayoutManager gives a
        // single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(viewTypeBinderAdapter);
        activitySettingBinding.onBind();
        Toolbar toolbar = activitySettingBinding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(new FinishActivityListener(this));
    }
}
