package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs shell commands and gives their standard output as lines, or null when the shell can't run:
 * INSTANCE with sh, SU with su (root).
 */
public class ConfigReader {
    public static final ConfigReader INSTANCE = new ConfigReader();
    public static final RootShell SU = new RootShell();

    public List<String> readLines(String command) {
        return run("sh", new String[]{command}, null, false);
    }

    /** Runs the commands in the given shell with the given environment. */
    public static List<String> run(String shell, String[] commands, String[] environment, boolean withErrors) {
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
        public boolean available() {
            return ConfigReader.run("su", new String[]{"id"}, null, false) != null;
        }

        public List<String> run(List<String> commands) {
            return ConfigReader.run("su", commands.toArray(new String[0]), null, false);
        }
    }

    /** Takes command batches to run in an open shell; close() closes it. */
    public interface CommandSink {
        void addCommand(List<String> commands);

        void close();
    }
}
