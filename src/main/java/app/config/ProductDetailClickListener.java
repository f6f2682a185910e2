package app.config;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.ActionCallback;

/**
 * The product sheet's (SheetActionDialog) buttons: 0 opens the product's PDF, or its demo PDF
 * while it is neither free nor bought; 1 runs the sheet's buy step. Either closes the sheet.
 */
public final class ProductDetailClickListener implements View.OnClickListener {
    private final SheetActionDialog dialog;
    private final int buttonIndex;

    public ProductDetailClickListener(SheetActionDialog dialog, int buttonIndex) {
        this.dialog = dialog;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public void onClick(View view) {
        if (buttonIndex == 0) {
            StudyModel model = (StudyModel) dialog.payload;
            boolean open = "1".equals(model.getFreeStatus()) || "1".equals(model.getPurchasedStatus());
            Intent intent = new Intent(dialog.getContext(), PdfViewerActivity.class);
            intent.putExtra("url", open ? model.getPdfLink() : model.getDemoPdf());
            intent.putExtra("title", model.getTitle());
            dialog.getContext().startActivity(intent);
        } else {
            ((ActionCallback) dialog.callback).run();
        }
        dialog.dismiss();
    }
}
