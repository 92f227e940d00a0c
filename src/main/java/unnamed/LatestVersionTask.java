/*
 * Runs on the thread that checkLatestVersion starts. It reads the update text of the newest
 * pattern database, keeps a piece of it in owner.lastVersion, and asks the manager whether the
 * installed database is the latest, with LatestVersionListener receiving the answer.
 */
package unnamed;

class LatestVersionTask implements Runnable {
    public final VaccineUpdateChecker owner;
    public final JsonResultCallback onStepListener;

    LatestVersionTask(final VaccineUpdateChecker owner, final JsonResultCallback onStepListener) {
        super();
        this.owner = owner;
        this.onStepListener = onStepListener;
    }

    @Override
    public void run() {
        try {
            String updated = owner.vaccineManager.getLatestPatternDbVersion().getUpdated().trim();
            // trim has already run, so updated cannot be null by this point; a null from
            // getUpdated throws earlier and ends in onFailure.
            String[] result = updated.split(StringDecoder.decryptBytesBeta(1434809166, new byte[]{}, -497468136));
            // keeps the second part of the split version text
            if (updated != null && updated.split(StringDecoder.decryptBytesBeta(1434809166, new byte[]{}, -497468136)).length > 1)
                owner.lastVersion = result[1];
            // When the split gives only one part, lastVersion keeps its earlier value. If that
            // value is null, buildJsonResult leaves the version out of the result.
            owner.vaccineManager.isLatestPatternDbVersion(new LatestVersionListener(this));
        } catch (Exception ex) {
            // Any exception, whether from the manager or from a null version object, reports
            // onFailure and sends no JSON result.
            onStepListener.onFailure();
        }
    }
}
