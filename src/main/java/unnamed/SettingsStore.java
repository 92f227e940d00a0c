/*
 * Keeps settings in files. A lazily created singleton makes sure the data directory and a
 * properties file at configPath exist, and storeProperty rewrites that file one key at a time.
 * writeLine, readLines and isEnabled work on line-based files under a fixed directory prefix.
 * isEnabled reads lines through readLines and splits each one into a key and a value.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class SettingsStore {
	
	public static SettingsStore instance = null;
	
	public static final String configPath = StringDecoder.decryptBytesMu(1082725175,1953534039,-1357965442,-565504926, new byte[]{ });
	
	
	
	/**
	 * instance is assigned before the file setup runs, so if setup throws, the exception is
	 * swallowed and later calls return the same instance without retrying.
	 */
	public static SettingsStore getInstance(){
		if (instance == null){
			instance = new SettingsStore();
			
			try{
			
				DeviceStatusManager.getInstance().ensureDataDirectory();
				// initialize configuration file
				File target = new File(SettingsStore.configPath);
				// Only a missing file is created: FileWriter in append mode creates it, and one
				// line is written, the same value that initDefaults assigns to every key.
				if (target.exists() == false){					
					PrintWriter output = new PrintWriter(new BufferedWriter(new FileWriter(SettingsStore.configPath, true)));
				
					output.println(StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));		
					output.close();
				}
			}
			catch (Exception e){};
			
		}
		
		
		return instance;
	}
	
	/**
	 * Stores thirteen keys, all with the same value. Each storeProperty call loads and rewrites
	 * the whole file, and since it catches its own exceptions, one failing key does not stop the
	 * rest.
	 */
	private static void initDefaults(){
		try{
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesAlpha(new byte[]{ },188568634,837713750), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesDelta(new byte[]{ },-1749572653,-895874008,-1282196148), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesDelta(new byte[]{ },-1309749002,1514320366,1915278255), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesGamma(-970587590,-745559127, new byte[]{ }), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesZeta(523675997,-1519720656, new byte[]{ },199158718), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesIota(-1259709806,new byte[]{ },-1673086739,-998292673,-947060096), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesDelta(new byte[]{},-1961096523,-770443630,738324689), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesGamma(-540773899,1988786260,new byte[]{}), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesKappa(-315503739,-196331146,new byte[]{},-1510576518,-254378804), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesZeta(-103181360,-582588999,new byte[]{},-1479523518), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesZeta(-173014756,-1006250201,new byte[]{},1025016722), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesEpsilon(-132654100,new byte[]{},512189474,1211209504), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			SettingsStore.getInstance().storeProperty(
					StringDecoder.decryptBytesZeta(1425883519,-702780304,new byte[]{},-308584434), 
					StringDecoder.decryptBytesZeta(1641798487,1415652349, new byte[]{ },-1825560167));
			
		}catch (Exception e){};
	}
	
	/**
	 * Appends line plus a line separator to the file named by the directory prefix plus fileName,
	 * creating the file if it is absent; I/O errors are only printed.
	 */
	public void writeLine(String fileName, String line){
		try{
			DeviceStatusManager.getInstance().ensureDataDirectory();
			PrintWriter output = new PrintWriter(new BufferedWriter(new FileWriter(StringDecoder.decryptBytesMu(1118936455,1775170273,204867342,1816438690, new byte[]{ }) + fileName, true)));
			
		    output.println(line);
		    
		    output.close();
			
		}catch (FileNotFoundException e) {			
			e.printStackTrace();
			
		} catch (IOException e) {
			e.printStackTrace();
			
		}
		
	}
	
	/**
	 * Returns null when the data directory is missing, an empty list when the file cannot be
	 * opened, and otherwise the lines in file order; a read error midway keeps the lines read so
	 * far.
	 */
	public List<String> readLines(String fileName){
		BufferedReader br;
		List<String> data = new ArrayList<String>();
		
		try{
			boolean isAvailable = DeviceStatusManager.getInstance().isDataDirectoryExists();
			
			if (isAvailable == false) {
				return null;
			}
			
			br = new BufferedReader(new FileReader(StringDecoder.decryptBytesMu(1118936455,1775170273,204867342,1816438690, new byte[]{ }) + fileName));
		
			String eachLine;
			
			try {
				while ((eachLine = br.readLine()) != null) {
					data.add(eachLine);
		    	}
			
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				
			} catch (IOException e) {
				e.printStackTrace();
				
			} finally {
				// Closes the reader even when reading fails; the outer catch handles a failing
				// close.
				br.close();
			
			}
		}catch(Exception e){
			e.printStackTrace();
		}	
		
		return data;
	}
	
	/**
	 * Only the first line whose first field equals propertyName decides the result: true if its
	 * second field matches the StringDecoder value, false otherwise. No matching line, or a null
	 * list, gives false.
	 */
	public boolean isEnabled(String fileName, String propertyName){
		List<String> data = this.readLines(fileName);
		boolean result = false;
		
		if (data != null){
			for (String each : data){
				String part[] = each.split(StringDecoder.decryptBytesIota(1342129589,new byte[]{ },1894958107,-1040395173,1394049632));
				// A line whose key matches must also contain the separator, so that part[1]
				// exists.
				if (part[0].equals(propertyName)){
					if (part[1].equals(StringDecoder.decryptBytesMu(-176691803,-446497743,1277177164,-1791558813, new byte[]{ }))){
						result = true;
					}
					break;
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Loads the existing file, changes one key and writes all properties back; if the file is
	 * missing, load throws and nothing is written. Returns true in every case, so the result does
	 * not signal success.
	 */
	public boolean storeProperty(String key, String value){
		Properties prop = new Properties();
		
		try{
			prop.load(new FileInputStream(SettingsStore.configPath));			
			prop.setProperty(key, value);
			prop.store(new FileOutputStream(SettingsStore.configPath), null);
			
			return true;
		}catch (Exception e){};
		
		return true;
	}
	
	
	

}
