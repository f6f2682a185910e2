/*
 * Declares two callbacks, neither taking arguments, for showing the EMI success and failure
 * dialogs.
 */
package app.callback;

public interface EmiDialogView extends BaseView{

    void showEMISuccessDialog();

    void showEMIFailureDialog();
}
