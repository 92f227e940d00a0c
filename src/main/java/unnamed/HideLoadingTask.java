/*
 * Runnable that hides the given dialog's loading overlay when run, posted with a delay by
 * showLoading.
 */
package unnamed;

class HideLoadingTask implements Runnable {
    public final MismatchDialog dialog;

    HideLoadingTask(MismatchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.hideLoading();
    }
}
