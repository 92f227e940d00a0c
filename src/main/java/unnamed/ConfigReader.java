package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs a shell command with sh and gives its standard output as lines, or null when it can't run.
 */
public class ConfigReader {
    public static final ConfigReader INSTANCE = new ConfigReader();

    public List<String> readLines(String command) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            process.waitFor();
            return lines;
        } catch (Exception e) {
            return null;
        }
    }
}
