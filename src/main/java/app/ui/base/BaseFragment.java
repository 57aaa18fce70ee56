/*
 * Fragment base whose onCreate only defers to Fragment, giving subclasses a shared parent with no
 * extra behaviour.
 */
package app.ui.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base class for fragments.
 */
public abstract class BaseFragment extends Fragment
{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
}
