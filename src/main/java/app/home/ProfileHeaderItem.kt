/*
 * Supplies the drawer header's logo, company name and owner name as observable fields that are
 * filled once from a background thread. Constructing the item submits CompanyLoader to the shared
 * executor. The loader reads the current company from the Room database and sets the fields, so
 * bound views show empty values until it finishes.
 */
package app.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import com.lanvevan.myproject.room.AppRoomDatabase
import androidx.databinding.ObservableField
import app.action.BackgroundExecutor
import app.base.ListItem
import app.logging.ErrorLogger
import app.util.FileUtils
import java.io.IOException

class ProfileHeaderItem constructor(val activity: Activity,
                                    val drawerCallback: DrawerCallback) : ListItem {
    val logo: ObservableField<Bitmap> = ObservableField()
    val companyName: ObservableField<String> = ObservableField()
    val ownerName: ObservableField<String> = ObservableField()

    init {
        BackgroundExecutor.executor.submit(CompanyLoader())
    }

    inner class CompanyLoader : Runnable {
        override fun run() {
            // With no company row, fixed names and the bundled placeholder image are used instead.
            val provider = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2)
            if (provider != null) {
                val path = provider.getCompanyLogo()
                // A logo file on disk takes priority; otherwise the placeholder asset is decoded.
                // decodeFile returns null for an unreadable image, which then leaves the logo
                // empty.
                if (FileUtils.fileExists(path)) {
                    val bitmap = BitmapFactory.decodeFile(path)
                    logo.set(bitmap)
                } else {
                    try {
                        val os = activity.assets.open("placeholder1.png")
                        // use closes the asset stream even when decoding throws; an IOException is
                        // logged and leaves the logo unset.
                        val bitmap = os.use { BitmapFactory.decodeStream(it) }
                        logo.set(bitmap)
                    } catch (e: IOException) {
                        ErrorLogger.logException(e)
                    }
                }
                val company = provider.getCompanyName()
                // Empty or null names fall back to fixed defaults, so both text fields are always
                // set.
                if (!TextUtils.isEmpty(company)) {
                    companyName.set(company)
                } else {
                    companyName.set("myProject")
                }
                val owner = provider.getOwnerName()
                if (!TextUtils.isEmpty(owner)) {
                    ownerName.set(owner)
                } else {
                    ownerName.set("Manage Project")
                }
            } else {
                companyName.set("myProject")
                ownerName.set("Manage Project")
                try {
                    val os = activity.assets.open("placeholder1.png")
                    val bitmap = os.use { BitmapFactory.decodeStream(it) }
                    logo.set(bitmap)
                } catch (e: IOException) {
                    ErrorLogger.logException(e)
                }
            }
        }
    }
}
