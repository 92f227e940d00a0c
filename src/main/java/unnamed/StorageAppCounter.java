/*
 * Adds three counts into the shared count field: files under external storage, files under the
 * system root, and activities that match an intent action and category and do not belong to system
 * apps. The two directory walks run on their own threads while the package query runs on the
 * caller's thread, and countAll joins both threads before returning.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class StorageAppCounter {

    public Context context = null;
    public String logTag = getClass().getSimpleName(); // "StorageAppCounter"
    /**
     * Shared by both scan threads and countAll, and never reset, so repeated calls add to the
     * earlier total.
     */
    public int count = 0;


    public StorageAppCounter(Context context) {
        super();

        this.context = context;
    }


    /**
     * Each plain file counts 1 and a directory counts only what it holds: a folder with two files
     * and a subfolder of three gives 5. If listing fails, the catch keeps whatever was counted so
     * far.
     */
    private int countFiles(File directory){
        if(directory.isDirectory()){
            int count = 0;

            try {
                File[] files = directory.listFiles();
                for(File file : files){
                    count += countFiles(file);
                }
            } catch (Exception e) {
            }

            return count;
        }else{
            return 1;
        }
    }


    public int countAll() {
        File dataDir = Environment.getExternalStorageDirectory();
        ScanThread st1 = new ScanThread(dataDir);
        st1.start();


        File systemDir = Environment.getRootDirectory();
        ScanThread st2 = new ScanThread(systemDir);
        st2.start();


        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(StringDecoder.decode(-2021621522, 1960698945, new byte[0]), null);
        intent.addCategory(StringDecoder.decode(834569875, -1715309817, new byte[0]));
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

        {
            // keep only non-system apps
            for(Iterator<ResolveInfo> itr = list.iterator(); itr.hasNext();){
                if((itr.next().activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM){
                    itr.remove();
                }
            }
        }

        count += list.size();

        try {
            st1.join();
            st2.join();
        } catch (InterruptedException e) {
        }

        return count;
    }


    class ScanThread extends Thread{
        public File target = null;


        public ScanThread(File target){
            this.target = target;
        }


        @Override
        public void run() {
            int found = countFiles(target);
            count += found;
        }
    }

}
