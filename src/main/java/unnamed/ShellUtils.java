package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Access to the system: the clock, shell commands and files.
 */
public class ShellUtils {

    /** This device's id (DeviceInfo). */
    public String getDeviceId() {
        return AppContextHolder.getService(DeviceInfo.class).getDeviceId();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * A version as major.minor.patch, the missing parts as 0 ("9" -> "9.0.0", "8.1" -> "8.1.0");
     * text after the numbers is dropped.
     */
    public static String formatVersion(String version) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("^(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?").matcher(String.valueOf(version).trim());
        if (!matcher.find()) {
            return "0.0.0";
        }
        return matcher.group(1) + "." + (matcher.group(2) == null ? "0" : matcher.group(2)) + "." + (matcher.group(3) == null ? "0" : matcher.group(3));
    }

    /**
     * The command's standard output; empty when it cannot be run.
     */
    public static String runCommand(String command) {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"sh", "-c", command});
            try {
                process.getOutputStream().close();
                Thread errorDrain = new Thread(() -> drainQuietly(process.getErrorStream()));
                errorDrain.setDaemon(true);
                errorDrain.start();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                copy(process.getInputStream(), output);
                process.waitFor();
                errorDrain.join();
                return output.toString("UTF-8");
            } finally {
                process.destroy();
            }
        } catch (IOException | InterruptedException e) {
            Logger3.error().forClass(ShellUtils.class).withField("command", command).withThrowable(e).log("command failed");
            return "";
        }
    }

    public static String executeInShell(String command) {
        return runCommand(command);
    }

    private static void drainQuietly(InputStream in) {
        try {
            copy(in, new OutputStream() {
                @Override
                public void write(int b) {
                }

                @Override
                public void write(byte[] b, int off, int len) {
                }
            });
        } catch (IOException ignored) {
        }
    }

    /**
     * Replaces the file's content with the bytes; a failure is logged.
     */
    public static void writeBytes(String path, byte[] bytes) {
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(bytes);
        } catch (IOException e) {
            Logger3.error().forClass(ShellUtils.class).withField("path", path).withThrowable(e).log("write failed");
        }
    }

    /**
     * Copies until the input ends, then closes the input; the output stays open.
     */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream input = in) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }
}
