package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs shell commands and gives their standard output as lines, or null when the shell can't run:
 * INSTANCE with sh, $cwj with su (root).
 */
public class ConfigReader {
    public static final ConfigReader INSTANCE = new ConfigReader();
    public static final RootShell $cwj = new RootShell();

    public List<String> readLines(String command) {
        return cxc("sh", new String[]{command}, null, false);
    }

    /** Runs the commands in the given shell with the given environment. */
    public static List<String> cxc(String shell, String[] commands, String[] environment, boolean withErrors) {
        try {
            Process process = Runtime.getRuntime().exec(shell, environment);
            PrintWriter input = new PrintWriter(process.getOutputStream());
            for (String command : commands) {
                input.println(command);
            }
            input.println("exit");
            input.close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(withErrors
                    ? new SequenceInputStream(process.getInputStream(), process.getErrorStream()) : process.getInputStream()));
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

    public static class RootShell {
        /** Whether su runs. */
        public boolean cwu() {
            return cxc("su", new String[]{"id"}, null, false) != null;
        }

        public List<String> cwn(List<String> commands) {
            return cxc("su", commands.toArray(new String[0]), null, false);
        }
    }

    /** Takes command batches to run in an open shell; ctg() closes it. */
    public interface CommandSink {
        void csm(List<String> commands);

        void ctg();
    }
}
