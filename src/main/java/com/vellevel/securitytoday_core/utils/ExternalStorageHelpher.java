package com.vellevel.securitytoday_core.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import unnamed.StringDecoder;

public class ExternalStorageHelpher {
	public static final String SD_CARD = StringDecoder.decryptBytesEpsilon(1696657792, new byte[]{}, -1482919694, 598656275);
	public static final String EXTERNAL_SD_CARD = StringDecoder.decryptBytesZeta(244924104, 479323272, new byte[]{}, -249140384);
	
	/**
     * @return A map of all storage locations available
     */
    public static Map<String, File> getAllStorageLocations() {
        Map<String, File> map = new HashMap<String, File>(10);

        List<String> mountpoint = new ArrayList<String>(10);
        List<String> mountHash = new ArrayList<String>(10);

        mountpoint.add(StringDecoder.decryptBytesZeta(265199212, -1317585209, new byte[]{}, 1955116418));
        mountHash.add(StringDecoder.decryptBytesZeta(265199212, -1317585209, new byte[]{}, 1955116418));
        
        try {
            File mountFile = new File(StringDecoder.decryptBytesLambda(129716072, 1051054969, 117643769, new byte[]{}, -1543356150));
            if (mountFile.exists()) {
                Scanner scanner = new Scanner(mountFile);
                while (scanner.hasNext()) {
                    String line = scanner.nextLine();
                    if (line.startsWith(StringDecoder.decryptBytesKappa(1772827578, 178125599, new byte[]{}, 681787080, 372818290))) {
                        String[] lineElements = line.split(StringDecoder.decryptBytesTheta(new byte[]{}, 473079441, 630681390, -1330467293, -1145761977));
                        String mountpb = lineElements[1];
                        if (!mountpb.equals(StringDecoder.decryptBytesZeta(265199212, -1317585209, new byte[]{}, 1955116418))) {
                            mountpoint.add(mountpb);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        try {
            File mountFile = new File(StringDecoder.decryptBytesMu(-343833832, -162372950, -2124814779, -818075832, new byte[]{}));
            if (mountFile.exists()) {
                Scanner scanner = new Scanner(mountFile);
                while (scanner.hasNext()) {
                    String line = scanner.nextLine();
                    if (line.startsWith(StringDecoder.decryptBytesTheta(new byte[]{}, -1714720086, 613987711, -1351384026, 1941634404))) {
                        String[] lineElements = line.split(StringDecoder.decryptBytesTheta(new byte[]{}, 473079441, 630681390, -1330467293, -1145761977));
                        String mounthash = lineElements[2];
                        if (mounthash.contains(StringDecoder.decryptBytesMu(1284054435, 2134410411, 426674532, -1396894713, new byte[]{}))) {
                            int index = mounthash.indexOf(StringDecoder.decryptBytesMu(1284054435, 2134410411, 426674532, -1396894713, new byte[]{}));
                            mounthash = mounthash.substring(0, index);
                        }
                        if (!mounthash.equals(StringDecoder.decryptBytesZeta(265199212, -1317585209, new byte[]{}, 1955116418))) {
                            mountHash.add(mounthash);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        /* Keep only mount points that also appear in the second list */
        for (int i = 0; i < mountpoint.size(); i++) {
            if (!mountHash.contains(mountpoint.get(i))) {
                mountpoint.remove(i);
                i--;
            }
        }
        mountHash.clear();

        List<String> mounthash = new ArrayList<String>(10);
        
        /* Add each writable directory whose contents differ from those already added */
        for (String mount : mountpoint) {
            File root = new File(mount);
            if (root.exists() && root.isDirectory() && root.canWrite()) {
                File[] list = root.listFiles();
                
                String fileHash = StringDecoder.decryptBytesKappa(1558305101, 103217065, new byte[]{}, -1864029745, -270670672);
                if (list != null) {
                    for (File f : list) {
                        fileHash += f.getName().hashCode() + StringDecoder.decryptBytesMu(1284054435, 2134410411, 426674532, -1396894713, new byte[]{}) + f.length() + StringDecoder.decryptBytesTheta(new byte[]{}, 1955323789, -301175987, -457136365, -1436235487);
                    }
                }
                
                fileHash += StringDecoder.decryptBytesDelta(new byte[]{-102}, 1741621122, -1754968805, -70379976);
                if (!mounthash.contains(fileHash)) {
                    String key = StringDecoder.decryptBytesGamma(98747492, 1887661290, new byte[]{}) + map.size();
                    if (map.size() == 0) {
                        key = SD_CARD;
                    } else if (map.size() == 1) {
                        key = EXTERNAL_SD_CARD;
                    }
                    mounthash.add(fileHash);
                    map.put(key, root);
                }
            }
        }
        
        mountpoint.clear();

        if (map.isEmpty()) {
            map.put(SD_CARD, Environment.getExternalStorageDirectory());
        }
        return map;
    }

    /**
     * Checks the external storage state against the accepted states.
     * @return True if available, false otherwise
     */
    public static boolean isAvailable() {
        String state = Environment.getExternalStorageState();
        if (StringDecoder.decryptBytesLambda(372902655, 1364460729, 1148173084, new byte[]{}, -2134334953).equals(state)
                || StringDecoder.decryptBytesEpsilon(1870808858, new byte[]{}, 600806085, -1143198300).equals(state)) {
            return true;
        }
        return false;
    }
}
