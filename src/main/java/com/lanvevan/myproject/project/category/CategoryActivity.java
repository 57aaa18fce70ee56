/*
 * Shows the category list: an adapter that starts empty is attached to the recycler view, and a
 * CategoryObserver is registered on the category LiveData from the Room database, so the list
 * follows later changes while this activity is alive. The toolbar icon closes the screen and the
 * add button is handled by AddCategoryClickListener.
 */
package com.lanvevan.myproject.project.category;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvevan.myproject.R;
import com.lanvevan.myproject.room.AppRoomDatabase;

import category.ui.AddCategoryClickListener;
import category.ui.CategoryAdapter;
import category.ui.CategoryObserver;
import category.ui.FinishClickListener;

import app.ui.base.BaseActivity;

import app.databinding.ActivityCategoryBinding;

import java.util.ArrayList;

public class CategoryActivity extends BaseActivity {
    public final static int
            DEFAULT_INT = 0;
    /**
     * Read from the launching intent's isItemClick extra, false when absent, and set before the
     * observer is registered.
     */
    public boolean isItemClick;
    public final CategoryAdapter adapter = new CategoryAdapter(new ArrayList<>());

    @Override
    public final Fragment getActiveFragment() {
        return null;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCategoryBinding binding = DataBindingUtil.setContentView(this,
                R.layout.activity_category);

        isItemClick = getIntent().getBooleanExtra("isItemClick", false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        binding.addButton.setOnClickListener(new AddCategoryClickListener(this));
        AppRoomDatabase.getInstance(this).categoryDao()
                .getListLiveData().observe(this, new CategoryObserver(this));
    }
}
