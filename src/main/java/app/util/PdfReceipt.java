/*
 * Builds receipt PDFs with iText. createReceiptPdf opens the output file, adds a coloured header
 * band with the current company's name and the app logo, and returns the open Document for the
 * caller to fill. The other static helpers add styled paragraphs, separators, spacing, coloured
 * cells and percentage-width tables to such a document, loading fonts from bundled asset paths.
 * The returned Document owns the writer, so the caller must close it to finish the file. No state
 * is shared apart from the colour constants.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import com.lanvevan.myproject.room.AppRoomDatabase;

import com.lanvevan.myproject.room.entity.Company;
import com.itextpdf.io.font.PdfEncodings;
import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.colors.ColorConstants;
import com.itextpdf.kernel.colors.DeviceGray;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.kernel.pdf.action.PdfAction;
import com.itextpdf.kernel.pdf.canvas.draw.SolidLine;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.LineSeparator;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.element.Text;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.itextpdf.layout.property.TextAlignment;
import com.itextpdf.layout.property.UnitValue;
import com.itextpdf.layout.property.VerticalAlignment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class PdfReceipt
{
    /**
     * Shared palette for callers, given as RGB components from 0 to 255.
     */
    public static final DeviceRgb
            black = new DeviceRgb(26, 26, 26),
            darkGrey = new DeviceRgb(46, 46, 46),
            grey = new DeviceRgb(88, 88, 88),
            lightGrey = new DeviceRgb(245, 245,
                                      245),
            primaryColor = new DeviceRgb(0, 97, 166),
            red = new DeviceRgb(244, 67, 54),
            green = new DeviceRgb(76, 175, 80);
    private static final DeviceRgb
            white = new DeviceRgb(250, 250, 250),
            lightGreyInSidebar = new DeviceRgb(238, 238, 238),
            darkGreyInSidebar = new DeviceRgb(74, 74, 74),
            darkGreyForText = new DeviceRgb(158, 158, 158),
            darkRed = new DeviceRgb(229, 57, 53),
            darkerRed = new DeviceRgb(211, 47, 47),
            lightRed = new DeviceRgb(255, 235, 238),
            midRed = new DeviceRgb(255, 205, 210),
            darkGreen = new DeviceRgb(67, 160, 71),
            darkerGreen = new DeviceRgb(56, 142, 60), lightGreen = new DeviceRgb(232, 245, 233),
            midGreen = new DeviceRgb(200, 230, 201);

    /**
     * Any existing file at dest is deleted first, then a fresh A4 document is opened on it. An
     * IOException from the writer, a font or the logo asset reaches the caller. The header band is
     * added only when a current company is found.
     */
    public static Document createReceiptPdf(Activity activity, @NonNull String dest)
            throws IOException {
        if (new File(dest).exists())
            new File(dest).delete();
        PdfDocument pdf = new PdfDocument(new PdfWriter(dest));
        Document document = new Document(pdf, PageSize.A4);
        // Margins are in points, in iText's order: top, right, bottom, left.
        document.setMargins(20, 10, 20, 10);

        Table table;

        //Header title
        table = createTable(new float[]{5, 5});
        // The negative margins cancel the document's top and side margins, so the two-column band
        // (50% each) runs to the page top and both edges.
        table.setMarginTop(-20f);
        table.setMarginLeft(-10f);
        table.setMarginRight(-10f);

        // The argument 2 is passed unchanged to the DAO. A null result skips the whole header.
        Company company = AppRoomDatabase.getInstance(activity).companyDao().getCurrentCompany(2);
        if (company != null) {
            Paragraph paragraph;
            paragraph = createFontParagraph("assets/fonts/Quicksand-Medium.ttf");
            paragraph.add(company.getCompanyName());
            paragraph.setFontColor(ColorConstants.WHITE);
            paragraph.setFontSize(14f);
            paragraph.setTextAlignment(TextAlignment.LEFT);
            paragraph.setMarginBottom(0f);
            paragraph.setMarginTop(0f);
            paragraph.setHorizontalAlignment(HorizontalAlignment.LEFT);
            paragraph.setVerticalAlignment(VerticalAlignment.MIDDLE);

            Cell cell = new Cell();
            cell.add(paragraph);
            cell.setPaddingTop(12f);
            cell.setPaddingBottom(12f);
            cell.setPaddingLeft(20f);
            cell.setHorizontalAlignment(HorizontalAlignment.LEFT);
            cell.setVerticalAlignment(VerticalAlignment.MIDDLE);
            cell.setBackgroundColor(primaryColor);
            cell.setBorder(Border.NO_BORDER);
            // Both halves of the band carry the same link action, so clicking either one opens the
            // same URI.
            cell.setAction(PdfAction.createURI("https://play.google.com/store/apps/details?id=com.example.myproject"));
            table.addCell(cell);

            // The asset is decoded to a Bitmap and re-encoded as PNG bytes, the raw form
            // ImageDataFactory.create accepts. The stream is closed right after decoding.
            InputStream inputStream = activity.getAssets().open("logo_with_arrow.png");
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            ImageData imageData = ImageDataFactory.create(byteArray);
            Image image = new Image(imageData);
            // The logo is drawn at a fixed 120x20 points, whatever the asset's own size.
            image.setWidth(120f);
            image.setHeight(20f);
            image.setHorizontalAlignment(HorizontalAlignment.RIGHT);

            Cell cell1 = new Cell();
            cell1.setPaddingTop(12f);
            cell1.setPaddingBottom(12f);
            cell1.setHorizontalAlignment(HorizontalAlignment.RIGHT);
            cell1.setVerticalAlignment(VerticalAlignment.MIDDLE);
            cell1.setBackgroundColor(primaryColor);
            cell1.setBorder(Border.NO_BORDER);
            cell1.setAction(PdfAction.createURI("https://play.google.com/store/apps/details?id=com.example.myproject"));
            cell1.add(image);
            table.addCell(cell1);

            document.add(table);
        }
        // Two empty paragraphs leave space below the header, or at the top of the page when no
        // company was found.
        addEmptyLines(document);
        // The document is still open, and closing it writes the PDF to dest.
        return document;
    }

    /**
     * Returns an empty paragraph whose font is embedded from fontPath with Identity-H encoding,
     * which can address any glyph the font contains.
     */
    public static Paragraph createFontParagraph(String fontPath) throws IOException {
        Paragraph paragraph = new Paragraph();
        paragraph.setFont(PdfFontFactory.createFont(fontPath,
                                                    PdfEncodings.IDENTITY_H, true));
        paragraph.setFixedLeading(0f);
        // Both leading setters write the same property, so the multiplied leading set last is the
        // one that holds: line height is 1x the font size.
        paragraph.setMultipliedLeading(1f);
        return paragraph;
    }

    /**
     * Null or empty text adds nothing. The font file is loaded again on every call. The paragraph
     * has no top or bottom margin, so consecutive lines sit close together.
     */
    public static void addCenteredText(Document document, String text, float fontSize,
                                       DeviceRgb color, String fontPath)
            throws IOException {
        if (!TextUtils.isEmpty(text)) {
            Paragraph receiptNo = new Paragraph();
            receiptNo.add(text);
            receiptNo.setFontColor(color);
            receiptNo.setFontSize(fontSize);
            receiptNo.setTextAlignment(TextAlignment.CENTER);
            receiptNo.setFont(PdfFontFactory.createFont(fontPath,
                                                        PdfEncodings.IDENTITY_H, true));
            receiptNo.setFixedLeading(0f);
            receiptNo.setMultipliedLeading(1f);
            receiptNo.setMarginBottom(0f);
            receiptNo.setMarginTop(0f);
            receiptNo.setHorizontalAlignment(HorizontalAlignment.CENTER);
            document.add(receiptNo);
        }
    }

    /**
     * Works like addCenteredText but left-aligned, at a fixed 10 points in the bundled medium
     * font. The grey parameter sets the text colour, whatever colour is passed.
     */
    public static void addLeftText(Document document, String text, DeviceRgb grey)
            throws IOException {
        if (!TextUtils.isEmpty(text)) {
            Text textInfo = new Text(text).setFontColor(grey).setFontSize(10f)
                                          .setTextAlignment(
                                                  TextAlignment.LEFT).setFont(
                            PdfFontFactory.createFont("assets/fonts/Quicksand-Medium.ttf",
                                                      PdfEncodings.IDENTITY_H,
                                                      true));
            Paragraph receiptNo = new Paragraph();
            receiptNo.add(text);
            receiptNo.setFontColor(grey);
            receiptNo.setFontSize(10f);
            receiptNo.setTextAlignment(TextAlignment.LEFT);
            receiptNo.setFont(PdfFontFactory.createFont("assets/fonts/Quicksand-Medium.ttf",
                                                        PdfEncodings.IDENTITY_H, true));
            receiptNo.setFixedLeading(0f);
            receiptNo.setMultipliedLeading(1f);
            receiptNo.setMarginBottom(0f);
            receiptNo.setMarginTop(0f);
            receiptNo.setHorizontalAlignment(HorizontalAlignment.LEFT);
            document.add(receiptNo);
        }
    }

    /**
     * Draws a 0.5-point line at 0.8 grey (where 1 is white), with an empty paragraph above and
     * below it for spacing.
     */
    public static void addSeparator(Document document) {
        document.add(new Paragraph(""));
        SolidLine line = new SolidLine(0.5f);
        line.setColor(new DeviceGray(0.8f));
        document.add(new LineSeparator(line));
        document.add(new Paragraph(""));
    }

    /**
     * Two empty paragraphs add vertical space.
     */
    public static void addEmptyLines(Document document) {
        document.add(new Paragraph(""));
        document.add(new Paragraph(""));
    }

    /**
     * The text is always white, so color must be dark enough to contrast with it. The cell has 8
     * points of vertical padding and no border.
     */
    public static Cell createTableCell(String text, Color color) throws IOException {
        Paragraph paragraph;
        paragraph = createFontParagraph("assets/fonts/Quicksand-Medium.ttf");
        paragraph.add(text);
        paragraph.setFontColor(ColorConstants.WHITE);
        paragraph.setFontSize(10f);
        paragraph.setTextAlignment(TextAlignment.CENTER);
        paragraph.setMarginBottom(0f);
        paragraph.setMarginTop(0f);
        paragraph.setHorizontalAlignment(HorizontalAlignment.CENTER);
        Cell cell = new Cell();
        cell.add(paragraph);
        cell.setPaddingTop(8f);
        cell.setPaddingBottom(8f);
        cell.setHorizontalAlignment(HorizontalAlignment.CENTER);
        cell.setBackgroundColor(color);
        cell.setBorder(Border.NO_BORDER);
        return cell;
    }

    /**
     * Widths are relative and normalised to percentages: {5, 5} gives 50% each, and {1, 3} gives
     * 25% and 75%. The table stretches to the full width between the margins.
     */
    public static Table createTable(float[] columnWidthsInPercentage) {
        return new Table(UnitValue.createPercentArray(columnWidthsInPercentage)).useAllAvailableWidth();
    }
}
