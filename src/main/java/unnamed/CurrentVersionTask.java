/*
 * Runs on the thread that checkCurrentVersion starts. It reads the update text of the installed
 * pattern database, stores a rewritten form in owner.lastVersion, and then asks the manager
 * whether the database is the latest, with CurrentVersionListener as the receiver of the answer.
 */
package unnamed;

class CurrentVersionTask implements Runnable {
    public final VaccineUpdateChecker owner;
    public final JsonResultCallback onStepListener;

    CurrentVersionTask(final VaccineUpdateChecker owner, final JsonResultCallback onStepListener) {
        super();
        this.owner = owner;
        this.onStepListener = onStepListener;
    }

    @Override
    public void run() {
        try {
            String updated = owner.vaccineManager.getCurrentPatternDbVersion().getUpdated().trim();
            // lastVersion must be written before the check starts, because the listener reads it
            // when it builds the result.
            owner.lastVersion = updated.replaceAll(StringDecoder.decryptBytesLambda(789600587, 171923007, -1324318583, new byte[]{-126}, 1439481891), StringDecoder.decryptBytesBeta(-2089284775, new byte[]{}, 906861058));
            owner.vaccineManager.isLatestPatternDbVersion(new CurrentVersionListener(this));
        } catch (Exception ex) {
            // Any exception, including a null version object or null update text, leads to
            // onFailure, and no JSON result is sent.
            onStepListener.onFailure();
        }
    }
}
