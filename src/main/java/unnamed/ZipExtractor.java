/*
 * Saves an input stream to an archive file with a fixed name under rootDir, unpacks that archive
 * into rootDir, and can delete it afterward. The calls must go in that order, because unzipAll and
 * deleteArchive use the path that saveEntryToFile writes. Every file path is built by joining
 * rootDir and a name as strings, so rootDir must end with the separator the constructor adds.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipExtractor {

    public final String marker=StringDecoder.decryptBytesIota(-369931463, new byte[]{}, 491485104, 90866337, 1926350689);

    public InputStream input = null;
    public String rootDir = null;

    public ZipExtractor(InputStream input, String root) {
        this.input = input;
        // For example, "a/b" ends after its last '/', so the fixed suffix is added. "a/b/" and ""
        // are kept as they are.
        this.rootDir = root.lastIndexOf('/') < root.length()-1 ? root + StringDecoder.decryptBytesKappa(-1969700137, -2147103439, new byte[]{2}, -80879585, 1671362016) : root;
    }

    /**
     * Creates the folder and any missing parents. If creation fails, the result is ignored.
     */
    private void ensureDir(String name) {
        File d = new File(
                rootDir + name);
        if(!d.isDirectory()) {
            d.mkdirs();
        }
    }

    /**
     * Copies the input in 1 KiB chunks and closes both streams. With a null input it creates the
     * file, writes nothing to it and still returns true. Open or write errors are printed and
     * return false.
     */
    public boolean saveEntryToFile() {
        try {
            File outDir = new File(rootDir);
            if (!outDir.isDirectory()) {
                outDir.mkdirs();
            }
            File outputFile = new File(rootDir + StringDecoder.decryptBytesIota(1073024192, new byte[]{}, -1703124052, 56642015, 373591777));
            FileOutputStream out = new FileOutputStream(outputFile);
            if (input != null) {
                int numBytesRead = 0;
                byte[] buf = new byte[1024];
                while ((numBytesRead = input.read(buf)) > 0) {
                    out.write(buf, 0, numBytesRead);
                }
                out.flush();
                out.close();
                input.close();
            }
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Unpacks every entry of the saved archive into rootDir. It returns false if the archive can't
     * be opened or any read or write fails.
     */
    public boolean unzipAll() {
        File outDir = new File(rootDir);
        if (!outDir.isDirectory()) {
            outDir.mkdirs();
        }

        FileInputStream fileStream = null;
        try {
            fileStream = new FileInputStream(rootDir + StringDecoder.decryptBytesIota(1073024192, new byte[]{}, -1703124052, 56642015, 373591777));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if(fileStream == null) {
            return false;
        }
        ZipInputStream zin = new ZipInputStream(new BufferedInputStream(fileStream));
        try {
            ZipEntry ze = null;
            // The trailing separator makes the prefix test exact, so a sibling such as
            // "/data/outX" does not match "/data/out/".
            String rootPath = new File(rootDir).getCanonicalPath() + File.separator;
            while ((ze = zin.getNextEntry())!=null) {
                String path = ze.getName();

                // skip entries whose names would resolve outside the target directory
                if (!new File(rootDir + path).getCanonicalPath().startsWith(rootPath)) {
                    continue;
                }

                if (ze.isDirectory()) {
                    ensureDir(path);
                } else {
                    // The whole entry is read into memory before the file is opened, so memory use
                    // grows with the largest entry.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int count = 0;
                    while ((count = zin.read(buffer)) != -1) {
                        baos.write(buffer, 0, count);
                    }
                    byte[] bytes = baos.toByteArray();
                    // Creates parent folders for entries that come without their own directory
                    // entry.
                    new File(rootDir + path).getParentFile().mkdirs();
                    FileOutputStream outputStream = new FileOutputStream((rootDir + path));
                    outputStream.write(bytes);
                    outputStream.flush();
                    outputStream.close();
                }
            }
        }catch (IOException e){
            e.printStackTrace();
            return false;
        }
        finally {
            // Closing the zip stream also closes the file stream it wraps.
            try {
                zin.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * Removes only the saved archive. The extracted files are kept.
     */
    public void deleteArchive() {
        File f = new File(rootDir + StringDecoder.decryptBytesIota(1073024192, new byte[]{}, -1703124052, 56642015, 373591777));
        if(f.exists()) {
            f.delete();
        }
    }
}
