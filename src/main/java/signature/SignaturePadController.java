/*
 * Drives the signature screen: it sets up the pad and a horizontal row of colour choices, changes
 * the pen colour when the selection changes, and saves or clears the drawing. ItemListFactory
 * builds the colour items with this controller as their SelectionListener, so a tap comes back
 * through onSelectionChanged.
 */
package signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.ColorItem;
import app.colors.ColorItemAdapter;
import app.colors.SelectionListener;
import app.base.ListItem;
import app.common.ItemListFactory;
import app.util.FileUtils;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.ArrayList;

public final class SignaturePadController implements SelectionListener {

    public final ObservableField<String> title = new ObservableField<>();

    public final Activity activity;
    public final SignaturePad signaturePad;
    public final String signatureType;
    public final ColorItemAdapter items = new ColorItemAdapter(new ArrayList<>());

    @Override
    public void onSelectionChanged(int horizontalIndex) {
        // The list is rebuilt with the tapped index selected, then the hex of the first selected
        // ColorItem becomes the pen colour. If no item is selected, the colour stays the same; a
        // hex that cannot be parsed makes Color.parseColor throw IllegalArgumentException.
        final ArrayList<ListItem> list = ItemListFactory.createColorItemsWithSelection(horizontalIndex, this);

        ColorItemAdapter adapter = items;
        adapter.updateItems(list);

        for (ListItem item : adapter.items) {
            if (item instanceof ColorItem) {
                ColorItem colorItem = (ColorItem) item;
                if (colorItem.selected.get()) {
                    int color = Color.parseColor(colorItem.colorHex.get());
                    SignaturePad pad = signaturePad;
                    // The next strokes are drawn in the new colour.
                    pad.setPenColor(color);
                    break;
                }
            }
        }
    }

    /**
     * The pen starts at #616161 until a colour is picked. Only ownerSignature and
     * customerSignature set a title; other types leave it null.
     */
    public SignaturePadController(Activity activity,RecyclerView rvSignID,SignaturePad signaturePad, String signatureType) {
        this.activity = activity;
        this.signaturePad = signaturePad;
        this.signatureType = signatureType;
        signaturePad.setPenColor(Color.parseColor("#616161"));
        if(signatureType.equals("ownerSignature") || signatureType.equals("customerSignature")){
            this.title.set("Signature");
        }


        rvSignID.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        rvSignID.setAdapter(items);
        ArrayList<ListItem> itemList = ItemListFactory.createColorItems(this);
        items.updateItems(itemList);
    }

    /**
     * Writes the signature as a transparent PNG into the signature folder and returns its path to
     * the form under result 123. An empty pad only shows a message.
     */
    public void save() {
        if (signaturePad.isEmpty()) {
            activity.runOnUiThread(new MessageRunnable(this, "Please sign first"));
            return;
        }
        // The file name joins the signature type, an underscore and the current time in
        // milliseconds, for example customerSignature_<millis>.png, so each later save of the same
        // type gets a new file.
        String path = FileUtils.getSignatureDirectory(activity) + signatureType + "_"
                + System.currentTimeMillis() + ".png";
        FileUtils.saveBitmapAsPng(signaturePad.getTransparentSignatureBitmap(), path);
        // The result is set before finish() so the caller receives code 123 with the path. The
        // close listener instead returns the default result with no data.
        activity.setResult(123, new Intent().putExtra("path", path));
        activity.finish();
    }

    public void clear() {
        signaturePad.clear();
    }

}
