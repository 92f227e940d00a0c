/*
 * Turns the commands a subclass returns into size-limited batches for a superuser shell, and
 * tracks whether root was found and whether a run has finished. All of this shared static state is
 * changed under one lock. After flushCommands or executeCommands, finished blocks further builds
 * until clearFinished is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class RootCommandRunner {

    /**
     * Guards rootAvailable, finished and batch building, so the root check and a run cannot
     * overlap.
     */
    public static final Object lock = new Object();

    public static final int BATCH_LIMIT = 4064;

    /**
     * Three states: null means not checked yet, then true or false once isRootAvailable has run.
     */
    public static volatile Boolean rootAvailable = null;

    /**
     * Set after each flush or execute, even when there was nothing to run.
     */
    public static volatile boolean finished = false;

    /**
     * Reads without the lock; the field is volatile.
     */
    public static boolean isFinished() {
        return finished;
    }

    public static void clearFinished() {
        synchronized (lock) { finished = false; }
    }

    /**
     * Runs the check only once. The cached value is set to false first, so a null result or a
     * result with no matching line is cached as false. If any output line contains the marker, it
     * becomes true.
     */
    public static boolean isRootAvailable() {
        synchronized (lock) {
            if (rootAvailable == null) {
                rootAvailable = false;
                List<String> groups = ConfigReader.run(StringDecoder.decryptBytesTheta(new byte[]{-49,102}, -1591841389, 13064139, -683444739, 1286036126), new String[] {}, null, false);
                if (groups != null) {
                    for (String group : groups) {
                        if (group.contains(StringDecoder.decryptBytesEpsilon(-1401403808, new byte[]{}, -1759315727, -1000056451))) {
                            rootAvailable = true;
                        }
                    }
                }
            }
            return rootAvailable;
        }
    }

    /**
     * The next isRootAvailable call runs the check again.
     */
    public static void resetRootCache() {
        synchronized (lock) { rootAvailable = null; }
    }

    public abstract String[] getCommands();

    /**
     * Same as buildCommandBatches(true), so root is required.
     */
    public List<String> buildCommands() {
        return buildCommandBatches(true);
    }

    /**
     * Returns null if the su shell is unavailable, if root is required but missing, if the runner
     * has already finished, or if getCommands returns null or nothing. Otherwise every command
     * ends up in a batch.
     */
    public List<String> buildCommandBatches(boolean childOnly) {
        synchronized (lock) {
            if (!ConfigReader.SU.available()) return null;
            if (childOnly && !isRootAvailable()) return null;
            if (finished) return null;

            String[] commands = getCommands();
            if (commands == null || commands.length <= 0) return null;

            List<String> output = new ArrayList<String>();
            String batch=StringDecoder.decryptBytesMu(1124369505, 1581970529, 1808290562, 750805053, new byte[0]);

            for (String cmd : commands){
                // start a new batch once the current one would grow past the limit
                if( 0 != batch.length() && batch.length() + cmd.length() + 3 >= BATCH_LIMIT){
                    output.add(StringDecoder.decryptBytesLambda(-529449140, 1401335616, -323793410, new byte[]{}, -1246634318) + batch);
                    batch=StringDecoder.decryptBytesMu(1124369505, 1581970529, 1808290562, 750805053, new byte[0]);
                }
                batch+=StringDecoder.decryptBytesGamma(-720024053, -773486021, new byte[]{-56,77}) + cmd + StringDecoder.decryptBytesLambda(-1381088859, 1620598925, 1730300939,
                        new byte[]{}, 282982532);
            }

            // Adds the last, partly filled batch.
            if(batch.length() > 0){
                output.add(StringDecoder.decryptBytesLambda(-529449140, 1401335616, -323793410, new byte[]{}, -1246634318) + batch);
            }

            return output;
        }
    }

    /**
     * Runs the batches through the su shell and then marks the runner finished, even when nothing
     * was built.
     */
    public void flushCommands() {
        synchronized (lock) {
            List<String> commands = buildCommands();
            if(commands != null && commands.size() > 0) {
                ConfigReader.SU.run(commands);
            }
            finished = true;
        }
    }

    /**
     * Gives the batches to the caller's sink. The sink is closed only when childOnly is set and
     * batches were added; otherwise the caller keeps ownership. finished is set in every case.
     */
    public void executeCommands(final ConfigReader.CommandSink sink, boolean childOnly) {
        synchronized (lock) {
            List<String> commands = buildCommandBatches(childOnly);
            if(commands != null && commands.size() > 0) {
                sink.addCommand(commands);
                if (childOnly) sink.close();
            }
            finished = true;
        }
    }
}
