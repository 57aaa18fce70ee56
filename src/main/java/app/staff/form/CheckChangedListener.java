/*
 * Maps a checkbox toggle onto the form's attendanceMode, storing 2 when checked and 1 when
 * unchecked. StaffLoader reads 2 back as the checked state.
 */
package app.staff.form;

import android.widget.CompoundButton;

public final class CheckChangedListener implements CompoundButton.OnCheckedChangeListener
{
    public final StaffFormViewModel owner;

    public CheckChangedListener(StaffFormViewModel owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        owner.attendanceMode = isChecked ? 2 : 1;
    }
}
