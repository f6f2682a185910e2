/*
 * Declares one setter that delivers a custom watermark style as the nested Data model.
 */
package app.callback;

import com.tornevo.core.model.pdfWaterMark.PdfWatermarkResponseModel;

public interface WatermarkStyleView extends BaseView{

    void setCustomWaterMarkStyle(PdfWatermarkResponseModel.Data customStyle);

}
