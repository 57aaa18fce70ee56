package app.company.edit;

import android.graphics.Bitmap;

import app.util.FileUtils;

/** Saves the bitmap to the given path. */
public final class LogoSaveRunnable implements Runnable
{
    public final CompanyEditViewModel.SaveCompanyRunnable parent;

    public final Bitmap bitmap;
    public final String fileName;

    public LogoSaveRunnable(CompanyEditViewModel.SaveCompanyRunnable parent, Bitmap bitmap, String fileName)
    {
        this.parent = parent;
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final void run()
    {
        // Writes to the full path passed as fileName.
        FileUtils.saveBitmapAsPng(bitmap, fileName);
    }
}
