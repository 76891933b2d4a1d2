/*
 * Adds to the library's Shell only a reference to the AppUtils that built it; the constructor
 * passes the process up and may throw IOException.
 */
package app.ui;

import com.topjohnwu.superuser.Shell;

import java.io.IOException;

// A shell process built by AppUtils.execShell: runs commands through su or sh.
public final class ShellProcess extends Shell {
    public final AppUtils builder;

    public ShellProcess(AppUtils builder, Process process) throws IOException {
        super(process);
        this.builder = builder;
    }
}
