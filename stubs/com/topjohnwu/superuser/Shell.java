// Stands in for libsu's com.topjohnwu.superuser.Shell (libsu is not on Maven Central): a shell
// process (su or sh) that runs commands and gives their output and exit code.
package com.topjohnwu.superuser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Built directly around a Process or by start, whereas libsu's own Shell is abstract and is
 * obtained through Shell.getShell or a Shell.Builder.
 */
public class Shell implements AutoCloseable {
    public static final int UNKNOWN = -1;
    public static final int NON_ROOT_SHELL = 0;
    public static final int ROOT_SHELL = 1;

    private final Process process;
    private final BufferedReader stdout;
    private final BufferedReader stderr;
    private final OutputStream stdin;
    private int status = UNKNOWN;

    // Wraps a started shell process; throws IOException when it does not answer a test command.
    public Shell(Process process) throws IOException {
        this.process = process;
        this.stdin = process.getOutputStream();
        this.stdout = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        this.stderr = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8));
        Result test = run("echo SHELL_TEST");
        if (!test.out.contains("SHELL_TEST")) {
            close();
            throw new IOException("Created process is not a shell");
        }
        Result id = run("id -u");
        status = !id.out.isEmpty() && "0".equals(id.out.get(0).trim()) ? ROOT_SHELL : NON_ROOT_SHELL;
    }

    // Starts "su" (or any other shell command) through ProcessBuilder.
    public static Shell start(String... command) throws IOException {
        return new Shell(new ProcessBuilder(command).start());
    }

    // ROOT_SHELL, NON_ROOT_SHELL, or UNKNOWN; throws NoShellException once the process is dead.
    public int getStatus() {
        if (!isAlive()) {
            throw new NoShellException("The shell process has terminated");
        }
        return status;
    }

    public boolean isRoot() {
        return getStatus() == ROOT_SHELL;
    }

    public boolean isAlive() {
        try {
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    // Runs the commands one after another in this shell and collects their output and the last exit code.
    public synchronized Result run(String... commands) throws IOException {
        String marker = UUID.randomUUID().toString();
        StringBuilder script = new StringBuilder();
        for (String command : commands) {
            script.append(command).append('\n');
        }
        // The markers end each stream; the one on stdout carries the exit code.
        script.append("__code=$?; echo ").append(marker).append(" $__code; echo ").append(marker).append(" >&2\n");
        stdin.write(script.toString().getBytes(StandardCharsets.UTF_8));
        stdin.flush();
        List<String> out = new ArrayList<>();
        List<String> err = new ArrayList<>();
        int code = -1;
        String line;
        while ((line = stdout.readLine()) != null) {
            if (line.startsWith(marker)) {
                try {
                    code = Integer.parseInt(line.substring(marker.length()).trim());
                } catch (NumberFormatException e) {
                    code = -1;
                }
                break;
            }
            out.add(line);
        }
        while ((line = stderr.readLine()) != null) {
            if (line.startsWith(marker)) {
                break;
            }
            err.add(line);
        }
        if (line == null) {
            throw new IOException("The shell process has terminated");
        }
        return new Result(out, err, code);
    }

    // Like run, but a dead shell gives NoShellException.
    public Result exec(String... commands) {
        try {
            return run(commands);
        } catch (IOException e) {
            throw new NoShellException(e);
        }
    }

    @Override
    public void close() {
        try {
            stdin.close();
        } catch (IOException ignored) {
        }
        process.destroy();
    }

    // Output lines, error lines and exit code of one exec.
    public static final class Result {
        public final List<String> out;
        public final List<String> err;
        public final int code;

        public Result(List<String> out, List<String> err, int code) {
            this.out = out;
            this.err = err;
            this.code = code;
        }

        public boolean isSuccess() {
            return code == 0;
        }

        @Override
        public String toString() {
            return "Result(code=" + code + ", out=" + out + ", err=" + err + ")";
        }
    }
}
